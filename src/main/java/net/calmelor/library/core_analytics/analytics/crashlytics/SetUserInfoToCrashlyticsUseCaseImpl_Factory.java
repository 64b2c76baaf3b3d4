/*
 * Assembles SetUserInfoToCrashlyticsUseCaseImpl for Dagger from four dependencies: the user
 * session API, device info, a FirebaseCrashlytics handle and the app config. The factory stores
 * only providers, and each get resolves all four anew and hands them to the constructor, so any
 * caching belongs to the providers.
 */
package net.calmelor.library.core_analytics.analytics.crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class SetUserInfoToCrashlyticsUseCaseImpl_Factory implements Factory<SetUserInfoToCrashlyticsUseCaseImpl> {
  /**
   * Held, not resolved, so creating the factory does not touch the session API.
   */
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private SetUserInfoToCrashlyticsUseCaseImpl_Factory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<AppConfig> appConfigProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SetUserInfoToCrashlyticsUseCaseImpl get() {
    // Providers are resolved left to right in constructor order, and a failure in any one of them
    // aborts the build before the use case exists.
    return newInstance(userSessionFeatureApiProvider.get(), deviceInfoProvider.get(), crashlyticsProvider.get(), appConfigProvider.get());
  }

  public static SetUserInfoToCrashlyticsUseCaseImpl_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SetUserInfoToCrashlyticsUseCaseImpl_Factory(userSessionFeatureApiProvider, deviceInfoProvider, crashlyticsProvider, appConfigProvider);
  }

  /**
   * Static entry that skips providers, for callers that already hold the four values; parameter
   * order mirrors the constructor.
   */
  public static SetUserInfoToCrashlyticsUseCaseImpl newInstance(
      UserSessionFeatureApi userSessionFeatureApi, DeviceInfo deviceInfo,
      FirebaseCrashlytics crashlytics, AppConfig appConfig) {
    return new SetUserInfoToCrashlyticsUseCaseImpl(userSessionFeatureApi, deviceInfo, crashlytics, appConfig);
  }
}
