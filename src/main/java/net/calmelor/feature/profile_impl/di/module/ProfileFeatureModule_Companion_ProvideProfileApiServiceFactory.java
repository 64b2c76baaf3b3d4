/*
 * Builds the ProfileApiService from a NetworkClientApi, the type the NetworkClientApi factory
 * produces. On every call, get obtains the client from its provider and delegates through
 * provideProfileApiService to the companion method, so the client is always resolved before the
 * service is created.
 */
package net.calmelor.feature.profile_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.profile_impl.api.ProfileApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class ProfileFeatureModule_Companion_ProvideProfileApiServiceFactory implements Factory<ProfileApiService> {
  private final Provider<NetworkClientApi> networkClientApiProvider;

  private ProfileFeatureModule_Companion_ProvideProfileApiServiceFactory(
      Provider<NetworkClientApi> networkClientApiProvider) {
    this.networkClientApiProvider = networkClientApiProvider;
  }

  @Override
  public ProfileApiService get() {
    // The client is fetched before the companion method runs, so if the provider throws, no
    // service is built.
    return provideProfileApiService(networkClientApiProvider.get());
  }

  public static ProfileFeatureModule_Companion_ProvideProfileApiServiceFactory create(
      Provider<NetworkClientApi> networkClientApiProvider) {
    return new ProfileFeatureModule_Companion_ProvideProfileApiServiceFactory(networkClientApiProvider);
  }

  public static ProfileApiService provideProfileApiService(NetworkClientApi networkClientApi) {
    return Preconditions.checkNotNullFromProvides(ProfileFeatureModule.Companion.provideProfileApiService(networkClientApi));
  }
}
