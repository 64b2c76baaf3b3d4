/*
 * Creates OrderUiMapper objects from a ResourceProvider.Extension resolved inside each get().
 * create() stores the provider without calling it. ConfirmConnectionViewModel_Factory requests
 * OrderUiMapper as its third dependency.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class OrderUiMapper_Factory implements Factory<OrderUiMapper> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private OrderUiMapper_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public OrderUiMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static OrderUiMapper_Factory create(Provider<ResourceProvider.Extension> resourceProvider) {
    return new OrderUiMapper_Factory(resourceProvider);
  }

  public static OrderUiMapper newInstance(ResourceProvider.Extension resourceProvider) {
    // Direct path for callers that already hold the resource extension.
    return new OrderUiMapper(resourceProvider);
  }
}
