/*
 * Hands Dagger a DeviceInfo derived from a CommonApi. The get method fetches the CommonApi from
 * the stored provider and delegates to the static provideDeviceInfo, which forwards to the
 * companion method.
 */
package net.calmelor.feature.profile_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_common.di.CommonApi;

public final class ProfileFeatureModule_Companion_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<CommonApi> apiProvider;

  private ProfileFeatureModule_Companion_ProvideDeviceInfoFactory(Provider<CommonApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(apiProvider.get());
  }

  public static ProfileFeatureModule_Companion_ProvideDeviceInfoFactory create(
      Provider<CommonApi> apiProvider) {
    return new ProfileFeatureModule_Companion_ProvideDeviceInfoFactory(apiProvider);
  }

  public static DeviceInfo provideDeviceInfo(CommonApi api) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so get never yields null.
    return Preconditions.checkNotNullFromProvides(ProfileFeatureModule.Companion.provideDeviceInfo(api));
  }
}
