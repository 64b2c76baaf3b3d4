/*
 * Supplies EquipmentMapper instances to Dagger. create wraps a ResourceProvider.Extension
 * provider, and each get() resolves that provider and passes the result to newInstance, which
 * calls the mapper constructor.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class EquipmentMapper_Factory implements Factory<EquipmentMapper> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private EquipmentMapper_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EquipmentMapper get() {
    // The provider is resolved anew on each call, so every get() returns a freshly constructed
    // mapper.
    return newInstance(this.resourceProvider.get());
  }

  public static EquipmentMapper_Factory create(Provider<ResourceProvider.Extension> resourceProvider) {
    return new EquipmentMapper_Factory(resourceProvider);
  }

  public static EquipmentMapper newInstance(ResourceProvider.Extension resourceProvider) {
    return new EquipmentMapper(resourceProvider);
  }
}
