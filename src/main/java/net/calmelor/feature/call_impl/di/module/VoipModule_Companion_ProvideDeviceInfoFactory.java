/*
 * Builds DeviceInfo from the shared CommonApi by calling VoipModule.Companion.provideDeviceInfo,
 * fetching CommonApi from its provider on every get.
 */
package net.calmelor.feature.call_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_common.di.CommonApi;

public final class VoipModule_Companion_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<CommonApi> commonApiProvider;

  private VoipModule_Companion_ProvideDeviceInfoFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public DeviceInfo get() {
    // Nothing is cached; each call asks the module method again.
    return provideDeviceInfo(commonApiProvider.get());
  }

  public static VoipModule_Companion_ProvideDeviceInfoFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new VoipModule_Companion_ProvideDeviceInfoFactory(commonApiProvider);
  }

  public static DeviceInfo provideDeviceInfo(CommonApi commonApi) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(VoipModule.Companion.provideDeviceInfo(commonApi));
  }
}
