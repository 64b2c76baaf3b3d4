/*
 * Builds ChangedSubscriptionUiStateMapper instances for Dagger. The factory holds a provider of
 * ResourceProvider.Extension. On each get call it pulls a value from that provider and passes it
 * to the mapper's constructor.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class ChangedSubscriptionUiStateMapper_Factory implements Factory<ChangedSubscriptionUiStateMapper> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ChangedSubscriptionUiStateMapper_Factory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ChangedSubscriptionUiStateMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static ChangedSubscriptionUiStateMapper_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new ChangedSubscriptionUiStateMapper_Factory(resourceProvider);
  }

  /**
   * Static path that bypasses the provider, so code that already holds an extension can construct
   * the mapper directly.
   */
  public static ChangedSubscriptionUiStateMapper newInstance(ResourceProvider.Extension resourceProvider) {
    return new ChangedSubscriptionUiStateMapper(resourceProvider);
  }
}
