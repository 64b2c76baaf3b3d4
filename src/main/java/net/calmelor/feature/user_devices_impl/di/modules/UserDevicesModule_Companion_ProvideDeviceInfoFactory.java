/*
 * Supplies a DeviceInfo to the Dagger graph. Each get() call takes a CommonApi from its provider
 * and passes it to the module companion's provideDeviceInfo; the static method lets callers skip
 * the factory.
 */
package net.calmelor.feature.user_devices_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_common.di.CommonApi;

public final class UserDevicesModule_Companion_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<CommonApi> apiProvider;

  private UserDevicesModule_Companion_ProvideDeviceInfoFactory(Provider<CommonApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(apiProvider.get());
  }

  public static UserDevicesModule_Companion_ProvideDeviceInfoFactory create(
      Provider<CommonApi> apiProvider) {
    return new UserDevicesModule_Companion_ProvideDeviceInfoFactory(apiProvider);
  }

  public static DeviceInfo provideDeviceInfo(CommonApi api) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing DeviceInfo fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(UserDevicesModule.Companion.provideDeviceInfo(api));
  }
}
