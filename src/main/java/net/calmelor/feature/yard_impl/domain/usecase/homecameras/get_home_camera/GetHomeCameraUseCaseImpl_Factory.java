/*
 * Builds GetHomeCameraUseCaseImpl, which needs two dependencies, a YardDataFeatureApi and a
 * StreetsFeatureApi, each held behind its own provider. create captures both providers, and get
 * resolves them and passes the values to newInstance, which calls the constructor with them in the
 * same order.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_home_camera;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.streets_api.StreetsFeatureApi;
import net.calmelor.feature.yard_data_api.YardDataFeatureApi;

public final class GetHomeCameraUseCaseImpl_Factory implements Factory<GetHomeCameraUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private final Provider<StreetsFeatureApi> streetsFeatureApiProvider;

  private GetHomeCameraUseCaseImpl_Factory(Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<StreetsFeatureApi> streetsFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
    this.streetsFeatureApiProvider = streetsFeatureApiProvider;
  }

  @Override
  public GetHomeCameraUseCaseImpl get() {
    // Both providers are resolved on every call, yard data first, and a new use case is built each
    // time.
    return newInstance(yardDataFeatureApiProvider.get(), streetsFeatureApiProvider.get());
  }

  public static GetHomeCameraUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<StreetsFeatureApi> streetsFeatureApiProvider) {
    return new GetHomeCameraUseCaseImpl_Factory(yardDataFeatureApiProvider, streetsFeatureApiProvider);
  }

  /**
   * The arguments follow the constructor's order, yard data API then streets API; since the two
   * types differ, swapping them would not compile.
   */
  public static GetHomeCameraUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi,
      StreetsFeatureApi streetsFeatureApi) {
    return new GetHomeCameraUseCaseImpl(yardDataFeatureApi, streetsFeatureApi);
  }
}
