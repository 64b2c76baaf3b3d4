/*
 * Supplies RefreshVideoListWithGroupUseCaseImpl to Dagger. create() keeps a YardDataFeatureApi
 * provider unresolved, get() resolves it on each request, and newInstance() passes the value to
 * the constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.video.refreshlistwithgroup;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class RefreshVideoListWithGroupUseCaseImpl_Factory implements Factory<RefreshVideoListWithGroupUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private RefreshVideoListWithGroupUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public RefreshVideoListWithGroupUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static RefreshVideoListWithGroupUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    // The factory's constructor is private, so this method is the only way to obtain a factory.
    return new RefreshVideoListWithGroupUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static RefreshVideoListWithGroupUseCaseImpl newInstance(
      YardDataFeatureApi yardDataFeatureApi) {
    // Can be called directly with an existing API instance, bypassing the provider entirely.
    return new RefreshVideoListWithGroupUseCaseImpl(yardDataFeatureApi);
  }
}
