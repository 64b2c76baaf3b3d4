/*
 * Delegates creation of the Analytics object to CoreAnalyticsModuleNative.provideAnalytics. The
 * factory keeps the module instance plus six providers: the Application, user data, device info,
 * an event tracker, a screen-analytics sink and a configurator. Each get resolves all six, calls
 * the module method and rejects a null result, so the composition logic lives in the module, not
 * here.
 */
package net.calmelor.library.core_analytics.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.Analytics;
import net.calmelor.analytics.DeviceInfo;
import net.calmelor.analytics.interfaces.AnalyticsConfigurator;
import net.calmelor.analytics.interfaces.EventTracker;
import net.calmelor.analytics.interfaces.ScreenAnalytics;
import net.calmelor.library.core_analytics.data.AnalyticsUserDataDefault;

public final class CoreAnalyticsModuleNative_ProvideAnalyticsFactory implements Factory<Analytics> {
  /**
   * A module instance rather than a static companion, because provideAnalytics is called as an
   * instance method on it.
   */
  private final CoreAnalyticsModuleNative module;

  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsUserDataDefault> analyticsUserDataProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Typed only as the EventTracker interface; which implementation arrives is decided by whatever
   * binding feeds this provider.
   */
  private final Provider<EventTracker> firebaseProvider;

  private final Provider<ScreenAnalytics> clickHouseProvider;

  private final Provider<AnalyticsConfigurator> configuratorProvider;

  private CoreAnalyticsModuleNative_ProvideAnalyticsFactory(CoreAnalyticsModuleNative module,
      Provider<Application> applicationProvider,
      Provider<AnalyticsUserDataDefault> analyticsUserDataProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<EventTracker> firebaseProvider,
      Provider<ScreenAnalytics> clickHouseProvider,
      Provider<AnalyticsConfigurator> configuratorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.analyticsUserDataProvider = analyticsUserDataProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.firebaseProvider = firebaseProvider;
    this.clickHouseProvider = clickHouseProvider;
    this.configuratorProvider = configuratorProvider;
  }

  @Override
  public Analytics get() {
    // All six providers are queried on each call, in parameter order, before provideAnalytics
    // runs.
    return provideAnalytics(module, applicationProvider.get(), analyticsUserDataProvider.get(), deviceInfoProvider.get(), firebaseProvider.get(), clickHouseProvider.get(), configuratorProvider.get());
  }

  public static CoreAnalyticsModuleNative_ProvideAnalyticsFactory create(
      CoreAnalyticsModuleNative module, Provider<Application> applicationProvider,
      Provider<AnalyticsUserDataDefault> analyticsUserDataProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<EventTracker> firebaseProvider,
      Provider<ScreenAnalytics> clickHouseProvider,
      Provider<AnalyticsConfigurator> configuratorProvider) {
    return new CoreAnalyticsModuleNative_ProvideAnalyticsFactory(module, applicationProvider, analyticsUserDataProvider, deviceInfoProvider, firebaseProvider, clickHouseProvider, configuratorProvider);
  }

  /**
   * Static form that takes already-resolved values, usable without providers, for example when a
   * caller already holds them.
   */
  public static Analytics provideAnalytics(CoreAnalyticsModuleNative instance,
      Application application, AnalyticsUserDataDefault analyticsUserData, DeviceInfo deviceInfo,
      EventTracker firebase, ScreenAnalytics clickHouse, AnalyticsConfigurator configurator) {
    // A null from the module method triggers NullPointerException here instead of reaching
    // injected classes.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(application, analyticsUserData, deviceInfo, firebase, clickHouse, configurator));
  }
}
