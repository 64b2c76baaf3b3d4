/*
 * Builds TariffChangeUiWrapperMapperImpl instances for Dagger from one provider of
 * ResourceProvider.Extension. create stores the provider, and each get resolves it and passes it
 * through newInstance to the constructor.
 */
package net.calmelor.feature.tariffs_impl.data.mappers.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class TariffChangeUiWrapperMapperImpl_Factory implements Factory<TariffChangeUiWrapperMapperImpl> {
  /**
   * Despite its name, this field holds a Provider of the Extension, not the Extension itself. It
   * is resolved again on every get.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private TariffChangeUiWrapperMapperImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TariffChangeUiWrapperMapperImpl get() {
    return newInstance(resourceProvider.get());
  }

  public static TariffChangeUiWrapperMapperImpl_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new TariffChangeUiWrapperMapperImpl_Factory(resourceProvider);
  }

  public static TariffChangeUiWrapperMapperImpl newInstance(ResourceProvider.Extension resourceProvider) {
    return new TariffChangeUiWrapperMapperImpl(resourceProvider);
  }
}
