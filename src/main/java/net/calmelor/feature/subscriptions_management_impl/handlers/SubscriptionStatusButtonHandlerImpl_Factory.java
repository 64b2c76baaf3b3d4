/*
 * Supplies SubscriptionStatusButtonHandlerImpl objects to Dagger from one provider of
 * ResourceProvider.Extension. The create method stores the provider, and each get reads it and
 * passes the value to newInstance, which calls the constructor, so no handler instance is reused
 * between calls.
 */
package net.calmelor.feature.subscriptions_management_impl.handlers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class SubscriptionStatusButtonHandlerImpl_Factory implements Factory<SubscriptionStatusButtonHandlerImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private SubscriptionStatusButtonHandlerImpl_Factory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SubscriptionStatusButtonHandlerImpl get() {
    return newInstance(resourceProvider.get());
  }

  public static SubscriptionStatusButtonHandlerImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new SubscriptionStatusButtonHandlerImpl_Factory(resourceProvider);
  }

  /**
   * Takes a resolved extension rather than a provider, so callers can construct the handler
   * directly without a stored provider.
   */
  public static SubscriptionStatusButtonHandlerImpl newInstance(
      ResourceProvider.Extension resourceProvider) {
    return new SubscriptionStatusButtonHandlerImpl(resourceProvider);
  }
}
