/*
 * Supplies an InstallmentsApiService by passing the NetworkClientApi from the held provider to
 * InstallmentsModule.Companion.provideInstallmentsApiService. The factory keeps only that provider
 * and caches nothing, so each get call resolves the client again and asks the module for a
 * service.
 */
package net.calmelor.feature.installments_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.installments_impl.data.api.InstallmentsApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class InstallmentsModule_Companion_ProvideInstallmentsApiServiceFactory implements Factory<InstallmentsApiService> {
  private final Provider<NetworkClientApi> httpClientProvider;

  private InstallmentsModule_Companion_ProvideInstallmentsApiServiceFactory(
      Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public InstallmentsApiService get() {
    return provideInstallmentsApiService(httpClientProvider.get());
  }

  public static InstallmentsModule_Companion_ProvideInstallmentsApiServiceFactory create(
      Provider<NetworkClientApi> httpClientProvider) {
    return new InstallmentsModule_Companion_ProvideInstallmentsApiServiceFactory(httpClientProvider);
  }

  public static InstallmentsApiService provideInstallmentsApiService(NetworkClientApi httpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out a null service.
    return Preconditions.checkNotNullFromProvides(InstallmentsModule.Companion.provideInstallmentsApiService(httpClient));
  }
}
