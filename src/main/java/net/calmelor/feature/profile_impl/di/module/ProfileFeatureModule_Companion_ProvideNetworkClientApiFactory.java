/*
 * Turns a NetworkApi into a NetworkClientApi, which is the type provideProfileApiService takes as
 * input. The constructor is private, so instances come only from create, and get resolves the
 * NetworkApi at call time rather than at construction.
 */
package net.calmelor.feature.profile_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class ProfileFeatureModule_Companion_ProvideNetworkClientApiFactory implements Factory<NetworkClientApi> {
  private final Provider<NetworkApi> networkApiProvider;

  private ProfileFeatureModule_Companion_ProvideNetworkClientApiFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public NetworkClientApi get() {
    return provideNetworkClientApi(networkApiProvider.get());
  }

  public static ProfileFeatureModule_Companion_ProvideNetworkClientApiFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new ProfileFeatureModule_Companion_ProvideNetworkClientApiFactory(networkApiProvider);
  }

  /**
   * This method is public and static, so code holding an already-resolved NetworkApi can call it
   * without a factory object; it applies the same null check as get.
   */
  public static NetworkClientApi provideNetworkClientApi(NetworkApi api) {
    return Preconditions.checkNotNullFromProvides(ProfileFeatureModule.Companion.provideNetworkClientApi(api));
  }
}
