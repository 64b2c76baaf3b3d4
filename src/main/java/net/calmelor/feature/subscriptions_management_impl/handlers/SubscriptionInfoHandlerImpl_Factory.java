/*
 * Supplies SubscriptionInfoHandlerImpl objects to Dagger from one provider of
 * ResourceProvider.Extension. The create method stores the provider, and each get reads it and
 * passes the value to newInstance, which calls the constructor, so no handler instance is reused
 * between calls.
 */
package net.calmelor.feature.subscriptions_management_impl.handlers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class SubscriptionInfoHandlerImpl_Factory implements Factory<SubscriptionInfoHandlerImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private SubscriptionInfoHandlerImpl_Factory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SubscriptionInfoHandlerImpl get() {
    return newInstance(resourceProvider.get());
  }

  public static SubscriptionInfoHandlerImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new SubscriptionInfoHandlerImpl_Factory(resourceProvider);
  }

  /**
   * Takes a resolved extension rather than a provider, so it can build a handler without going
   * through get.
   */
  public static SubscriptionInfoHandlerImpl newInstance(ResourceProvider.Extension resourceProvider) {
    return new SubscriptionInfoHandlerImpl(resourceProvider);
  }
}
