/*
 * Builds YardIntercomSettingsScenarioImpl objects for Dagger from twelve dependencies. Besides
 * another scenario, YardServicesAccessScenario, these include intercom lookup, the shared-intercom
 * and search use cases, a blocking loader, a notification-service helper, the call and
 * user-session feature APIs, app preferences, string resources and remote settings. create stores
 * one provider per dependency. get resolves every provider and passes the values to newInstance,
 * which invokes the scenario's constructor. Because one dependency is itself a scenario, obtaining
 * this object also obtains that scenario through its provider.
 */
package net.calmelor.feature.yard_impl.domain.scenario.intercom.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.call_api.CallFeatureApi;
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario;
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.infoloader.YardBlockingLoader;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercoms.GetIntercomsUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getsharedintercoms.GetSharedIntercomsUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.searchintercoms.SearchIntercomsUseCase;
import net.calmelor.feature.yard_impl.utils.NotificationServiceHelper;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Holds twelve final provider fields and nothing else, so repeated get calls share no state beyond
 * what the providers themselves return.
 */
public final class YardIntercomSettingsScenarioImpl_Factory implements Factory<YardIntercomSettingsScenarioImpl> {
  /**
   * Supplies the RemoteSettingsConfigManager that reaches the scenario as the remoteConfig
   * argument.
   */
  private final Provider<RemoteSettingsConfigManager> remoteConfigProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<GetIntercomsUseCase> getIntercomsUseCaseProvider;

  /**
   * This dependency is a scenario rather than a use case, so get nests one scenario inside
   * another. How long that inner scenario lives is decided by this provider, not by the factory.
   */
  private final Provider<YardServicesAccessScenario> servicesAccessScenarioProvider;

  private final Provider<GetAccessInfoUseCase> accessInfoUseCaseProvider;

  private final Provider<YardBlockingLoader> yardBlockingLoaderProvider;

  private final Provider<NotificationServiceHelper> notificationServiceHelperProvider;

  private final Provider<GetSharedIntercomsUseCase> getSharedIntercomsUseCaseProvider;

  private final Provider<SearchIntercomsUseCase> searchIntercomsUseCaseProvider;

  private final Provider<CallFeatureApi> callFeatureApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Private and reached only through create. Providers are kept as given without null checks, so a
   * provider passed as null fails only when get is called.
   */
  private YardIntercomSettingsScenarioImpl_Factory(
      Provider<RemoteSettingsConfigManager> remoteConfigProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<GetIntercomsUseCase> getIntercomsUseCaseProvider,
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
      Provider<GetAccessInfoUseCase> accessInfoUseCaseProvider,
      Provider<YardBlockingLoader> yardBlockingLoaderProvider,
      Provider<NotificationServiceHelper> notificationServiceHelperProvider,
      Provider<GetSharedIntercomsUseCase> getSharedIntercomsUseCaseProvider,
      Provider<SearchIntercomsUseCase> searchIntercomsUseCaseProvider,
      Provider<CallFeatureApi> callFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.resourceProvider = resourceProvider;
    this.getIntercomsUseCaseProvider = getIntercomsUseCaseProvider;
    this.servicesAccessScenarioProvider = servicesAccessScenarioProvider;
    this.accessInfoUseCaseProvider = accessInfoUseCaseProvider;
    this.yardBlockingLoaderProvider = yardBlockingLoaderProvider;
    this.notificationServiceHelperProvider = notificationServiceHelperProvider;
    this.getSharedIntercomsUseCaseProvider = getSharedIntercomsUseCaseProvider;
    this.searchIntercomsUseCaseProvider = searchIntercomsUseCaseProvider;
    this.callFeatureApiProvider = callFeatureApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public YardIntercomSettingsScenarioImpl get() {
    // All twelve providers are asked every time, in the order of the scenario's constructor
    // parameters, whatever the scenario later does with them. A provider that throws aborts
    // construction before the scenario is created.
    return newInstance(
        remoteConfigProvider.get(),
        resourceProvider.get(),
        getIntercomsUseCaseProvider.get(),
        servicesAccessScenarioProvider.get(),
        accessInfoUseCaseProvider.get(),
        yardBlockingLoaderProvider.get(),
        notificationServiceHelperProvider.get(),
        getSharedIntercomsUseCaseProvider.get(),
        searchIntercomsUseCaseProvider.get(),
        callFeatureApiProvider.get(),
        userSessionFeatureApiProvider.get(),
        appPreferencesProvider.get());
  }

  /**
   * The twelve dependency types are all different, so any reordering of arguments here or in
   * newInstance is caught at compile time.
   */
  public static YardIntercomSettingsScenarioImpl_Factory create(
      Provider<RemoteSettingsConfigManager> remoteConfigProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<GetIntercomsUseCase> getIntercomsUseCaseProvider,
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
      Provider<GetAccessInfoUseCase> accessInfoUseCaseProvider,
      Provider<YardBlockingLoader> yardBlockingLoaderProvider,
      Provider<NotificationServiceHelper> notificationServiceHelperProvider,
      Provider<GetSharedIntercomsUseCase> getSharedIntercomsUseCaseProvider,
      Provider<SearchIntercomsUseCase> searchIntercomsUseCaseProvider,
      Provider<CallFeatureApi> callFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new YardIntercomSettingsScenarioImpl_Factory(remoteConfigProvider, resourceProvider, getIntercomsUseCaseProvider, servicesAccessScenarioProvider, accessInfoUseCaseProvider, yardBlockingLoaderProvider, notificationServiceHelperProvider, getSharedIntercomsUseCaseProvider, searchIntercomsUseCaseProvider, callFeatureApiProvider, userSessionFeatureApiProvider, appPreferencesProvider);
  }

  /**
   * Direct construction path for callers that already hold all twelve dependencies. It does
   * nothing besides calling the constructor with the arguments in the same order.
   */
  public static YardIntercomSettingsScenarioImpl newInstance(
      RemoteSettingsConfigManager remoteConfig, ResourceProvider.Extension resourceProvider,
      GetIntercomsUseCase getIntercomsUseCase,
      YardServicesAccessScenario servicesAccessScenario,
      GetAccessInfoUseCase accessInfoUseCase, YardBlockingLoader yardBlockingLoader,
      NotificationServiceHelper notificationServiceHelper,
      GetSharedIntercomsUseCase getSharedIntercomsUseCase,
      SearchIntercomsUseCase searchIntercomsUseCase, CallFeatureApi callFeatureApi,
      UserSessionFeatureApi userSessionFeatureApi, AppPreferences appPreferences) {
    return new YardIntercomSettingsScenarioImpl(remoteConfig, resourceProvider, getIntercomsUseCase, servicesAccessScenario, accessInfoUseCase, yardBlockingLoader, notificationServiceHelper, getSharedIntercomsUseCase, searchIntercomsUseCase, callFeatureApi, userSessionFeatureApi, appPreferences);
  }
}
