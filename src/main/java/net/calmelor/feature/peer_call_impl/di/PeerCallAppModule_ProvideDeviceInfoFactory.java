/*
 * Supplies DeviceInfo by delegating to PeerCallAppModule.INSTANCE.provideDeviceInfo. get resolves
 * CommonApi from the stored provider, while DaggerPeerCallComponent calls the static
 * provideDeviceInfo directly with a CommonApi it has already resolved.
 */
package net.calmelor.feature.peer_call_impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_common.di.CommonApi;

public final class PeerCallAppModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<CommonApi> commonApiProvider;

  private PeerCallAppModule_ProvideDeviceInfoFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(commonApiProvider.get());
  }

  public static PeerCallAppModule_ProvideDeviceInfoFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new PeerCallAppModule_ProvideDeviceInfoFactory(commonApiProvider);
  }

  public static DeviceInfo provideDeviceInfo(CommonApi commonApi) {
    // A null result from the module raises NullPointerException here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(PeerCallAppModule.INSTANCE.provideDeviceInfo(commonApi));
  }
}
