/*
 * Builds CloseOrderStatusUseCaseImpl objects from a provider of PublicApiService. create wraps the
 * provider, and get passes its value to newInstance.
 */
package com.calmelor.lk.model.root.order_status;

import com.calmelor.lk.api.PublicApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloseOrderStatusUseCaseImpl_Factory implements Factory<CloseOrderStatusUseCaseImpl> {
  private final Provider<PublicApiService> apiProvider;

  private CloseOrderStatusUseCaseImpl_Factory(Provider<PublicApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CloseOrderStatusUseCaseImpl get() {
    // The provider is read on every call, so each use case gets whatever service instance the
    // provider yields at that moment.
    return newInstance(apiProvider.get());
  }

  public static CloseOrderStatusUseCaseImpl_Factory create(
      Provider<PublicApiService> apiProvider) {
    return new CloseOrderStatusUseCaseImpl_Factory(apiProvider);
  }

  public static CloseOrderStatusUseCaseImpl newInstance(PublicApiService api) {
    return new CloseOrderStatusUseCaseImpl(api);
  }
}
