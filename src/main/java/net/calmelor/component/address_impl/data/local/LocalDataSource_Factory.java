/*
 * Builds a LocalDataSource around an AddressDao. get takes a DAO from the provider on each call
 * and wraps it in a new LocalDataSource. Several data sources share one DAO whenever the provider
 * returns the same instance.
 */
package net.calmelor.component.address_impl.data.local;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  private final Provider<AddressDao> localDataBaseProvider;

  private LocalDataSource_Factory(Provider<AddressDao> localDataBaseProvider) {
    this.localDataBaseProvider = localDataBaseProvider;
  }

  @Override
  public LocalDataSource get() {
    return newInstance(localDataBaseProvider.get());
  }

  public static LocalDataSource_Factory create(Provider<AddressDao> localDataBaseProvider) {
    return new LocalDataSource_Factory(localDataBaseProvider);
  }

  public static LocalDataSource newInstance(AddressDao localDataBase) {
    return new LocalDataSource(localDataBase);
  }
}
