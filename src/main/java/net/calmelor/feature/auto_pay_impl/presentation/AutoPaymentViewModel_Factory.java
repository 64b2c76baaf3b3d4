/*
 * Builds AutoPaymentViewModel for Dagger from seven providers: session API, the state, change, FAQ
 * and status use cases, analytics and remote settings. Six are resolved on each get(), but
 * analytics is passed as the provider itself, so the view model receives a javax.inject.Provider
 * and controls when, or whether, AnalyticsApi is obtained. Every get() creates a new view model,
 * since this factory keeps no instance.
 */
package net.calmelor.feature.auto_pay_impl.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.auto_pay_api.domain.GetAutoPayStatusUseCase;
import net.calmelor.feature.auto_pay_impl.domain.usecase.change.AutoPayChangeScenario;
import net.calmelor.feature.auto_pay_impl.domain.usecase.faq.GetAutoPayFaqUseCase;
import net.calmelor.feature.auto_pay_impl.domain.usecase.state.GetAutoPayStateUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AutoPaymentViewModel_Factory implements Factory<AutoPaymentViewModel> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<GetAutoPayStateUseCase> getAutoPayStateUseCaseProvider;

  private final Provider<AutoPayChangeScenario> autoPayChangeScenarioProvider;

  private final Provider<GetAutoPayFaqUseCase> getAutoPayFaqUseCaseProvider;

  /**
   * Kept as a provider all the way into the view model instead of being resolved in get(); the
   * call in get() relies on this dagger.internal Provider being accepted where
   * javax.inject.Provider is expected.
   */
  private final Provider<AnalyticsApi> analyticsApiProvider;

  /**
   * Typed from the auto_pay_api package rather than the impl one; the binding that supplies this
   * provider decides which implementation arrives.
   */
  private final Provider<GetAutoPayStatusUseCase> getAutoPayStatusUseCaseProvider;

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private AutoPaymentViewModel_Factory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<GetAutoPayStateUseCase> getAutoPayStateUseCaseProvider,
      Provider<AutoPayChangeScenario> autoPayChangeScenarioProvider,
      Provider<GetAutoPayFaqUseCase> getAutoPayFaqUseCaseProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<GetAutoPayStatusUseCase> getAutoPayStatusUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.getAutoPayStateUseCaseProvider = getAutoPayStateUseCaseProvider;
    this.autoPayChangeScenarioProvider = autoPayChangeScenarioProvider;
    this.getAutoPayFaqUseCaseProvider = getAutoPayFaqUseCaseProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.getAutoPayStatusUseCaseProvider = getAutoPayStatusUseCaseProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
  }

  @Override
  public AutoPaymentViewModel get() {
    // The fifth argument is analyticsApiProvider without get(), matching newInstance, which takes
    // a javax.inject.Provider; the other six are resolved left to right before the view model is
    // built.
    return newInstance(userSessionFeatureApiProvider.get(), getAutoPayStateUseCaseProvider.get(), autoPayChangeScenarioProvider.get(), getAutoPayFaqUseCaseProvider.get(), analyticsApiProvider, getAutoPayStatusUseCaseProvider.get(), remoteSettingsConfigManagerProvider.get());
  }

  public static AutoPaymentViewModel_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<GetAutoPayStateUseCase> getAutoPayStateUseCaseProvider,
      Provider<AutoPayChangeScenario> autoPayChangeScenarioProvider,
      Provider<GetAutoPayFaqUseCase> getAutoPayFaqUseCaseProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<GetAutoPayStatusUseCase> getAutoPayStatusUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    return new AutoPaymentViewModel_Factory(userSessionFeatureApiProvider, getAutoPayStateUseCaseProvider, autoPayChangeScenarioProvider, getAutoPayFaqUseCaseProvider, analyticsApiProvider, getAutoPayStatusUseCaseProvider, remoteSettingsConfigManagerProvider);
  }

  /**
   * Parameters follow the AutoPaymentViewModel constructor order; callers outside Dagger must
   * supply analytics as a javax.inject.Provider, not as an AnalyticsApi value.
   */
  public static AutoPaymentViewModel newInstance(UserSessionFeatureApi userSessionFeatureApi,
      GetAutoPayStateUseCase getAutoPayStateUseCase,
      AutoPayChangeScenario autoPayChangeScenario, GetAutoPayFaqUseCase getAutoPayFaqUseCase,
      javax.inject.Provider<AnalyticsApi> analyticsApiProvider, GetAutoPayStatusUseCase getAutoPayStatusUseCase,
      RemoteSettingsConfigManager remoteSettingsConfigManager) {
    return new AutoPaymentViewModel(userSessionFeatureApi, getAutoPayStateUseCase, autoPayChangeScenario, getAutoPayFaqUseCase, analyticsApiProvider, getAutoPayStatusUseCase, remoteSettingsConfigManager);
  }
}
