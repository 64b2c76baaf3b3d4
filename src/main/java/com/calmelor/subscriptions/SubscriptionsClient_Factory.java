/*
 * Builds SubscriptionsClient instances for Dagger: create wraps three providers, get pulls one
 * value from each and hands them to newInstance, which calls the constructor directly.
 */
package com.calmelor.subscriptions;

import android.content.Context;

import com.calmelor.payments.PaymentClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionsClient_Factory implements Factory<SubscriptionsClient> {
  private final Provider<Context> contextProvider;

  private final Provider<PaymentClient> paymentClientProvider;

  private final Provider<SubscriptionsApiService> apiServiceProvider;

  /**
   * Private so that instances come only from create; the three providers are stored but none is
   * read until get runs.
   */
  private SubscriptionsClient_Factory(Provider<Context> contextProvider,
      Provider<PaymentClient> paymentClientProvider,
      Provider<SubscriptionsApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.paymentClientProvider = paymentClientProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SubscriptionsClient get() {
    // Java evaluates arguments left to right, so the context provider is asked first, then
    // payment, then the API service, and every call to get yields a new client.
    return newInstance(contextProvider.get(), paymentClientProvider.get(), apiServiceProvider.get());
  }

  public static SubscriptionsClient_Factory create(Provider<Context> contextProvider,
      Provider<PaymentClient> paymentClientProvider,
      Provider<SubscriptionsApiService> apiServiceProvider) {
    return new SubscriptionsClient_Factory(contextProvider, paymentClientProvider, apiServiceProvider);
  }

  public static SubscriptionsClient newInstance(Context context, PaymentClient paymentClient,
      SubscriptionsApiService apiService) {
    return new SubscriptionsClient(context, paymentClient, apiService);
  }
}
