/*
 * Builds PaymentApiClient from a PaymentConfig and a PaymentApiService. create captures both
 * providers. get resolves the config first and then the service, and newInstance passes them to
 * the constructor in that order.
 */
package com.calmelor.payments.core.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentApiClient_Factory implements Factory<PaymentApiClient> {
  private final Provider<PaymentConfig> configProvider;

  private final Provider<PaymentApiService> apiServiceProvider;

  private PaymentApiClient_Factory(Provider<PaymentConfig> configProvider,
      Provider<PaymentApiService> apiServiceProvider) {
    this.configProvider = configProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PaymentApiClient get() {
    // Each call builds a separate client, and whether the config and service are shared between
    // clients depends on what their providers return.
    return newInstance(configProvider.get(), apiServiceProvider.get());
  }

  public static PaymentApiClient_Factory create(Provider<PaymentConfig> configProvider,
      Provider<PaymentApiService> apiServiceProvider) {
    return new PaymentApiClient_Factory(configProvider, apiServiceProvider);
  }

  public static PaymentApiClient newInstance(PaymentConfig config, PaymentApiService apiService) {
    return new PaymentApiClient(config, apiService);
  }
}
