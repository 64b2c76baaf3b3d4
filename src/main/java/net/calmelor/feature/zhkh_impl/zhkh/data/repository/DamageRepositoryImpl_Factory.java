/*
 * Supplies DamageRepositoryImpl objects to Dagger by combining a ZhkhApiService provider with a
 * DamageDao provider. Each get() reads both providers and passes the values to newInstance, which
 * constructs a new repository. Because the constructor is private, create is the only way to build
 * the factory.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.DamageDao;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.ZhkhApiService;

public final class DamageRepositoryImpl_Factory implements Factory<DamageRepositoryImpl> {
  private final Provider<ZhkhApiService> zhkhServiceProvider;

  private final Provider<DamageDao> damageDaoProvider;

  private DamageRepositoryImpl_Factory(Provider<ZhkhApiService> zhkhServiceProvider,
      Provider<DamageDao> damageDaoProvider) {
    this.zhkhServiceProvider = zhkhServiceProvider;
    this.damageDaoProvider = damageDaoProvider;
  }

  @Override
  public DamageRepositoryImpl get() {
    return newInstance(zhkhServiceProvider.get(), damageDaoProvider.get());
  }

  public static DamageRepositoryImpl_Factory create(Provider<ZhkhApiService> zhkhServiceProvider,
      Provider<DamageDao> damageDaoProvider) {
    return new DamageRepositoryImpl_Factory(zhkhServiceProvider, damageDaoProvider);
  }

  /**
   * Static entry point that takes ready instances instead of providers, so a repository can be
   * built where no providers are available.
   */
  public static DamageRepositoryImpl newInstance(ZhkhApiService zhkhService, DamageDao damageDao) {
    return new DamageRepositoryImpl(zhkhService, damageDao);
  }
}
