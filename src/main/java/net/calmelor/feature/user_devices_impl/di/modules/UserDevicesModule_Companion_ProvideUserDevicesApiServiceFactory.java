/*
 * Supplies the UserDevicesApiService by passing a NetworkApi to the module companion, which builds
 * the service from it. get() resolves the NetworkApi first, then delegates, then rejects a null
 * result.
 */
package net.calmelor.feature.user_devices_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.user_devices_impl.data.api.UserDevicesApiService;
import net.calmelor.library.core_network.di.NetworkApi;

public final class UserDevicesModule_Companion_ProvideUserDevicesApiServiceFactory implements Factory<UserDevicesApiService> {
  /**
   * This is the only input, so the service depends on nothing but what NetworkApi exposes to the
   * module method.
   */
  private final Provider<NetworkApi> networkApiProvider;

  private UserDevicesModule_Companion_ProvideUserDevicesApiServiceFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public UserDevicesApiService get() {
    return provideUserDevicesApiService(networkApiProvider.get());
  }

  public static UserDevicesModule_Companion_ProvideUserDevicesApiServiceFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new UserDevicesModule_Companion_ProvideUserDevicesApiServiceFactory(networkApiProvider);
  }

  /**
   * Static form of get(): it takes an already resolved NetworkApi, and a null service from the
   * module makes Preconditions throw a NullPointerException.
   */
  public static UserDevicesApiService provideUserDevicesApiService(NetworkApi networkApi) {
    return Preconditions.checkNotNullFromProvides(UserDevicesModule.Companion.provideUserDevicesApiService(networkApi));
  }
}
