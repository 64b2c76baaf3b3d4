/*
 * Builds OrderSettingsErrorState objects for Dagger: create() wraps a provider of the resource
 * extension, and each get() resolves it at that moment and passes it to the constructor through
 * newInstance().
 */
package net.calmelor.feature.promotions_impl.presenter.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class OrderSettingsErrorState_Factory implements Factory<OrderSettingsErrorState> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private OrderSettingsErrorState_Factory(
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public OrderSettingsErrorState get() {
    return newInstance(resourceProvider.get());
  }

  public static OrderSettingsErrorState_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new OrderSettingsErrorState_Factory(resourceProvider);
  }

  /**
   * Lets callers build the state from a resource extension they already hold, without going
   * through a provider.
   */
  public static OrderSettingsErrorState newInstance(ResourceProvider.Extension resourceProvider) {
    return new OrderSettingsErrorState(resourceProvider);
  }
}
