/*
 * Supplies a DeviceInfo to Dagger. get() takes a CommonApi from its provider and passes it to
 * YardDataModule.Companion.provideDeviceInfo. No value is kept here, so each call reads the
 * provider and calls the module again.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_common.di.CommonApi;

public final class YardDataModule_Companion_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<CommonApi> commonApiProvider;

  private YardDataModule_Companion_ProvideDeviceInfoFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(commonApiProvider.get());
  }

  /**
   * Instances come only from here, because the constructor is private.
   */
  public static YardDataModule_Companion_ProvideDeviceInfoFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new YardDataModule_Companion_ProvideDeviceInfoFactory(commonApiProvider);
  }

  /**
   * A null DeviceInfo from the module turns into a NullPointerException through
   * checkNotNullFromProvides.
   */
  public static DeviceInfo provideDeviceInfo(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(YardDataModule.Companion.provideDeviceInfo(commonApi));
  }
}
