/*
 * Supplies SubscriptionStatusHandlerImpl objects to Dagger from one provider of
 * ResourceProvider.Extension. The create method stores the provider, and each get reads it and
 * passes the value to newInstance, which calls the constructor, so no handler instance is reused
 * between calls.
 */
package net.calmelor.feature.subscriptions_management_impl.handlers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class SubscriptionStatusHandlerImpl_Factory implements Factory<SubscriptionStatusHandlerImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private SubscriptionStatusHandlerImpl_Factory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SubscriptionStatusHandlerImpl get() {
    return newInstance(resourceProvider.get());
  }

  public static SubscriptionStatusHandlerImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new SubscriptionStatusHandlerImpl_Factory(resourceProvider);
  }

  /**
   * Takes a resolved extension rather than a provider, so callers can build the handler directly
   * without going through get.
   */
  public static SubscriptionStatusHandlerImpl newInstance(
      ResourceProvider.Extension resourceProvider) {
    return new SubscriptionStatusHandlerImpl(resourceProvider);
  }
}
