/*
 * Produces AddressUiBuilder objects from a resource extension and a ConnectionAddressHandler, both
 * resolved from stored providers each time get() runs. ServiceUiMapper takes an AddressUiBuilder
 * in its constructor, so this builder sits between the address handler and the service mapper.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler;

public final class AddressUiBuilder_Factory implements Factory<AddressUiBuilder> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<ConnectionAddressHandler> addressHandlerProvider;

  private AddressUiBuilder_Factory(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ConnectionAddressHandler> addressHandlerProvider) {
    this.resourceProvider = resourceProvider;
    this.addressHandlerProvider = addressHandlerProvider;
  }

  @Override
  public AddressUiBuilder get() {
    // The resource extension is resolved before the address handler, which matches the constructor
    // order. Every call yields a fresh builder.
    return newInstance(resourceProvider.get(), addressHandlerProvider.get());
  }

  public static AddressUiBuilder_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ConnectionAddressHandler> addressHandlerProvider) {
    return new AddressUiBuilder_Factory(resourceProvider, addressHandlerProvider);
  }

  public static AddressUiBuilder newInstance(
      ResourceProvider.Extension resourceProvider, ConnectionAddressHandler addressHandler) {
    return new AddressUiBuilder(resourceProvider, addressHandler);
  }
}
