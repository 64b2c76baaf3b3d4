/*
 * Produces SubscriptionRepository objects from a SubscriptionDao and the subscriptions API
 * service, resolving both from providers only when get is called.
 */
package com.calmelor.subscriptions.core.repositories;

import com.calmelor.subscriptions.SubscriptionsApiService;
import com.calmelor.subscriptions.core.db.SubscriptionDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  private final Provider<SubscriptionDao> subscriptionDaoProvider;

  private final Provider<SubscriptionsApiService> apiServiceProvider;

  private SubscriptionRepository_Factory(Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<SubscriptionsApiService> apiServiceProvider) {
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // The DAO provider is read before the API provider, and each call returns a new repository
    // built through newInstance.
    return newInstance(subscriptionDaoProvider.get(), apiServiceProvider.get());
  }

  public static SubscriptionRepository_Factory create(
      Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<SubscriptionsApiService> apiServiceProvider) {
    return new SubscriptionRepository_Factory(subscriptionDaoProvider, apiServiceProvider);
  }

  /**
   * Builds a repository from ready instances with the same constructor call that get uses, for
   * callers that do not hold providers.
   */
  public static SubscriptionRepository newInstance(SubscriptionDao subscriptionDao,
      SubscriptionsApiService apiService) {
    return new SubscriptionRepository(subscriptionDao, apiService);
  }
}
