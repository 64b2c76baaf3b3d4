/*
 * Supplies SmartHomeRepositoryImpl objects from providers of the yard API service, the Sokol API
 * service, device info and the user session feature API. create stores the four providers in a new
 * factory, get reads each of them once per call and constructs a repository, and newInstance
 * builds one directly from ready values.
 */
package net.calmelor.feature.yard_data_impl.data.repository.smart_home;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.feature.yard_data_impl.data.YardApiService;
import net.calmelor.feature.yard_data_impl.data.api.SokolApiService;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * The only state is the four final provider references, so the same factory can serve any number
 * of get calls.
 */
public final class SmartHomeRepositoryImpl_Factory implements Factory<SmartHomeRepositoryImpl> {
  private final Provider<YardApiService> yardApiServiceProvider;

  private final Provider<SokolApiService> sokolApiServiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private SmartHomeRepositoryImpl_Factory(Provider<YardApiService> yardApiServiceProvider,
      Provider<SokolApiService> sokolApiServiceProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.yardApiServiceProvider = yardApiServiceProvider;
    this.sokolApiServiceProvider = sokolApiServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public SmartHomeRepositoryImpl get() {
    // Whether two repositories built here share a dependency object depends only on what the
    // matching provider returns on each get.
    return new SmartHomeRepositoryImpl(
        yardApiServiceProvider.get(),
        sokolApiServiceProvider.get(),
        deviceInfoProvider.get(),
        userSessionFeatureApiProvider.get());
  }

  public static SmartHomeRepositoryImpl_Factory create(
      Provider<YardApiService> yardApiServiceProvider,
      Provider<SokolApiService> sokolApiServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new SmartHomeRepositoryImpl_Factory(yardApiServiceProvider, sokolApiServiceProvider, deviceInfoProvider, userSessionFeatureApiProvider);
  }

  /** Proxies {@link SmartHomeRepositoryImpl#SmartHomeRepositoryImpl(YardApiService, SokolApiService, DeviceInfo, UserSessionFeatureApi)} */
  public static SmartHomeRepositoryImpl newInstance(YardApiService yardApiService,
      SokolApiService sokolApiService, DeviceInfo deviceInfo,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new SmartHomeRepositoryImpl(yardApiService, sokolApiService, deviceInfo, userSessionFeatureApi);
  }
}
