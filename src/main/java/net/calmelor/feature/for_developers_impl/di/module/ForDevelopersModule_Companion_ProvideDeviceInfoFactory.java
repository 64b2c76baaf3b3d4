/*
 * Supplies DeviceInfo by asking ForDevelopersModule.Companion to derive it from a CommonApi. get()
 * fetches the CommonApi from its provider on every call. The static provideDeviceInfo does the
 * same for callers that already hold a CommonApi, as the feature component does.
 */
package net.calmelor.feature.for_developers_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_common.di.CommonApi;

public final class ForDevelopersModule_Companion_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<CommonApi> commonApiProvider;

  private ForDevelopersModule_Companion_ProvideDeviceInfoFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(commonApiProvider.get());
  }

  public static ForDevelopersModule_Companion_ProvideDeviceInfoFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new ForDevelopersModule_Companion_ProvideDeviceInfoFactory(commonApiProvider);
  }

  public static DeviceInfo provideDeviceInfo(CommonApi commonApi) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null DeviceInfo.
    return Preconditions.checkNotNullFromProvides(ForDevelopersModule.Companion.provideDeviceInfo(commonApi));
  }
}
