/*
 * Builds GetOrderStatusInfoUseCaseImpl objects from a provider of PublicApiService. create wraps
 * the provider, and get forwards its value to newInstance.
 */
package com.calmelor.lk.model.root.order_status;

import com.calmelor.lk.api.PublicApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOrderStatusInfoUseCaseImpl_Factory implements Factory<GetOrderStatusInfoUseCaseImpl> {
  private final Provider<PublicApiService> apiProvider;

  private GetOrderStatusInfoUseCaseImpl_Factory(Provider<PublicApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetOrderStatusInfoUseCaseImpl get() {
    // Each call reads the provider anew and constructs a separate use case, so nothing is cached
    // in this factory.
    return newInstance(apiProvider.get());
  }

  public static GetOrderStatusInfoUseCaseImpl_Factory create(
      Provider<PublicApiService> apiProvider) {
    return new GetOrderStatusInfoUseCaseImpl_Factory(apiProvider);
  }

  public static GetOrderStatusInfoUseCaseImpl newInstance(PublicApiService api) {
    return new GetOrderStatusInfoUseCaseImpl(api);
  }
}
