/*
 * Builds CheckVpnUsageUseCaseImpl for Dagger by keeping a Provider of YardDataFeatureApi and, on
 * each get, resolving it and passing the API to newInstance.
 */
package net.calmelor.feature.yard_impl.domain.usecase.checkVpn;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class CheckVpnUsageUseCaseImpl_Factory implements Factory<CheckVpnUsageUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private CheckVpnUsageUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public CheckVpnUsageUseCaseImpl get() {
    // Each call resolves the provider again and constructs a new use case. The factory holds no
    // instance of its own.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static CheckVpnUsageUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new CheckVpnUsageUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static CheckVpnUsageUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new CheckVpnUsageUseCaseImpl(yardDataFeatureApi);
  }
}
