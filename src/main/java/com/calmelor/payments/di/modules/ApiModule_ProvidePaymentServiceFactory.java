/*
 * Builds the PaymentApiService by handing a PaymentConfig and an HttpClientFactory to ApiModule.
 * create() only stores the module and the two providers; nothing is resolved until get(), which
 * fetches both dependencies and passes them straight through to the static providePaymentService.
 */
package com.calmelor.payments.di.modules;

import com.calmelor.api.http.HttpClientFactory;
import com.calmelor.payments.core.api.PaymentApiService;
import com.calmelor.payments.core.api.PaymentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvidePaymentServiceFactory implements Factory<PaymentApiService> {
  private final ApiModule module;
  private final Provider<PaymentConfig> configProvider;
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private ApiModule_ProvidePaymentServiceFactory(
      ApiModule module,
      Provider<PaymentConfig> configProvider,
      Provider<HttpClientFactory> httpClientFactoryProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public PaymentApiService get() {
    // Java evaluates arguments left to right, so the config provider is asked before the HTTP
    // client factory provider on every call.
    return providePaymentService(module, configProvider.get(), httpClientFactoryProvider.get());
  }

  public static ApiModule_ProvidePaymentServiceFactory create(
      ApiModule module,
      Provider<PaymentConfig> configProvider,
      Provider<HttpClientFactory> httpClientFactoryProvider) {
    return new ApiModule_ProvidePaymentServiceFactory(
        module, configProvider, httpClientFactoryProvider);
  }

  /**
   * Rejects a null service from the module with a NullPointerException rather than letting it
   * reach consumers.
   */
  public static PaymentApiService providePaymentService(
      ApiModule instance, PaymentConfig config, HttpClientFactory httpClientFactory) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePaymentService(config, httpClientFactory));
  }
}
