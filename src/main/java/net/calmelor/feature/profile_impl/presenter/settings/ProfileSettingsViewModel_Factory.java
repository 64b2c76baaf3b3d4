/*
 * Builds ProfileSettingsViewModel instances for Dagger from ten providers captured once by create.
 * Each get() call resolves six of them into constructor arguments through newInstance, then sets
 * four more values through BaseProfileViewModel_MembersInjector. The analytics dependency is the
 * exception: its provider itself, not a resolved value, is handed to the instance. The member step
 * matches ProfileSettingsViewModel_MembersInjector.injectMembers, so a change to one should be
 * mirrored in the other.
 */
package net.calmelor.feature.profile_impl.presenter.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.profile_impl.domain.scenario.GetMenuItemsForSettingsScenario;
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel_MembersInjector;
import net.calmelor.feature.synchronization_api.SynchronizationFeatureApi;
import net.calmelor.feature.user_devices_api.UserDevicesFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ProfileSettingsViewModel_Factory implements Factory<ProfileSettingsViewModel> {
  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<SynchronizationFeatureApi> synchronizationFeatureApiProvider;

  private final Provider<GetMenuItemsForSettingsScenario> getMenuItemsForSettingsScenarioProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<UserDevicesFeatureApi> userDevicesFeatureApiProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider;

  private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

  /**
   * Never resolved by this factory; it is passed on as a provider in get(), so no AnalyticsApi
   * value is created here.
   */
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ProfileUtils> profileProvider;

  /**
   * Private so instances come only from create; it only stores the providers, so nothing is
   * resolved until get() runs.
   */
  private ProfileSettingsViewModel_Factory(
      Provider<RemoteConfigApi> remoteConfigApiProvider,
      Provider<SynchronizationFeatureApi> synchronizationFeatureApiProvider,
      Provider<GetMenuItemsForSettingsScenario> getMenuItemsForSettingsScenarioProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<UserDevicesFeatureApi> userDevicesFeatureApiProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ProfileUtils> profileProvider) {
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.synchronizationFeatureApiProvider = synchronizationFeatureApiProvider;
    this.getMenuItemsForSettingsScenarioProvider = getMenuItemsForSettingsScenarioProvider;
    this.appConfigProvider = appConfigProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.userDevicesFeatureApiProvider = userDevicesFeatureApiProvider;
    this.personalizationFeatureApiInjectProvider = personalizationFeatureApiInjectProvider;
    this.logoutFeatureApiProvider = logoutFeatureApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public ProfileSettingsViewModel get() {
    // Constructor arguments are resolved first, in parameter order. The instance must exist before
    // any member can be set, so the view model's constructor cannot see the four values injected
    // below.
    ProfileSettingsViewModel instance = newInstance(remoteConfigApiProvider.get(), synchronizationFeatureApiProvider.get(), getMenuItemsForSettingsScenarioProvider.get(), appConfigProvider.get(), userSessionFeatureApiProvider.get(), userDevicesFeatureApiProvider.get());
    // Member injection follows construction. Every get() call asks these providers again, so
    // whether the values are shared or fresh depends on the providers given to create.
    BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, personalizationFeatureApiInjectProvider.get());
    BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, logoutFeatureApiProvider.get());
    // Passes analyticsApiProvider itself rather than analyticsApiProvider.get(), so the instance
    // receives a provider it can call when it needs an AnalyticsApi.
    BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, analyticsApiProvider);
    BaseProfileViewModel_MembersInjector.injectProfile(instance, profileProvider.get());
    return instance;
  }

  /**
   * Argument order mirrors the private constructor. Since all ten Provider parameters have
   * different type arguments, the compiler rejects a swapped pair.
   */
  public static ProfileSettingsViewModel_Factory create(
      Provider<RemoteConfigApi> remoteConfigApiProvider,
      Provider<SynchronizationFeatureApi> synchronizationFeatureApiProvider,
      Provider<GetMenuItemsForSettingsScenario> getMenuItemsForSettingsScenarioProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<UserDevicesFeatureApi> userDevicesFeatureApiProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ProfileUtils> profileProvider) {
    return new ProfileSettingsViewModel_Factory(remoteConfigApiProvider, synchronizationFeatureApiProvider, getMenuItemsForSettingsScenarioProvider, appConfigProvider, userSessionFeatureApiProvider, userDevicesFeatureApiProvider, personalizationFeatureApiInjectProvider, logoutFeatureApiProvider, analyticsApiProvider, profileProvider);
  }

  /**
   * Calls only the constructor, so an instance made here has none of the four members set. A
   * caller using it directly must inject them, for example with
   * ProfileSettingsViewModel_MembersInjector.
   */
  public static ProfileSettingsViewModel newInstance(RemoteConfigApi remoteConfigApi,
      SynchronizationFeatureApi synchronizationFeatureApi,
      GetMenuItemsForSettingsScenario getMenuItemsForSettingsScenario, AppConfig appConfig,
      UserSessionFeatureApi userSessionFeatureApi, UserDevicesFeatureApi userDevicesFeatureApi) {
    return new ProfileSettingsViewModel(remoteConfigApi, synchronizationFeatureApi, getMenuItemsForSettingsScenario, appConfig, userSessionFeatureApi, userDevicesFeatureApi);
  }
}
