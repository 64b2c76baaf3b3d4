/*
 * Builds TariffUIWrapperMapperImpl instances for Dagger from four providers: a
 * CoroutineDispatcher, a ResourceProvider.Extension, a TariffIconProvider and a
 * TariffIconColorProvider. create stores the providers, and each get resolves all four and passes
 * them through newInstance to the constructor. The icon and color dependencies are typed as the
 * TariffIconProvider and TariffIconColorProvider interfaces, so the mapper receives whatever
 * implementation is bound to them.
 */
package net.calmelor.feature.tariffs_impl.data.mappers.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.tariffs_impl.data.mappers.TariffIconColorProvider;
import net.calmelor.feature.tariffs_impl.data.mappers.TariffIconProvider;

public final class TariffUIWrapperMapperImpl_Factory implements Factory<TariffUIWrapperMapperImpl> {
  /**
   * There is only one dispatcher here, unlike the default and io pair used for the repository
   * dispatcher provider. Which dispatcher the mapper gets depends on how this CoroutineDispatcher
   * binding is set up.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<TariffIconProvider> tariffIconProvider;

  private final Provider<TariffIconColorProvider> tariffIconColorProvider;

  private TariffUIWrapperMapperImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ResourceProvider.Extension> resourceProvider, Provider<TariffIconProvider> tariffIconProvider,
      Provider<TariffIconColorProvider> tariffIconColorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.resourceProvider = resourceProvider;
    this.tariffIconProvider = tariffIconProvider;
    this.tariffIconColorProvider = tariffIconColorProvider;
  }

  @Override
  public TariffUIWrapperMapperImpl get() {
    // All four providers are read on every call, in the same order as the constructor parameters:
    // dispatcher, resources, icon, then icon color.
    return newInstance(dispatcherProvider.get(), resourceProvider.get(), tariffIconProvider.get(), tariffIconColorProvider.get());
  }

  public static TariffUIWrapperMapperImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<ResourceProvider.Extension> resourceProvider,
      Provider<TariffIconProvider> tariffIconProvider,
      Provider<TariffIconColorProvider> tariffIconColorProvider) {
    return new TariffUIWrapperMapperImpl_Factory(dispatcherProvider, resourceProvider, tariffIconProvider, tariffIconColorProvider);
  }

  public static TariffUIWrapperMapperImpl newInstance(CoroutineDispatcher dispatcher,
      ResourceProvider.Extension resourceProvider, TariffIconProvider tariffIconProvider,
      TariffIconColorProvider tariffIconColorProvider) {
    return new TariffUIWrapperMapperImpl(dispatcher, resourceProvider, tariffIconProvider, tariffIconColorProvider);
  }
}
