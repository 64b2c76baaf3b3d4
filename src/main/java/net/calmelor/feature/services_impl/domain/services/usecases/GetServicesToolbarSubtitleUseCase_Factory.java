/*
 * Produces GetServicesToolbarSubtitleUseCase instances whose single dependency is a
 * UserSessionFeatureApi. create captures the provider, get resolves it once per call, and
 * newInstance passes the value to the constructor, so a new use case results from every get.
 */
package net.calmelor.feature.services_impl.domain.services.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class GetServicesToolbarSubtitleUseCase_Factory implements Factory<GetServicesToolbarSubtitleUseCase> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private GetServicesToolbarSubtitleUseCase_Factory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public GetServicesToolbarSubtitleUseCase get() {
    // A failure inside the provider surfaces here, and no use case is created.
    return newInstance(userSessionFeatureApiProvider.get());
  }

  public static GetServicesToolbarSubtitleUseCase_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new GetServicesToolbarSubtitleUseCase_Factory(userSessionFeatureApiProvider);
  }

  /**
   * Takes the already resolved API, so tests or other wiring can build the use case without a
   * provider.
   */
  public static GetServicesToolbarSubtitleUseCase newInstance(
      UserSessionFeatureApi userSessionFeatureApi) {
    return new GetServicesToolbarSubtitleUseCase(userSessionFeatureApi);
  }
}
