/*
 * Supplies GetVideoGroupUseCaseImpl to Dagger from one YardDataFeatureApi provider. The provider
 * is resolved on each get(), and the object is constructed through newInstance(), which callers
 * holding the API can also call directly.
 */
package net.calmelor.feature.yard_impl.domain.usecase.video.getgroup;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetVideoGroupUseCaseImpl_Factory implements Factory<GetVideoGroupUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetVideoGroupUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetVideoGroupUseCaseImpl get() {
    // Nothing is cached here, so two get() calls yield two separate use case objects.
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetVideoGroupUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetVideoGroupUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static GetVideoGroupUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi) {
    return new GetVideoGroupUseCaseImpl(yardDataFeatureApi);
  }
}
