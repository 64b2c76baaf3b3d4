/*
 * Constructs YardIntercomListViewModel instances from six providers. get resolves the resource
 * extension, full list scenario, entry codes use case, services access scenario and remote
 * settings manager at call time. It passes the analytics provider unresolved, so the view model
 * obtains AnalyticsApi only when it requests it. create stores the providers behind a private
 * constructor, and newInstance builds the view model from values alone, where no providers are
 * available.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.yard_api.intercom.GetEntryCodesUseCase;
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario;
import net.calmelor.feature.yard_impl.domain.scenario.intercom.fulllist.YardIntercomFullListScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class YardIntercomListViewModel_Factory implements Factory<YardIntercomListViewModel> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<YardIntercomFullListScenario> listScenarioProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<GetEntryCodesUseCase> getEntryCodesUseCaseProvider;

  private final Provider<YardServicesAccessScenario> servicesAccessScenarioProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  /**
   * Holds the six providers without calling them; no dependency is created until get runs.
   */
  private YardIntercomListViewModel_Factory(Provider<ResourceProvider.Extension> resourceProvider,
      Provider<YardIntercomFullListScenario> listScenarioProvider,
      Provider<AnalyticsApi> analyticsProvider, Provider<GetEntryCodesUseCase> getEntryCodesUseCaseProvider,
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.listScenarioProvider = listScenarioProvider;
    this.analyticsProvider = analyticsProvider;
    this.getEntryCodesUseCaseProvider = getEntryCodesUseCaseProvider;
    this.servicesAccessScenarioProvider = servicesAccessScenarioProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public YardIntercomListViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // resource extension, list scenario, entry codes use case, services access scenario, remote
    // settings manager. Analytics sits third and is passed as the provider itself.
    return newInstance(resourceProvider.get(), listScenarioProvider.get(), analyticsProvider, getEntryCodesUseCaseProvider.get(), servicesAccessScenarioProvider.get(), remoteConfigManagerProvider.get());
  }

  public static YardIntercomListViewModel_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<YardIntercomFullListScenario> listScenarioProvider,
      Provider<AnalyticsApi> analyticsProvider, Provider<GetEntryCodesUseCase> getEntryCodesUseCaseProvider,
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new YardIntercomListViewModel_Factory(resourceProvider, listScenarioProvider, analyticsProvider, getEntryCodesUseCaseProvider, servicesAccessScenarioProvider, remoteConfigManagerProvider);
  }

  /**
   * Parameter order mirrors the YardIntercomListViewModel constructor. Analytics is typed as
   * javax.inject.Provider, so the view model can defer the lookup or repeat it.
   */
  public static YardIntercomListViewModel newInstance(ResourceProvider.Extension resourceProvider,
      YardIntercomFullListScenario listScenario, javax.inject.Provider<AnalyticsApi> analyticsProvider,
      GetEntryCodesUseCase getEntryCodesUseCase, YardServicesAccessScenario servicesAccessScenario,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new YardIntercomListViewModel(resourceProvider, listScenario, analyticsProvider, getEntryCodesUseCase, servicesAccessScenario, remoteConfigManager);
  }
}
