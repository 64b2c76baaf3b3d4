/*
 * Assembles GetNativeServicesScenarioImpl from three dependencies: the app services use case, the
 * user session feature API and the app configuration. create() stores the three providers. get()
 * resolves each one at call time, and newInstance passes them to the scenario constructor in that
 * same order. Each get() yields a fresh scenario object.
 */
package net.calmelor.library.services_impl.domain.usecase.impl.allservices.natives;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.services.GetAppServicesUseCase;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class GetNativeServicesScenarioImpl_Factory implements Factory<GetNativeServicesScenarioImpl> {
  /**
   * Provider for the use case that becomes the first constructor argument.
   */
  private final Provider<GetAppServicesUseCase> getAppServicesProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * All three provider types differ, so passing them in the wrong order fails type checking rather
   * than miswiring.
   */
  private GetNativeServicesScenarioImpl_Factory(
      Provider<GetAppServicesUseCase> getAppServicesProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.getAppServicesProvider = getAppServicesProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public GetNativeServicesScenarioImpl get() {
    // Java evaluates arguments left to right, so the app services provider is called first, then
    // the session API, then the config. If one provider throws, the later ones are not asked and
    // no scenario is built.
    return newInstance(
        getAppServicesProvider.get(), userSessionFeatureApiProvider.get(), appConfigProvider.get());
  }

  public static GetNativeServicesScenarioImpl_Factory create(
      Provider<GetAppServicesUseCase> getAppServicesProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new GetNativeServicesScenarioImpl_Factory(
        getAppServicesProvider, userSessionFeatureApiProvider, appConfigProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the scenario without providers.
   */
  public static GetNativeServicesScenarioImpl newInstance(
      GetAppServicesUseCase getAppServicesUseCase,
      UserSessionFeatureApi userSessionFeatureApi,
      AppConfig appConfig) {
    return new GetNativeServicesScenarioImpl(
        getAppServicesUseCase, userSessionFeatureApi, appConfig);
  }
}
