/*
 * Supplies EquipmentsUiMapper instances by pulling a ResourceProvider.Extension from the stored
 * provider on every get() and passing it to newInstance. create() only wraps the provider and does
 * not call it.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.model.equipment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class EquipmentsUiMapper_Factory implements Factory<EquipmentsUiMapper> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private EquipmentsUiMapper_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EquipmentsUiMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static EquipmentsUiMapper_Factory create(Provider<ResourceProvider.Extension> resourceProvider) {
    return new EquipmentsUiMapper_Factory(resourceProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold the resource extension.
   */
  public static EquipmentsUiMapper newInstance(ResourceProvider.Extension resourceProvider) {
    return new EquipmentsUiMapper(resourceProvider);
  }
}
