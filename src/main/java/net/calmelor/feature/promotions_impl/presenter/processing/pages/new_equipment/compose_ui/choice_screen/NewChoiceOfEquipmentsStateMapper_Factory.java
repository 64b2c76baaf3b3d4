/*
 * Supplies NewChoiceOfEquipmentsStateMapper instances to Dagger. create wraps a
 * ResourceProvider.Extension provider; each get() resolves it and forwards the value to
 * newInstance, which constructs the mapper.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class NewChoiceOfEquipmentsStateMapper_Factory implements Factory<NewChoiceOfEquipmentsStateMapper> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  /**
   * The constructor is private, so instances come only from create. It stores the provider without
   * calling it, which defers resolving the extension until get().
   */
  private NewChoiceOfEquipmentsStateMapper_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NewChoiceOfEquipmentsStateMapper get() {
    return newInstance(this.resourceProvider.get());
  }

  public static NewChoiceOfEquipmentsStateMapper_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new NewChoiceOfEquipmentsStateMapper_Factory(resourceProvider);
  }

  /**
   * Builds the mapper directly from a resolved extension without going through a provider.
   */
  public static NewChoiceOfEquipmentsStateMapper newInstance(ResourceProvider.Extension resourceProvider) {
    return new NewChoiceOfEquipmentsStateMapper(resourceProvider);
  }
}
