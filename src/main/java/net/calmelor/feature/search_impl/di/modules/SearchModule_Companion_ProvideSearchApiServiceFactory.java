/*
 * Creates the SearchApiService from a NetworkClientApi by delegating to
 * SearchModule.Companion.provideSearchApiService. get() resolves the NetworkClientApi provider on
 * every call and passes that client to the static provideSearchApiService.
 */
package net.calmelor.feature.search_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.search_impl.api.SearchApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class SearchModule_Companion_ProvideSearchApiServiceFactory implements Factory<SearchApiService> {
  private final Provider<NetworkClientApi> httpClientProvider;

  private SearchModule_Companion_ProvideSearchApiServiceFactory(
      Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public SearchApiService get() {
    return provideSearchApiService(httpClientProvider.get());
  }

  public static SearchModule_Companion_ProvideSearchApiServiceFactory create(
      Provider<NetworkClientApi> httpClientProvider) {
    return new SearchModule_Companion_ProvideSearchApiServiceFactory(httpClientProvider);
  }

  /**
   * Fails with a NullPointerException if the module returns null, so a SearchApiService obtained
   * here is never null.
   */
  public static SearchApiService provideSearchApiService(NetworkClientApi httpClient) {
    return Preconditions.checkNotNullFromProvides(SearchModule.Companion.provideSearchApiService(httpClient));
  }
}
