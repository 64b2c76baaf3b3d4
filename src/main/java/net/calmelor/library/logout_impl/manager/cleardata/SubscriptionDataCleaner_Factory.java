/*
 * Builds a SubscriptionDataCleaner around a SubscriptionsClient taken from the stored provider,
 * constructing a new cleaner on each get call.
 */
package net.calmelor.library.logout_impl.manager.cleardata;

import com.calmelor.subscriptions.SubscriptionsClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionDataCleaner_Factory implements Factory<SubscriptionDataCleaner> {
  private final Provider<SubscriptionsClient> subscriptionsClientProvider;

  private SubscriptionDataCleaner_Factory(
      Provider<SubscriptionsClient> subscriptionsClientProvider) {
    this.subscriptionsClientProvider = subscriptionsClientProvider;
  }

  @Override
  public SubscriptionDataCleaner get() {
    return newInstance(subscriptionsClientProvider.get());
  }

  public static SubscriptionDataCleaner_Factory create(
      Provider<SubscriptionsClient> subscriptionsClientProvider) {
    return new SubscriptionDataCleaner_Factory(subscriptionsClientProvider);
  }

  /**
   * Lets a caller that already has a client build the cleaner directly, without going through a
   * provider. get uses this method after resolving the client.
   */
  public static SubscriptionDataCleaner newInstance(SubscriptionsClient subscriptionsClient) {
    return new SubscriptionDataCleaner(subscriptionsClient);
  }
}
