/*
 * Supplies an AppInfoUtils built by the UtilsModule companion from a UserSessionFeatureApi, a
 * DeviceInfo and an AppConfig. No module object is held, because the companion is reached
 * statically. get() resolves the three providers in order and delegates to the static
 * provideAppInfoUtils, which insists on a non-null result.
 */
package com.calmelor.lk.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_common.app_info.AppInfoUtils;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class UtilsModule_Companion_ProvideAppInfoUtilsFactory implements Factory<AppInfoUtils> {
  /**
   * First of three providers. None of them is queried until get() runs.
   */
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AppConfig> appConfigProvider;

  private UtilsModule_Companion_ProvideAppInfoUtilsFactory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppConfig> appConfigProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AppInfoUtils get() {
    // The session API, the device info and the config are fetched in that order on every call, and
    // a new AppInfoUtils comes from the companion each time.
    return provideAppInfoUtils(userSessionFeatureApiProvider.get(), deviceInfoProvider.get(), appConfigProvider.get());
  }

  public static UtilsModule_Companion_ProvideAppInfoUtilsFactory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AppConfig> appConfigProvider) {
    // Arguments pass straight through in constructor order, with no resolution at creation.
    return new UtilsModule_Companion_ProvideAppInfoUtilsFactory(userSessionFeatureApiProvider, deviceInfoProvider, appConfigProvider);
  }

  public static AppInfoUtils provideAppInfoUtils(UserSessionFeatureApi userSessionFeatureApi,
      DeviceInfo deviceInfo, AppConfig appConfig) {
    // Throws NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(UtilsModule.Companion.provideAppInfoUtils(userSessionFeatureApi, deviceInfo, appConfig));
  }
}
