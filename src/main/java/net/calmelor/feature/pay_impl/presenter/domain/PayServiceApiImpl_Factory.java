/*
 * Supplies PayServiceApiImpl objects to Dagger from a PayApiService provider; create stores the
 * provider, and each get resolves it and passes the service to newInstance, which calls the
 * constructor and caches nothing.
 */
package net.calmelor.feature.pay_impl.presenter.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.api.PayApiService;

@SuppressWarnings("all")
public final class PayServiceApiImpl_Factory implements Factory<PayServiceApiImpl> {
  private final Provider<PayApiService> payApiServiceProvider;

  private PayServiceApiImpl_Factory(Provider<PayApiService> payApiServiceProvider) {
    this.payApiServiceProvider = payApiServiceProvider;
  }

  @Override
  public PayServiceApiImpl get() {
    // Each call returns a new PayServiceApiImpl, and whether the PayApiService is reused depends
    // on the provider.
    return newInstance(payApiServiceProvider.get());
  }

  public static PayServiceApiImpl_Factory create(
      Provider<PayApiService> payApiServiceProvider) {
    return new PayServiceApiImpl_Factory(payApiServiceProvider);
  }

  public static PayServiceApiImpl newInstance(PayApiService payApiService) {
    return new PayServiceApiImpl(payApiService);
  }
}
