/*
 * Creates EquipmentErrorState objects on request. The factory keeps one provider of
 * ResourceProvider.Extension, calls it on every get(), and passes the extension to newInstance,
 * which runs the EquipmentErrorState constructor. Each request therefore returns a distinct error
 * state object.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class EquipmentErrorState_Factory implements Factory<EquipmentErrorState> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private EquipmentErrorState_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EquipmentErrorState get() {
    return newInstance(resourceProvider.get());
  }

  public static EquipmentErrorState_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new EquipmentErrorState_Factory(resourceProvider);
  }

  public static EquipmentErrorState newInstance(ResourceProvider.Extension resourceProvider) {
    return new EquipmentErrorState(resourceProvider);
  }
}
