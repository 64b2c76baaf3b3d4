/*
 * Produces DeviceInfo by calling CoreAnalyticsModule.Companion.provideDeviceInfo with the
 * Application and AppConfig taken from two providers at each get. The result is checked for null
 * before it is returned. Nothing is cached in the factory, so each get invokes the companion
 * again.
 */
package net.calmelor.library.core_analytics.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_config.AppConfig;

public final class CoreAnalyticsModule_Companion_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppConfig> appConfigProvider;

  private CoreAnalyticsModule_Companion_ProvideDeviceInfoFactory(
      Provider<Application> applicationProvider, Provider<AppConfig> appConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(applicationProvider.get(), appConfigProvider.get());
  }

  public static CoreAnalyticsModule_Companion_ProvideDeviceInfoFactory create(
      Provider<Application> applicationProvider, Provider<AppConfig> appConfigProvider) {
    return new CoreAnalyticsModule_Companion_ProvideDeviceInfoFactory(applicationProvider, appConfigProvider);
  }

  public static DeviceInfo provideDeviceInfo(Application application, AppConfig appConfig) {
    // A null return from the companion becomes a NullPointerException here rather than a null
    // DeviceInfo further downstream.
    return Preconditions.checkNotNullFromProvides(CoreAnalyticsModule.Companion.provideDeviceInfo(application, appConfig));
  }
}
