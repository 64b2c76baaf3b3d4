/*
 * Builds TariffIconColorProviderImpl instances from a provider of ResourceProvider.Extension.
 * create stores the provider, and each get resolves it and hands the result through newInstance to
 * the constructor.
 */
package net.calmelor.feature.tariffs_impl.data.mappers.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class TariffIconColorProviderImpl_Factory implements Factory<TariffIconColorProviderImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private TariffIconColorProviderImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TariffIconColorProviderImpl get() {
    // A new TariffIconColorProviderImpl is created on every call. Only the Extension instance may
    // be shared, depending on its binding.
    return newInstance(resourceProvider.get());
  }

  public static TariffIconColorProviderImpl_Factory create(Provider<ResourceProvider.Extension> resourceProvider) {
    return new TariffIconColorProviderImpl_Factory(resourceProvider);
  }

  public static TariffIconColorProviderImpl newInstance(ResourceProvider.Extension resourceProvider) {
    return new TariffIconColorProviderImpl(resourceProvider);
  }
}
