/*
 * Dagger module that makes MainPresenter the implementation injected for MainInterface.Presenter,
 * scoped with ActivityScoped.
 */
package callelia.develop.weatherbydduddu.UI.Main;

import dagger.Binds;
import dagger.Module;

import callelia.develop.weatherbydduddu.Dagger.ActivityScoped;

@Module
public abstract class MainModule {

  @ActivityScoped
  @Binds
  abstract MainInterface.Presenter mainPresenter(MainPresenter mainPresenter);


}
