/*
 * Supplies ProfileMainViewModel instances to Dagger in two phases. The factory holds fifteen
 * providers: eleven feed the view model's constructor through newInstance, and the other four are
 * applied afterwards through the shared BaseProfileViewModel_MembersInjector helpers, which set
 * members declared for the base profile view model. Callers can obtain the factory only through
 * create, since the constructor is private, and then call get for each instance they need. The
 * member phase repeats the sequence in ProfileMainViewModel_MembersInjector, so any change to the
 * injected base members has to be made in both places.
 */
package net.calmelor.feature.profile_impl.presenter.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.feature.profile_impl.api.ProfileApiService;
import net.calmelor.feature.profile_impl.domain.scenario.GetMenuItemsForMainScenario;
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel_MembersInjector;
import net.calmelor.feature.synchronization_api.SynchronizationFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.app_info.AppInfoUtils;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ProfileMainViewModel_Factory implements Factory<ProfileMainViewModel> {
  /**
   * The two dispatcher providers share the type CoroutineDispatcher, so only their position in
   * create, the constructor and newInstance tells them apart; swapping the io and default
   * arguments would still compile but would give each dispatcher the other's role.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<UserSessionFeatureApi> userSessionProvider;

  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<ProfileApiService> profileApiServiceProvider;

  private final Provider<SynchronizationFeatureApi> synchronizationFeatureApiProvider;

  private final Provider<NotificationsFeatureApi> notificationsFeatureApiProvider;

  private final Provider<AppInfoUtils> appInfoUtilsProvider;

  private final Provider<GetMenuItemsForMainScenario> getMenuItemsForMainScenarioProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * This provider and the next three are not constructor arguments; get uses them only after the
   * view model exists, to fill base-class members.
   */
  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider;

  private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ProfileUtils> profileProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get is called.
   */
  private ProfileMainViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<UserSessionFeatureApi> userSessionProvider,
      Provider<RemoteConfigApi> remoteConfigApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ProfileApiService> profileApiServiceProvider,
      Provider<SynchronizationFeatureApi> synchronizationFeatureApiProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<AppInfoUtils> appInfoUtilsProvider,
      Provider<GetMenuItemsForMainScenario> getMenuItemsForMainScenarioProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider, Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ProfileUtils> profileProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.userSessionProvider = userSessionProvider;
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.resourceProvider = resourceProvider;
    this.profileApiServiceProvider = profileApiServiceProvider;
    this.synchronizationFeatureApiProvider = synchronizationFeatureApiProvider;
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
    this.appInfoUtilsProvider = appInfoUtilsProvider;
    this.getMenuItemsForMainScenarioProvider = getMenuItemsForMainScenarioProvider;
    this.appConfigProvider = appConfigProvider;
    this.personalizationFeatureApiInjectProvider = personalizationFeatureApiInjectProvider;
    this.logoutFeatureApiProvider = logoutFeatureApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public ProfileMainViewModel get() {
    // Each of the eleven constructor providers is resolved on every call, so each get call
    // constructs a new view model; whether the dependencies themselves are shared depends on those
    // providers.
    ProfileMainViewModel instance = newInstance(ioDispatcherProvider.get(), defaultDispatcherProvider.get(), userSessionProvider.get(), remoteConfigApiProvider.get(), resourceProvider.get(), profileApiServiceProvider.get(), synchronizationFeatureApiProvider.get(), notificationsFeatureApiProvider.get(), appInfoUtilsProvider.get(), getMenuItemsForMainScenarioProvider.get(), appConfigProvider.get());
    // Member injection runs only after the constructor returns, so code in the
    // ProfileMainViewModel or base constructor has not yet been given the personalization, logout,
    // analytics or profile values injected here.
    BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, personalizationFeatureApiInjectProvider.get());
    BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, logoutFeatureApiProvider.get());
    // Unlike its neighbours, the analytics dependency is passed as the Provider itself rather than
    // a resolved value, so obtaining an AnalyticsApi is left to the receiving helper or view
    // model, and can happen later or not at all.
    BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, analyticsApiProvider);
    BaseProfileViewModel_MembersInjector.injectProfile(instance, profileProvider.get());
    return instance;
  }

  /**
   * The only public way to obtain the factory; parameters follow the constructor order, with the
   * constructor arguments first and the member providers last.
   */
  public static ProfileMainViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<UserSessionFeatureApi> userSessionProvider,
      Provider<RemoteConfigApi> remoteConfigApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ProfileApiService> profileApiServiceProvider,
      Provider<SynchronizationFeatureApi> synchronizationFeatureApiProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<AppInfoUtils> appInfoUtilsProvider,
      Provider<GetMenuItemsForMainScenario> getMenuItemsForMainScenarioProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<ProfileUtils> profileProvider) {
    return new ProfileMainViewModel_Factory(ioDispatcherProvider, defaultDispatcherProvider, userSessionProvider, remoteConfigApiProvider, resourceProvider, profileApiServiceProvider, synchronizationFeatureApiProvider, notificationsFeatureApiProvider, appInfoUtilsProvider, getMenuItemsForMainScenarioProvider, appConfigProvider, personalizationFeatureApiInjectProvider, logoutFeatureApiProvider, analyticsApiProvider, profileProvider);
  }

  /**
   * Builds the view model from already resolved values and performs no member injection, so a
   * caller that uses newInstance directly must inject the four base members itself, for example
   * through ProfileMainViewModel_MembersInjector.
   */
  public static ProfileMainViewModel newInstance(CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher defaultDispatcher, UserSessionFeatureApi userSessionFeatureApi,
      RemoteConfigApi remoteConfigApi, ResourceProvider.Extension resourceProvider,
      ProfileApiService profileApiService,
      SynchronizationFeatureApi synchronizationFeatureApi,
      NotificationsFeatureApi notificationsFeatureApi, AppInfoUtils appInfoUtils,
      GetMenuItemsForMainScenario getMenuItemsForMainScenario, AppConfig appConfig) {
    return new ProfileMainViewModel(ioDispatcher, defaultDispatcher, userSessionFeatureApi, remoteConfigApi, resourceProvider, profileApiService, synchronizationFeatureApi, notificationsFeatureApi, appInfoUtils, getMenuItemsForMainScenario, appConfig);
  }
}
