/*
 * Supplies a PublicApiService by taking a NetworkClientApi from its provider and passing it to
 * SectorBonusModule.Companion.providePublicApiService. The static providePublicApiService lets
 * code that already holds a NetworkClientApi skip the provider.
 */
package net.calmelor.library.services_impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.services_impl.data.api.PublicApiService;

public final class SectorBonusModule_Companion_ProvidePublicApiServiceFactory implements Factory<PublicApiService> {
  private final Provider<NetworkClientApi> networkClientApiProvider;

  private SectorBonusModule_Companion_ProvidePublicApiServiceFactory(
      Provider<NetworkClientApi> networkClientApiProvider) {
    this.networkClientApiProvider = networkClientApiProvider;
  }

  /**
   * The provider is resolved on every call, and this factory does not cache, so each get() calls
   * the module method again.
   */
  @Override
  public PublicApiService get() {
    return providePublicApiService(networkClientApiProvider.get());
  }

  public static SectorBonusModule_Companion_ProvidePublicApiServiceFactory create(
      Provider<NetworkClientApi> networkClientApiProvider) {
    return new SectorBonusModule_Companion_ProvidePublicApiServiceFactory(networkClientApiProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * callers never receive null.
   */
  public static PublicApiService providePublicApiService(NetworkClientApi networkClientApi) {
    return Preconditions.checkNotNullFromProvides(SectorBonusModule.Companion.providePublicApiService(networkClientApi));
  }
}
