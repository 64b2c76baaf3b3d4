/*
 * Produces the PromosStoriesApiService by passing a NetworkClientApi to
 * PromosModule.Companion.provideStoriesApiService. The client comes from a provider stored at
 * creation. It is not resolved until get is called, and it is resolved again on every call.
 */
package net.calmelor.feature.promos_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.promos_impl.api.PromosStoriesApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class PromosModule_Companion_ProvideStoriesApiServiceFactory implements Factory<PromosStoriesApiService> {
  private final Provider<NetworkClientApi> httpClientProvider;

  private PromosModule_Companion_ProvideStoriesApiServiceFactory(
      Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public PromosStoriesApiService get() {
    return provideStoriesApiService(httpClientProvider.get());
  }

  public static PromosModule_Companion_ProvideStoriesApiServiceFactory create(
      Provider<NetworkClientApi> httpClientProvider) {
    return new PromosModule_Companion_ProvideStoriesApiServiceFactory(httpClientProvider);
  }

  public static PromosStoriesApiService provideStoriesApiService(NetworkClientApi httpClient) {
    // The null check turns a null service from the module method into a NullPointerException at
    // the point of provision.
    return Preconditions.checkNotNullFromProvides(PromosModule.Companion.provideStoriesApiService(httpClient));
  }
}
