/*
 * Supplies StartBannerApiServices the same way the selling-banner service is supplied. get()
 * resolves a NetworkClientApi and hands it to
 * BannerModule.Companion.provideStartBannerApiServices. The class holds only the client provider,
 * which is set once through create().
 */
package net.calmelor.component.banner_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.banner_impl.data.api.StartBannerApiServices;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class BannerModule_Companion_ProvideStartBannerApiServicesFactory implements Factory<StartBannerApiServices> {
  private final Provider<NetworkClientApi> httpClientProvider;

  private BannerModule_Companion_ProvideStartBannerApiServicesFactory(
      Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public StartBannerApiServices get() {
    return provideStartBannerApiServices(httpClientProvider.get());
  }

  public static BannerModule_Companion_ProvideStartBannerApiServicesFactory create(
      Provider<NetworkClientApi> httpClientProvider) {
    return new BannerModule_Companion_ProvideStartBannerApiServicesFactory(httpClientProvider);
  }

  public static StartBannerApiServices provideStartBannerApiServices(NetworkClientApi httpClient) {
    // Code that already holds a NetworkClientApi can use this static method to get the service
    // without a factory. A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BannerModule.Companion.provideStartBannerApiServices(httpClient));
  }
}
