/*
 * Builds an AppInfoUtils from three dependencies: the user session feature API, the app
 * configuration and the device information. On every get() call each of the three providers is
 * queried once, and the results are passed to the constructor. The factory itself stores only the
 * providers, so any sharing of instances depends on how those providers are scoped.
 */
package net.calmelor.library.core_common.app_info;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AppInfoUtils_Factory implements Factory<AppInfoUtils> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private AppInfoUtils_Factory(Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<AppConfig> appConfigProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public AppInfoUtils get() {
    // The providers are called left to right in constructor-argument order. A provider that throws
    // stops construction before any later provider is touched.
    return newInstance(userSessionFeatureApiProvider.get(), appConfigProvider.get(), deviceInfoProvider.get());
  }

  public static AppInfoUtils_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<AppConfig> appConfigProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new AppInfoUtils_Factory(userSessionFeatureApiProvider, appConfigProvider, deviceInfoProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the object directly. The argument
   * order must match the constructor's.
   */
  public static AppInfoUtils newInstance(UserSessionFeatureApi userSessionFeatureApi,
      AppConfig appConfig, DeviceInfo deviceInfo) {
    return new AppInfoUtils(userSessionFeatureApi, appConfig, deviceInfo);
  }
}
