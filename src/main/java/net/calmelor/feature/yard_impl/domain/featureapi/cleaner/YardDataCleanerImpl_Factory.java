/*
 * Builds YardDataCleanerImpl objects for Dagger. create stores a provider of YardDataFeatureApi.
 * Each get call resolves that provider and passes the result to newInstance, so every call yields
 * a new cleaner. newInstance lets callers supply the dependency directly, skipping the provider.
 */
package net.calmelor.feature.yard_impl.domain.featureapi.cleaner;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class YardDataCleanerImpl_Factory implements Factory<YardDataCleanerImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private YardDataCleanerImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public YardDataCleanerImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static YardDataCleanerImpl_Factory create(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new YardDataCleanerImpl_Factory(yardDataFeatureApiProvider);
  }

  public static YardDataCleanerImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new YardDataCleanerImpl(yardDataFeatureApi);
  }
}
