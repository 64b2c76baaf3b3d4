/*
 * Builds TariffUiMapper objects for Dagger from three providers: a resource extension, a
 * PromoUiMapper and a ConnectionAddressHandler. create() stores the providers in a new factory.
 * get() resolves all three at call time and hands them to newInstance(), which calls the mapper's
 * constructor directly.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler;

public final class TariffUiMapper_Factory implements Factory<TariffUiMapper> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<PromoUiMapper> promoUiMapperProvider;

  private final Provider<ConnectionAddressHandler> addressHandlerProvider;

  private TariffUiMapper_Factory(Provider<ResourceProvider.Extension> resourceProvider,
      Provider<PromoUiMapper> promoUiMapperProvider,
      Provider<ConnectionAddressHandler> addressHandlerProvider) {
    this.resourceProvider = resourceProvider;
    this.promoUiMapperProvider = promoUiMapperProvider;
    this.addressHandlerProvider = addressHandlerProvider;
  }

  @Override
  public TariffUiMapper get() {
    // Each call asks every provider again, so whether the mapper's inputs are shared or fresh
    // depends on how those providers are scoped, not on this factory.
    return newInstance(resourceProvider.get(), promoUiMapperProvider.get(), addressHandlerProvider.get());
  }

  public static TariffUiMapper_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<PromoUiMapper> promoUiMapperProvider,
      Provider<ConnectionAddressHandler> addressHandlerProvider) {
    return new TariffUiMapper_Factory(resourceProvider, promoUiMapperProvider, addressHandlerProvider);
  }

  public static TariffUiMapper newInstance(ResourceProvider.Extension resourceProvider,
      PromoUiMapper promoUiMapper, ConnectionAddressHandler addressHandler) {
    return new TariffUiMapper(resourceProvider, promoUiMapper, addressHandler);
  }
}
