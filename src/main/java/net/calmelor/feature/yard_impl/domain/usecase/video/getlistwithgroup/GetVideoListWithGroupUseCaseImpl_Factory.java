/*
 * Supplies GetVideoListWithGroupUseCaseImpl to Dagger. create() wraps a YardDataFeatureApi
 * provider, get() resolves it per request, and newInstance() calls the constructor with the
 * resolved API.
 */
package net.calmelor.feature.yard_impl.domain.usecase.video.getlistwithgroup;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetVideoListWithGroupUseCaseImpl_Factory implements Factory<GetVideoListWithGroupUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private GetVideoListWithGroupUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    // Kept unresolved so that the API lookup waits until get() runs.
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public GetVideoListWithGroupUseCaseImpl get() {
    return newInstance(yardDataFeatureApiProvider.get());
  }

  public static GetVideoListWithGroupUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new GetVideoListWithGroupUseCaseImpl_Factory(yardDataFeatureApiProvider);
  }

  public static GetVideoListWithGroupUseCaseImpl newInstance(
      YardDataFeatureApi yardDataFeatureApi) {
    // Only calls the constructor, and the API passed in is not checked for null.
    return new GetVideoListWithGroupUseCaseImpl(yardDataFeatureApi);
  }
}
