/*
 * Produces SubscriptionUiStateMapper objects whose only dependency is a
 * ResourceProvider.Extension; each get resolves that provider and constructs a new mapper through
 * newInstance.
 */
package net.calmelor.feature.cinema_impl.presenter.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class SubscriptionUiStateMapper_Factory implements Factory<SubscriptionUiStateMapper> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private SubscriptionUiStateMapper_Factory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SubscriptionUiStateMapper get() {
    return newInstance(resourceProvider.get());
  }

  /**
   * Stores the provider without resolving it, so resource lookup is deferred until get.
   */
  public static SubscriptionUiStateMapper_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new SubscriptionUiStateMapper_Factory(resourceProvider);
  }

  public static SubscriptionUiStateMapper newInstance(ResourceProvider.Extension resourceProvider) {
    return new SubscriptionUiStateMapper(resourceProvider);
  }
}
