/*
 * Registers the injectable Android classes with Dagger, one subcomponent per method, injecting
 * MainActivity, AddressActivity or the messaging service. The two activities also get their own
 * screen module and ActivityScoped, so scoped objects live as long as that activity's
 * subcomponent. The service has neither.
 */
package callelia.develop.weatherbydduddu.Dagger;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import callelia.develop.weatherbydduddu.FCM.MyFirebaseMessagingService;
import callelia.develop.weatherbydduddu.UI.Address.AddressActivity;
import callelia.develop.weatherbydduddu.UI.Address.AddressModule;
import callelia.develop.weatherbydduddu.UI.Main.MainActivity;
import callelia.develop.weatherbydduddu.UI.Main.MainModule;

@Module
public abstract class ActivityBindingModule {

    @ActivityScoped
    @ContributesAndroidInjector(modules = MainModule.class)
    abstract MainActivity mainActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = AddressModule.class)
    abstract AddressActivity addressActivity();

    @ContributesAndroidInjector
    abstract MyFirebaseMessagingService myFirebaseMessagingService();
}
