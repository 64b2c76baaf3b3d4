/*
 * Supplies a DeviceInfo built by passing CommonApi to ParkingModule.Companion.provideResultMapper.
 * Like the resource provider factory, it holds only a CommonApi provider. It resolves that
 * provider on each get and null-checks the result in the static helper.
 */
package net.calmelor.feature.parking_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_common.di.CommonApi;

public final class ParkingModule_Companion_ProvideResultMapperFactory implements Factory<DeviceInfo> {
  private final Provider<CommonApi> commonApiProvider;

  private ParkingModule_Companion_ProvideResultMapperFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public DeviceInfo get() {
    // Each call resolves CommonApi again, so nothing is reused between calls.
    return provideResultMapper(commonApiProvider.get());
  }

  public static ParkingModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new ParkingModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  public static DeviceInfo provideResultMapper(CommonApi commonApi) {
    // Throws a NullPointerException if the Companion method returns null.
    return Preconditions.checkNotNullFromProvides(ParkingModule.Companion.provideResultMapper(commonApi));
  }
}
