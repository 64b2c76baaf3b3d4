/*
 * Builds YardIntercomViewModel instances from six providers: the intercom scenario, analytics, the
 * action request and user session feature APIs, the access info use case and the remote settings
 * manager. create keeps the providers. get resolves five of them and passes the analytics provider
 * itself. newInstance forwards everything to the constructor in the same order.
 */
package net.calmelor.feature.yard_impl.presentation.intercom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.action_request_api.ActionRequestFeatureApi;
import net.calmelor.feature.yard_impl.domain.scenario.intercom.main.YardIntercomScenario;
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class YardIntercomViewModel_Factory implements Factory<YardIntercomViewModel> {
  private final Provider<YardIntercomScenario> scenarioProvider;

  /**
   * This factory never resolves this provider. It is handed to the view model as is, so an
   * AnalyticsApi is obtained only when the view model asks for one.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<ActionRequestFeatureApi> actionRequestFeatureApiProvider;

  private final Provider<GetAccessInfoUseCase> accessInfoUseCaseProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigProvider;

  private YardIntercomViewModel_Factory(Provider<YardIntercomScenario> scenarioProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ActionRequestFeatureApi> actionRequestFeatureApiProvider,
      Provider<GetAccessInfoUseCase> accessInfoUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigProvider) {
    this.scenarioProvider = scenarioProvider;
    this.analyticsProvider = analyticsProvider;
    this.actionRequestFeatureApiProvider = actionRequestFeatureApiProvider;
    this.accessInfoUseCaseProvider = accessInfoUseCaseProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public YardIntercomViewModel get() {
    // Each call returns a new view model and calls get() once on every provider except
    // analyticsProvider, evaluated left to right. A provider that throws stops construction, and
    // the providers after it in the argument list are not called.
    return newInstance(scenarioProvider.get(), analyticsProvider, actionRequestFeatureApiProvider.get(), accessInfoUseCaseProvider.get(), userSessionFeatureApiProvider.get(), remoteConfigProvider.get());
  }

  public static YardIntercomViewModel_Factory create(
      Provider<YardIntercomScenario> scenarioProvider, Provider<AnalyticsApi> analyticsProvider,
      Provider<ActionRequestFeatureApi> actionRequestFeatureApiProvider,
      Provider<GetAccessInfoUseCase> accessInfoUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigProvider) {
    return new YardIntercomViewModel_Factory(scenarioProvider, analyticsProvider, actionRequestFeatureApiProvider, accessInfoUseCaseProvider, userSessionFeatureApiProvider, remoteConfigProvider);
  }

  /**
   * The parameter names differ from the field names, for example remoteConfigManager versus
   * remoteConfigProvider, but position decides the binding. The order is scenario, analytics
   * provider, action request API, access info use case, user session API, then remote settings.
   */
  public static YardIntercomViewModel newInstance(YardIntercomScenario scenario,
      javax.inject.Provider<AnalyticsApi> analyticsProvider,
      ActionRequestFeatureApi actionRequestFeatureApi, GetAccessInfoUseCase accessInfoUseCase,
      UserSessionFeatureApi userSessionFeatureApi,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new YardIntercomViewModel(scenario, analyticsProvider, actionRequestFeatureApi, accessInfoUseCase, userSessionFeatureApi, remoteConfigManager);
  }
}
