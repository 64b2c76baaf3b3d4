/*
 * Builds StreetsDaoApiImpl for Dagger around a StreetsDao: get takes a DAO from daoProvider on
 * every call and wraps it through newInstance, giving a new StreetsDaoApiImpl each time.
 */
package net.calmelor.feature.streets_impl.database;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreetsDaoApiImpl_Factory implements Factory<StreetsDaoApiImpl> {
  private final Provider<StreetsDao> daoProvider;

  private StreetsDaoApiImpl_Factory(Provider<StreetsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public StreetsDaoApiImpl get() {
    return newInstance(daoProvider.get());
  }

  public static StreetsDaoApiImpl_Factory create(Provider<StreetsDao> daoProvider) {
    return new StreetsDaoApiImpl_Factory(daoProvider);
  }

  public static StreetsDaoApiImpl newInstance(StreetsDao dao) {
    return new StreetsDaoApiImpl(dao);
  }
}
