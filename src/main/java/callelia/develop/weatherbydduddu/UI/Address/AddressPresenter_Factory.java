/*
 * Dagger factory for AddressPresenter. get and provideInstance take a SQLiteDB from the provider
 * on every call and build a new presenter; newAddressPresenter takes the database directly.
 * Nothing here stores an instance, so any activity-scope reuse happens outside this class.
 */
package callelia.develop.weatherbydduddu.UI.Address;

import dagger.internal.Factory;

import callelia.develop.weatherbydduddu.DB.SQLiteDB;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final Provider<SQLiteDB> sqLiteDBProvider;

  public AddressPresenter_Factory(Provider<SQLiteDB> sqLiteDBProvider) {
    this.sqLiteDBProvider = sqLiteDBProvider;
  }

  @Override
  public AddressPresenter get() {
    return provideInstance(sqLiteDBProvider);
  }

  public static AddressPresenter provideInstance(Provider<SQLiteDB> sqLiteDBProvider) {
    return new AddressPresenter(sqLiteDBProvider.get());
  }

  public static AddressPresenter_Factory create(Provider<SQLiteDB> sqLiteDBProvider) {
    return new AddressPresenter_Factory(sqLiteDBProvider);
  }

  public static AddressPresenter newAddressPresenter(SQLiteDB sqLiteDB) {
    return new AddressPresenter(sqLiteDB);
  }
}
