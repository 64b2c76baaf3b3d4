/*
 * Creates StreetsServiceApiImpl objects for Dagger by taking a CamsApiService from its provider
 * and passing it to the constructor. get does this anew on each call, while newInstance skips the
 * provider when the service is already at hand.
 */
package net.calmelor.feature.streets_impl.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreetsServiceApiImpl_Factory implements Factory<StreetsServiceApiImpl> {
  private final Provider<CamsApiService> camsApiServiceProvider;

  private StreetsServiceApiImpl_Factory(Provider<CamsApiService> camsApiServiceProvider) {
    this.camsApiServiceProvider = camsApiServiceProvider;
  }

  @Override
  public StreetsServiceApiImpl get() {
    return newInstance(camsApiServiceProvider.get());
  }

  public static StreetsServiceApiImpl_Factory create(
      Provider<CamsApiService> camsApiServiceProvider) {
    return new StreetsServiceApiImpl_Factory(camsApiServiceProvider);
  }

  public static StreetsServiceApiImpl newInstance(CamsApiService camsApiService) {
    return new StreetsServiceApiImpl(camsApiService);
  }
}
