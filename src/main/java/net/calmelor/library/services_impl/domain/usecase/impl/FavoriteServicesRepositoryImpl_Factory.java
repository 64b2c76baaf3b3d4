/*
 * Supplies FavoriteServicesRepositoryImpl objects backed by a ServicesDao. create() wraps the DAO
 * provider, and each get() resolves it and builds a new repository through newInstance().
 */
package net.calmelor.library.services_impl.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.services_impl.data.db.ServicesDao;

public final class FavoriteServicesRepositoryImpl_Factory implements Factory<FavoriteServicesRepositoryImpl> {
  private final Provider<ServicesDao> servicesDaoProvider;

  private FavoriteServicesRepositoryImpl_Factory(Provider<ServicesDao> servicesDaoProvider) {
    this.servicesDaoProvider = servicesDaoProvider;
  }

  @Override
  public FavoriteServicesRepositoryImpl get() {
    // The DAO is requested anew on each call; whether the same DAO comes back depends on how its
    // provider is bound.
    return newInstance(servicesDaoProvider.get());
  }

  public static FavoriteServicesRepositoryImpl_Factory create(
      Provider<ServicesDao> servicesDaoProvider) {
    return new FavoriteServicesRepositoryImpl_Factory(servicesDaoProvider);
  }

  public static FavoriteServicesRepositoryImpl newInstance(ServicesDao servicesDao) {
    return new FavoriteServicesRepositoryImpl(servicesDao);
  }
}
