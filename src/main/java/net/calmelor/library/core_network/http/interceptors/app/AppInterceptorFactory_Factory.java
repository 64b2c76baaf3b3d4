/*
 * Creates AppInterceptorFactory instances from four dependencies: a UserAgent, DeviceInfo, the
 * user session API and AppConfig. create only stores the Providers. get resolves each Provider and
 * passes the values to newInstance, which calls the constructor directly. Unlike
 * AppHttpClientFactory, every input here goes through the constructor, so no field injection step
 * follows.
 */
package net.calmelor.library.core_network.http.interceptors.app;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_network.http.UserAgent;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AppInterceptorFactory_Factory implements Factory<AppInterceptorFactory> {
  /**
   * Providers are kept instead of values so each get call obtains instances at that moment.
   * Whether those instances are shared is up to the Providers passed to create.
   */
  private final Provider<UserAgent> userAgentProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private AppInterceptorFactory_Factory(Provider<UserAgent> userAgentProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.userAgentProvider = userAgentProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AppInterceptorFactory get() {
    // The argument order must match the constructor: user agent, device info, session API, then
    // config.
    return newInstance(userAgentProvider.get(), deviceInfoProvider.get(), userSessionFeatureApiProvider.get(), appConfigProvider.get());
  }

  public static AppInterceptorFactory_Factory create(Provider<UserAgent> userAgentProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new AppInterceptorFactory_Factory(userAgentProvider, deviceInfoProvider, userSessionFeatureApiProvider, appConfigProvider);
  }

  public static AppInterceptorFactory newInstance(UserAgent userAgent, DeviceInfo deviceInfo,
      UserSessionFeatureApi userSessionFeatureApi, AppConfig appConfig) {
    return new AppInterceptorFactory(userAgent, deviceInfo, userSessionFeatureApi, appConfig);
  }
}
