/*
 * Creates SubscriptionStateOwner objects from three dependencies: create stores providers for the
 * API service, payment client and repository, and get resolves them and forwards them to
 * newInstance. Building the factory consults no provider; they are read only when an owner is
 * requested.
 */
package com.calmelor.subscriptions.core;

import com.calmelor.payments.PaymentClient;
import com.calmelor.subscriptions.SubscriptionsApiService;
import com.calmelor.subscriptions.core.repositories.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionStateOwner_Factory implements Factory<SubscriptionStateOwner> {
  private final Provider<SubscriptionsApiService> apiServiceProvider;

  private final Provider<PaymentClient> paymentClientProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private SubscriptionStateOwner_Factory(Provider<SubscriptionsApiService> apiServiceProvider,
      Provider<PaymentClient> paymentClientProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.paymentClientProvider = paymentClientProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public SubscriptionStateOwner get() {
    // Providers are queried in argument order (API service, payment client, repository) and each
    // get builds a fresh owner; whether the dependencies themselves are shared depends on the
    // providers passed to create.
    return newInstance(apiServiceProvider.get(), paymentClientProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static SubscriptionStateOwner_Factory create(
      Provider<SubscriptionsApiService> apiServiceProvider,
      Provider<PaymentClient> paymentClientProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new SubscriptionStateOwner_Factory(apiServiceProvider, paymentClientProvider, subscriptionRepositoryProvider);
  }

  /**
   * Argument order must match the SubscriptionStateOwner constructor; the three parameter types
   * differ, so a swap fails to compile.
   */
  public static SubscriptionStateOwner newInstance(SubscriptionsApiService apiService,
      PaymentClient paymentClient, SubscriptionRepository subscriptionRepository) {
    return new SubscriptionStateOwner(apiService, paymentClient, subscriptionRepository);
  }
}
