/*
 * Assembles Analytics from six dependencies: the Application, user data, device info, an event
 * tracker, screen analytics and a configurator. create captures a provider for each, get resolves
 * all six in that order and passes them to newInstance, which calls the Analytics constructor.
 * Creating the factory touches none of the providers; they are only queried when get runs.
 */
package net.calmelor.analytics;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.interfaces.AnalyticsConfigurator;
import net.calmelor.analytics.interfaces.EventTracker;
import net.calmelor.analytics.interfaces.ScreenAnalytics;
import net.calmelor.analytics.model.AnalyticsUserData;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsUserData> userDataProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Holds the EventTracker binding despite its eventAnalytics name; its value becomes the
   * constructor's fourth argument.
   */
  private final Provider<EventTracker> eventAnalyticsProvider;

  private final Provider<ScreenAnalytics> screenAnalyticsProvider;

  private final Provider<AnalyticsConfigurator> configuratorProvider;

  private Analytics_Factory(Provider<Application> applicationProvider,
      Provider<AnalyticsUserData> userDataProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<EventTracker> eventAnalyticsProvider,
      Provider<ScreenAnalytics> screenAnalyticsProvider,
      Provider<AnalyticsConfigurator> configuratorProvider) {
    this.applicationProvider = applicationProvider;
    this.userDataProvider = userDataProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.eventAnalyticsProvider = eventAnalyticsProvider;
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.configuratorProvider = configuratorProvider;
  }

  @Override
  public Analytics get() {
    // Arguments are evaluated left to right, so the application provider is queried first and the
    // configurator last; if one provider throws, the later ones are not called and no Analytics is
    // built.
    return newInstance(applicationProvider.get(), userDataProvider.get(), deviceInfoProvider.get(), eventAnalyticsProvider.get(), screenAnalyticsProvider.get(), configuratorProvider.get());
  }

  public static Analytics_Factory create(Provider<Application> applicationProvider,
      Provider<AnalyticsUserData> userDataProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<EventTracker> eventAnalyticsProvider,
      Provider<ScreenAnalytics> screenAnalyticsProvider,
      Provider<AnalyticsConfigurator> configuratorProvider) {
    return new Analytics_Factory(applicationProvider, userDataProvider, deviceInfoProvider, eventAnalyticsProvider, screenAnalyticsProvider, configuratorProvider);
  }

  /**
   * Parameter order must mirror the Analytics constructor, since get and external callers both
   * rely on this single path.
   */
  public static Analytics newInstance(Application application, AnalyticsUserData userData,
      DeviceInfo deviceInfo, EventTracker eventAnalytics, ScreenAnalytics screenAnalytics,
      AnalyticsConfigurator configurator) {
    return new Analytics(application, userData, deviceInfo, eventAnalytics, screenAnalytics, configurator);
  }
}
