/*
 * Supplies DebtRepositoryImpl objects to Dagger from one ZhkhApiService provider. create wraps
 * that provider, and each get() pulls a service from it and builds a new repository through
 * newInstance.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.ZhkhApiService;

public final class DebtRepositoryImpl_Factory implements Factory<DebtRepositoryImpl> {
  private final Provider<ZhkhApiService> zhkhServiceProvider;

  private DebtRepositoryImpl_Factory(Provider<ZhkhApiService> zhkhServiceProvider) {
    this.zhkhServiceProvider = zhkhServiceProvider;
  }

  @Override
  public DebtRepositoryImpl get() {
    // The provider is consulted on every call, not once at construction. Whatever that provider
    // returns per call therefore decides whether repositories share one service.
    return newInstance(zhkhServiceProvider.get());
  }

  public static DebtRepositoryImpl_Factory create(Provider<ZhkhApiService> zhkhServiceProvider) {
    return new DebtRepositoryImpl_Factory(zhkhServiceProvider);
  }

  public static DebtRepositoryImpl newInstance(ZhkhApiService zhkhService) {
    return new DebtRepositoryImpl(zhkhService);
  }
}
