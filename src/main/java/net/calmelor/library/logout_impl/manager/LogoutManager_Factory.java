/*
 * Assembles a LogoutManager from fourteen dependency providers, which create stores and get reads
 * on demand. Thirteen of them are resolved and their values passed to the constructor through
 * newInstance. The parking feature is not resolved at all: its provider is handed over by field
 * injection through LogoutManager_MembersInjector once the object exists. Construction must come
 * before injection, because the field can only be set on a built instance. A manager obtained from
 * newInstance alone therefore has no parkingFeatureApi set by this path.
 */
package net.calmelor.library.logout_impl.manager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.calmelor.common.Clear;
import net.calmelor.feature.call_api.CallFeatureApi;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.feature.parking_api.ParkingFeatureApi;
import net.calmelor.feature.promotions_api.PromotionsFeatureApi;
import net.calmelor.feature.widget_api.WidgetFeatureApi;
import net.calmelor.feature.yard_api.YardFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.logout_impl.data.ApiTokenRevoker;
import net.calmelor.library.services_api.ServicesLibraryApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi;

public final class LogoutManager_Factory implements Factory<LogoutManager> {
  /**
   * Supplies a no-argument function returning Unit, which the manager receives as its
   * clearCacheFun.
   */
  private final Provider<Function0<Unit>> clearCacheFunProvider;

  private final Provider<NotificationsFeatureApi> notificationsFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<PromotionsFeatureApi> promotionsFeatureApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<CallFeatureApi> callFeatureApiProvider;

  private final Provider<YardFeatureApi> yardFeatureApiProvider;

  private final Provider<ApiTokenRevoker> tokenRevokerProvider;

  private final Provider<WidgetFeatureApi> widgetFeatureApiProvider;

  private final Provider<UserSessionNetworkFeatureApi> userSessionNetworkFeatureApiProvider;

  /**
   * Supplies the whole set of Clear implementations bound into the graph, which the manager
   * receives as one Set. Adding another cleaner to that bound set needs no change in this factory.
   */
  private final Provider<Set<Clear>> clearDataManagerProvider;

  private final Provider<ServicesLibraryApi> servicesFeatureApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Unlike the other providers, get never calls this one. The provider object itself is stored in
   * the manager.
   */
  private final Provider<ParkingFeatureApi> parkingFeatureApiProvider;

  private LogoutManager_Factory(Provider<Function0<Unit>> clearCacheFunProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<PromotionsFeatureApi> promotionsFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<CallFeatureApi> callFeatureApiProvider,
      Provider<YardFeatureApi> yardFeatureApiProvider,
      Provider<ApiTokenRevoker> tokenRevokerProvider,
      Provider<WidgetFeatureApi> widgetFeatureApiProvider,
      Provider<UserSessionNetworkFeatureApi> userSessionNetworkFeatureApiProvider,
      Provider<Set<Clear>> clearDataManagerProvider,
      Provider<ServicesLibraryApi> servicesFeatureApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ParkingFeatureApi> parkingFeatureApiProvider) {
    this.clearCacheFunProvider = clearCacheFunProvider;
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.promotionsFeatureApiProvider = promotionsFeatureApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.callFeatureApiProvider = callFeatureApiProvider;
    this.yardFeatureApiProvider = yardFeatureApiProvider;
    this.tokenRevokerProvider = tokenRevokerProvider;
    this.widgetFeatureApiProvider = widgetFeatureApiProvider;
    this.userSessionNetworkFeatureApiProvider = userSessionNetworkFeatureApiProvider;
    this.clearDataManagerProvider = clearDataManagerProvider;
    this.servicesFeatureApiProvider = servicesFeatureApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.parkingFeatureApiProvider = parkingFeatureApiProvider;
  }

  @Override
  public LogoutManager get() {
    // Each call resolves the thirteen constructor providers once, in parameter order, and builds a
    // new LogoutManager. Whether those values are shared with other objects depends on how each
    // binding is scoped.
    LogoutManager instance = newInstance(clearCacheFunProvider.get(), notificationsFeatureApiProvider.get(), analyticsProvider.get(), promotionsFeatureApiProvider.get(), userSessionFeatureApiProvider.get(), callFeatureApiProvider.get(), yardFeatureApiProvider.get(), tokenRevokerProvider.get(), widgetFeatureApiProvider.get(), userSessionNetworkFeatureApiProvider.get(), clearDataManagerProvider.get(), servicesFeatureApiProvider.get(), appPreferencesProvider.get());
    // Runs after construction because the target is a field on the finished instance. Passing the
    // provider rather than its value defers resolving the parking API until the manager calls get
    // on it, so the parking binding is not touched while the manager is built.
    LogoutManager_MembersInjector.injectParkingFeatureApi(instance, parkingFeatureApiProvider);
    return instance;
  }

  /**
   * Only stores the providers and resolves nothing until get is called. The parameter order must
   * match the private constructor, since every argument is passed on by position.
   */
  public static LogoutManager_Factory create(Provider<Function0<Unit>> clearCacheFunProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<PromotionsFeatureApi> promotionsFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<CallFeatureApi> callFeatureApiProvider,
      Provider<YardFeatureApi> yardFeatureApiProvider,
      Provider<ApiTokenRevoker> tokenRevokerProvider,
      Provider<WidgetFeatureApi> widgetFeatureApiProvider,
      Provider<UserSessionNetworkFeatureApi> userSessionNetworkFeatureApiProvider,
      Provider<Set<Clear>> clearDataManagerProvider,
      Provider<ServicesLibraryApi> servicesFeatureApiProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<ParkingFeatureApi> parkingFeatureApiProvider) {
    return new LogoutManager_Factory(clearCacheFunProvider, notificationsFeatureApiProvider, analyticsProvider, promotionsFeatureApiProvider, userSessionFeatureApiProvider, callFeatureApiProvider, yardFeatureApiProvider, tokenRevokerProvider, widgetFeatureApiProvider, userSessionNetworkFeatureApiProvider, clearDataManagerProvider, servicesFeatureApiProvider, appPreferencesProvider, parkingFeatureApiProvider);
  }

  /**
   * Takes only the thirteen constructor values, with no parking parameter. Setting
   * parkingFeatureApi is left to the caller, as get does through the members injector.
   */
  public static LogoutManager newInstance(Function0<Unit> clearCacheFun,
      NotificationsFeatureApi notificationsFeatureApi, AnalyticsApi analytics,
      PromotionsFeatureApi promotionsFeatureApi, UserSessionFeatureApi userSessionFeatureApi,
      CallFeatureApi callFeatureApi, YardFeatureApi yardFeatureApi, ApiTokenRevoker tokenRevoker,
      WidgetFeatureApi widgetFeatureApi,
      UserSessionNetworkFeatureApi userSessionNetworkFeatureApi, Set<Clear> clearDataManagers,
      ServicesLibraryApi servicesFeatureApi, AppPreferences appPreferences) {
    return new LogoutManager(clearCacheFun, notificationsFeatureApi, analytics, promotionsFeatureApi, userSessionFeatureApi, callFeatureApi, yardFeatureApi, tokenRevoker, widgetFeatureApi, userSessionNetworkFeatureApi, clearDataManagers, servicesFeatureApi, appPreferences);
  }
}
