/*
 * Root Dagger component: it injects WeatherApplication from AppModule and the activity bindings,
 * with AndroidSupportInjectionModule supplying the Android injectors. The builder takes the
 * Application through application() before build(), which is how AppModule gets it for SQLiteDB.
 */
package callelia.develop.weatherbydduddu.Dagger;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import callelia.develop.weatherbydduddu.WeatherApplication;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class, ActivityBindingModule.class})
public interface AppComponent extends AndroidInjector<WeatherApplication> {

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
