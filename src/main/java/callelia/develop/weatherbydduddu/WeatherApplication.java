/*
 * Builds the root Dagger component with itself as the Application; DaggerApplication then uses it
 * to inject the app and its registered activities and service.
 */
package callelia.develop.weatherbydduddu;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import callelia.develop.weatherbydduddu.Dagger.DaggerAppComponent;

public class WeatherApplication extends DaggerApplication {

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().application(this).build();
    }
}
