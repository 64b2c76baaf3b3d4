/*
 * Supplies RefreshVideoGroupsUseCaseImpl to Dagger from one YardDataFeatureApi provider, which
 * create() stores, get() resolves per request and newInstance() hands to the constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.video.refreshgroups;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class RefreshVideoGroupsUseCaseImpl_Factory implements Factory<RefreshVideoGroupsUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private RefreshVideoGroupsUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public RefreshVideoGroupsUseCaseImpl get() {
    // Each call returns a new use case, while sharing of the API depends on the binding behind the
    // provider.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static RefreshVideoGroupsUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new RefreshVideoGroupsUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static RefreshVideoGroupsUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new RefreshVideoGroupsUseCaseImpl(yardDataFeatureApi);
  }
}
