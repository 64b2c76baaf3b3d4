/*
 * Turns a CommonApi from its provider into a DeviceInfo by delegating to the companion module
 * method, with a null result rejected.
 */
package net.calmelor.feature.yard_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_common.di.CommonApi;

public final class YardModule_Companion_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<CommonApi> apiProvider;

  private YardModule_Companion_ProvideDeviceInfoFactory(Provider<CommonApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DeviceInfo get() {
    // Nothing is cached here: every get() resolves CommonApi anew and calls the module method
    // again.
    return provideDeviceInfo(apiProvider.get());
  }

  public static YardModule_Companion_ProvideDeviceInfoFactory create(
      Provider<CommonApi> apiProvider) {
    return new YardModule_Companion_ProvideDeviceInfoFactory(apiProvider);
  }

  /**
   * Can be called without a factory instance, given an already resolved CommonApi; it throws
   * rather than return null.
   */
  public static DeviceInfo provideDeviceInfo(CommonApi api) {
    return Preconditions.checkNotNullFromProvides(YardModule.Companion.provideDeviceInfo(api));
  }
}
