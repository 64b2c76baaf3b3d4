/*
 * Supplies GetCloudCameraWebSocketUseCaseImpl objects from two providers, one for
 * YardDataFeatureApi and one for UserSessionFeatureApi. create stores both providers in a factory.
 * Each get() call resolves both providers and hands the two values to newInstance, which calls the
 * constructor, so every get() yields a separate object built from freshly requested dependencies.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcloudcameraws;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class GetCloudCameraWebSocketUseCaseImpl_Factory implements Factory<GetCloudCameraWebSocketUseCaseImpl> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private GetCloudCameraWebSocketUseCaseImpl_Factory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public GetCloudCameraWebSocketUseCaseImpl get() {
    // Arguments follow the constructor's order, yard data first and user session second, and the
    // yard provider is queried before the session provider on each call.
    return newInstance(yardDataFeatureApiProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static GetCloudCameraWebSocketUseCaseImpl_Factory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new GetCloudCameraWebSocketUseCaseImpl_Factory(yardDataFeatureApiProvider, userSessionFeatureApiProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case directly, without going
   * through providers.
   */
  public static GetCloudCameraWebSocketUseCaseImpl newInstance(YardDataFeatureApi yardDataFeatureApi,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new GetCloudCameraWebSocketUseCaseImpl(yardDataFeatureApi, userSessionFeatureApi);
  }
}
