/*
 * Dagger module that binds AddressPresenter as the implementation of AddressInterface.Presenter,
 * with one instance per activity scope.
 */
package callelia.develop.weatherbydduddu.UI.Address;

import dagger.Binds;
import dagger.Module;

import callelia.develop.weatherbydduddu.Dagger.ActivityScoped;

@Module
public abstract class AddressModule {

    @ActivityScoped @Binds
    abstract AddressInterface.Presenter addressPresenter(AddressPresenter presenter);
}
