/*
 * Supplies TariffErrorState instances to Dagger. create wraps a ResourceProvider.Extension
 * provider; each get() resolves it and passes the value to newInstance, which constructs a new
 * TariffErrorState.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class TariffErrorState_Factory implements Factory<TariffErrorState> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private TariffErrorState_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TariffErrorState get() {
    // Resolves the provider on every call, so each get() yields a separate TariffErrorState
    // object.
    return newInstance(this.resourceProvider.get());
  }

  public static TariffErrorState_Factory create(Provider<ResourceProvider.Extension> resourceProvider) {
    return new TariffErrorState_Factory(resourceProvider);
  }

  public static TariffErrorState newInstance(ResourceProvider.Extension resourceProvider) {
    return new TariffErrorState(resourceProvider);
  }
}
