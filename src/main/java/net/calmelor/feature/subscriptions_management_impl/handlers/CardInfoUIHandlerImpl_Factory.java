/*
 * Supplies CardInfoUIHandlerImpl objects to Dagger from a single provider of
 * ResourceProvider.Extension. The create method stores the provider, and get reads it and passes
 * the value to newInstance, which calls the constructor, so every get returns a new handler.
 */
package net.calmelor.feature.subscriptions_management_impl.handlers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class CardInfoUIHandlerImpl_Factory implements Factory<CardInfoUIHandlerImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private CardInfoUIHandlerImpl_Factory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CardInfoUIHandlerImpl get() {
    return newInstance(resourceProvider.get());
  }

  public static CardInfoUIHandlerImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new CardInfoUIHandlerImpl_Factory(resourceProvider);
  }

  /**
   * Can be called directly with an extension already in hand, bypassing the stored provider.
   */
  public static CardInfoUIHandlerImpl newInstance(ResourceProvider.Extension resourceProvider) {
    return new CardInfoUIHandlerImpl(resourceProvider);
  }
}
