/*
 * Turns a CommonApi into a DeviceInfo through FavoritesModule.Companion, either per get on an
 * instance or through the static provideDeviceInfo that DaggerFavoritesComponent calls.
 */
package net.calmelor.feature.favorites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_common.di.CommonApi;

public final class FavoritesModule_Companion_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<CommonApi> commonApiProvider;

  private FavoritesModule_Companion_ProvideDeviceInfoFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public DeviceInfo get() {
    // Resolves CommonApi on every call, so nothing is cached here.
    return provideDeviceInfo(commonApiProvider.get());
  }

  public static FavoritesModule_Companion_ProvideDeviceInfoFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new FavoritesModule_Companion_ProvideDeviceInfoFactory(commonApiProvider);
  }

  /**
   * Fails with a NullPointerException if the module returns null.
   */
  public static DeviceInfo provideDeviceInfo(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(FavoritesModule.Companion.provideDeviceInfo(commonApi));
  }
}
