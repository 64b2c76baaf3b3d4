/*
 * Supplies DeviceInfo by asking AuthModule.Companion.provideDeviceInfo to get it from a CommonApi.
 * Each get() resolves the CommonApi provider again and calls the companion method again, with
 * nothing cached.
 */
package net.calmelor.feature.auth_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_common.di.CommonApi;

public final class AuthModule_Companion_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<CommonApi> commonApiProvider;

  private AuthModule_Companion_ProvideDeviceInfoFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public DeviceInfo get() {
    // The CommonApi is looked up only when get() runs, not when create() runs.
    return provideDeviceInfo(commonApiProvider.get());
  }

  public static AuthModule_Companion_ProvideDeviceInfoFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new AuthModule_Companion_ProvideDeviceInfoFactory(commonApiProvider);
  }

  /**
   * A null DeviceInfo from the companion method makes checkNotNullFromProvides throw
   * NullPointerException.
   */
  public static DeviceInfo provideDeviceInfo(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideDeviceInfo(commonApi));
  }
}
