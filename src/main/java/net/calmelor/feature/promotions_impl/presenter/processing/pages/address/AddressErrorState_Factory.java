/*
 * Creates AddressErrorState objects on demand and resolves the ResourceProvider.Extension from the
 * stored provider inside each get(). create() just stores that provider.
 * AddressConnectionViewModel_Factory in this package takes a Provider<AddressErrorState> as its
 * second dependency.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.address;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class AddressErrorState_Factory implements Factory<AddressErrorState> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private AddressErrorState_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AddressErrorState get() {
    // A new error state is built on every call.
    return newInstance(resourceProvider.get());
  }

  public static AddressErrorState_Factory create(Provider<ResourceProvider.Extension> resourceProvider) {
    return new AddressErrorState_Factory(resourceProvider);
  }

  public static AddressErrorState newInstance(ResourceProvider.Extension resourceProvider) {
    return new AddressErrorState(resourceProvider);
  }
}
