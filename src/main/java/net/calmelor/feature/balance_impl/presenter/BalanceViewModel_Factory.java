/*
 * Builds BalanceViewModel instances for Dagger from five dependencies: the balance scenario,
 * analytics, remote settings, resource access and the personal account API. create stores one
 * provider per dependency, and get resolves them in constructor order before calling newInstance.
 * Analytics is the exception: its provider is handed over unresolved, so BalanceViewModel decides
 * when, or whether, an AnalyticsApi is obtained.
 */
package net.calmelor.feature.balance_impl.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.balance_impl.domain.BalanceScenario;
import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class BalanceViewModel_Factory implements Factory<BalanceViewModel> {
  private final Provider<BalanceScenario> scenarioProvider;

  /**
   * Kept as a provider and passed on as one; get never calls get on it.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<PersonalAccountFeatureApi> personalAccountFeatureApiProvider;

  private BalanceViewModel_Factory(Provider<BalanceScenario> scenarioProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<PersonalAccountFeatureApi> personalAccountFeatureApiProvider) {
    this.scenarioProvider = scenarioProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.resourceProvider = resourceProvider;
    this.personalAccountFeatureApiProvider = personalAccountFeatureApiProvider;
  }

  @Override
  public BalanceViewModel get() {
    // Four providers are resolved on each call, so every BalanceViewModel gets the instances those
    // providers return at that moment. A dagger.internal.Provider is accepted where newInstance
    // expects a javax.inject.Provider.
    return newInstance(scenarioProvider.get(), analyticsProvider, remoteConfigManagerProvider.get(), resourceProvider.get(), personalAccountFeatureApiProvider.get());
  }

  public static BalanceViewModel_Factory create(Provider<BalanceScenario> scenarioProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<PersonalAccountFeatureApi> personalAccountFeatureApiProvider) {
    return new BalanceViewModel_Factory(scenarioProvider, analyticsProvider, remoteConfigManagerProvider, resourceProvider, personalAccountFeatureApiProvider);
  }

  /**
   * Takes analytics as a javax.inject.Provider, so direct callers must wrap an AnalyticsApi
   * instead of passing one.
   */
  public static BalanceViewModel newInstance(BalanceScenario scenario,
      javax.inject.Provider<AnalyticsApi> analytics,
      RemoteSettingsConfigManager remoteConfigManager, ResourceProvider.Extension res,
      PersonalAccountFeatureApi personalAccountFeatureApi) {
    return new BalanceViewModel(scenario, analytics, remoteConfigManager, res, personalAccountFeatureApi);
  }
}
