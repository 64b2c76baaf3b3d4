/*
 * Assigns twelve dependencies to an existing HomeContentFragment. create() stores a provider per
 * dependency, and injectMembers() walks them in declared order, handing each result to a public
 * static setter that writes the fragment field. Ten of them are resolved during the call. The two
 * setters that take javax.inject.Provider receive the stored dagger.internal.Provider as is, which
 * the compiler accepts without any conversion.
 */
package com.calmelor.lk.ui.root.screens.home;

import com.calmelor.di.core.viewmodel.ViewModelFactory;
import com.calmelor.lk.ui.root.screens.home.banner.state.BannerStateFactory;
import com.calmelor.lk.ui.root.screens.home.order_status.card.item_factory.OrderStatusUiFactory;
import com.calmelor.lk.ui.stories.StoryClientData;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.parking_api.ParkingFeatureApi;
import net.calmelor.feature.widget_api.WidgetFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.logout_api.LogoutFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Fills the injected fields of an existing HomeContentFragment. The parking feature and the order
 * status factory are injected as providers, so each is resolved only when the fragment asks.
 */
public final class HomeContentFragment_MembersInjector implements MembersInjector<HomeContentFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<BannerStateFactory> bannerStateFactoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<StoryClientData> storyClientDataProvider;

  /**
   * Never resolved by this class: injectMembers hands this provider itself to the fragment, so any
   * ParkingFeatureApi creation, and any failure in it, happens later when the fragment calls
   * get().
   */
  private final Provider<ParkingFeatureApi> parkingFeatureApiProvider;

  private final Provider<WidgetFeatureApi> widgetFeatureApiProvider;

  private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Handled like parkingFeatureApiProvider: passed through unresolved, so the fragment may call
   * get() several times and, depending on the binding, receive a new OrderStatusUiFactory each
   * time.
   */
  private final Provider<OrderStatusUiFactory> orderStatusUiFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private HomeContentFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider,
      Provider<BannerStateFactory> bannerStateFactoryProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<StoryClientData> storyClientDataProvider,
      Provider<ParkingFeatureApi> parkingFeatureApiProvider,
      Provider<WidgetFeatureApi> widgetFeatureApiProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<OrderStatusUiFactory> orderStatusUiFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.bannerStateFactoryProvider = bannerStateFactoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.storyClientDataProvider = storyClientDataProvider;
    this.parkingFeatureApiProvider = parkingFeatureApiProvider;
    this.widgetFeatureApiProvider = widgetFeatureApiProvider;
    this.logoutFeatureApiProvider = logoutFeatureApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.orderStatusUiFactoryProvider = orderStatusUiFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  /**
   * Resolution order follows the field order; if a get() throws partway, the fields before it are
   * set and later ones are not, and the two provider fields are set only if their line is reached.
   */
  @Override
  public void injectMembers(HomeContentFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectBannerStateFactory(instance, bannerStateFactoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStoryClientData(instance, storyClientDataProvider.get());
    // No get() here: the provider object is stored in the fragment, so this line cannot fail
    // because of ParkingFeatureApi construction.
    injectParkingFeatureApi(instance, parkingFeatureApiProvider);
    injectWidgetFeatureApi(instance, widgetFeatureApiProvider.get());
    injectLogoutFeatureApi(instance, logoutFeatureApiProvider.get());
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
    // Same pass-through as the parking provider; it comes after the widget, logout and
    // user-session assignments, so a failure in any of those leaves this field unset.
    injectOrderStatusUiFactory(instance, orderStatusUiFactoryProvider);
    // sectionNavigator is the last assignment; only after this line does the fragment have every
    // field filled for this pass.
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  /**
   * Stores the twelve providers in the order given, resolving none; the private constructor leaves
   * this as the only way to build the injector.
   */
  public static MembersInjector<HomeContentFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<BannerStateFactory> bannerStateFactoryProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<StoryClientData> storyClientDataProvider,
      Provider<ParkingFeatureApi> parkingFeatureApiProvider,
      Provider<WidgetFeatureApi> widgetFeatureApiProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<OrderStatusUiFactory> orderStatusUiFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new HomeContentFragment_MembersInjector(factoryProvider, bannerStateFactoryProvider, appConfigProvider, remoteConfigManagerProvider, analyticsProvider, storyClientDataProvider, parkingFeatureApiProvider, widgetFeatureApiProvider, logoutFeatureApiProvider, userSessionFeatureApiProvider, orderStatusUiFactoryProvider, sectionNavigatorProvider);
  }

  /**
   * Every setter in this class writes the fragment field directly, so those fields must stay
   * non-private and visible to this package; setters do no null checks.
   */
  public static void injectFactory(HomeContentFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectBannerStateFactory(HomeContentFragment instance, BannerStateFactory bannerStateFactory) {
    instance.bannerStateFactory = bannerStateFactory;
  }

  public static void injectAppConfig(HomeContentFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectRemoteConfigManager(HomeContentFragment instance, RemoteSettingsConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectAnalytics(HomeContentFragment instance, AnalyticsApi analytics) {
    instance.analytics = analytics;
  }

  public static void injectStoryClientData(HomeContentFragment instance, StoryClientData storyClientData) {
    instance.storyClientData = storyClientData;
  }

  /**
   * Takes javax.inject.Provider rather than the dagger.internal type used for the stored field, so
   * the fragment's parkingFeatureApi field must accept a javax.inject.Provider, and fragment code
   * has to call get() to obtain the feature.
   */
  public static void injectParkingFeatureApi(HomeContentFragment instance, javax.inject.Provider<ParkingFeatureApi> parkingFeatureApi) {
    instance.parkingFeatureApi = parkingFeatureApi;
  }

  public static void injectWidgetFeatureApi(HomeContentFragment instance, WidgetFeatureApi widgetFeatureApi) {
    instance.widgetFeatureApi = widgetFeatureApi;
  }

  public static void injectLogoutFeatureApi(HomeContentFragment instance, LogoutFeatureApi logoutFeatureApi) {
    instance.logoutFeatureApi = logoutFeatureApi;
  }

  public static void injectUserSessionFeatureApi(HomeContentFragment instance, UserSessionFeatureApi userSessionFeatureApi) {
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }

  /**
   * Stores a provider, not a factory instance; each get() the fragment makes goes back to the
   * graph, and the scoping of OrderStatusUiFactory decides whether the instance is shared.
   */
  public static void injectOrderStatusUiFactory(HomeContentFragment instance, javax.inject.Provider<OrderStatusUiFactory> orderStatusUiFactory) {
    instance.orderStatusUiFactory = orderStatusUiFactory;
  }

  public static void injectSectionNavigator(HomeContentFragment instance, SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
