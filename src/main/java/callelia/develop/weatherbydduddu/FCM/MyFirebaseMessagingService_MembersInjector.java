/*
 * Sets the two injected fields of MyFirebaseMessagingService from their providers. injectMembers
 * asks each provider for one value per call, DataManager first, then CompositeDisposable. The
 * static inject methods assign the package-private fields directly, so a caller with ready-made
 * values can set them one at a time without a provider.
 */
package callelia.develop.weatherbydduddu.FCM;

import dagger.MembersInjector;

import callelia.develop.weatherbydduddu.Data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MyFirebaseMessagingService_MembersInjector(dataManagerProvider, compositeDisposableProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectDataManager(instance, dataManagerProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
  }

  public static void injectDataManager(MyFirebaseMessagingService instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectCompositeDisposable(MyFirebaseMessagingService instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }
}
