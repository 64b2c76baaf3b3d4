/*
 * Builds TariffIconProviderImpl instances from a provider of ResourceProvider.Extension. create
 * stores the provider, and each get resolves it and hands the result through newInstance to the
 * constructor.
 */
package net.calmelor.feature.tariffs_impl.data.mappers.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class TariffIconProviderImpl_Factory implements Factory<TariffIconProviderImpl> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private TariffIconProviderImpl_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TariffIconProviderImpl get() {
    // Creates a new TariffIconProviderImpl on every call. The factory caches nothing.
    return newInstance(resourceProvider.get());
  }

  public static TariffIconProviderImpl_Factory create(Provider<ResourceProvider.Extension> resourceProvider) {
    return new TariffIconProviderImpl_Factory(resourceProvider);
  }

  public static TariffIconProviderImpl newInstance(ResourceProvider.Extension resourceProvider) {
    return new TariffIconProviderImpl(resourceProvider);
  }
}
