/*
 * Supplies MainPresenter instances to the dependency injector. get pulls a DataManager and a
 * CompositeDisposable from its two providers and passes them to the presenter constructor. create
 * builds the factory from providers, and newMainPresenter constructs a presenter from ready
 * instances.
 */
package callelia.develop.weatherbydduddu.UI.Main;

import dagger.internal.Factory;

import callelia.develop.weatherbydduddu.Data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MainPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MainPresenter get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are bound.
    return provideInstance(dataManagerProvider, compositeDisposableProvider);
  }

  public static MainPresenter provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MainPresenter(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MainPresenter_Factory(dataManagerProvider, compositeDisposableProvider);
  }

  public static MainPresenter newMainPresenter(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new MainPresenter(dataManager, compositeDisposable);
  }
}
