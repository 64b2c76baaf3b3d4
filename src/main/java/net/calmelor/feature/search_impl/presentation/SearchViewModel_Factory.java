/*
 * Builds SearchViewModel for Dagger from five dependencies: the search services and search hints
 * use cases, placeholder storage, analytics and remote settings. Each dependency is held as a
 * provider captured by create. get() resolves four of them immediately but forwards the analytics
 * provider itself, so the view model receives AnalyticsApi lazily and obtains it when it chooses.
 * newInstance runs the constructor and can be used directly when the values already exist.
 */
package net.calmelor.feature.search_impl.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.search_api.data.mmkv.PlaceholdersStorage;
import net.calmelor.feature.search_impl.domain.GetSearchHintsUseCase;
import net.calmelor.feature.search_impl.domain.SearchServicesUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchServicesUseCase> searchServicesUseCaseProvider;

  private final Provider<PlaceholdersStorage> placeholdersStorageProvider;

  private final Provider<GetSearchHintsUseCase> getSearchHintsUseCaseProvider;

  /**
   * Stays a provider from end to end and is never resolved inside this class.
   */
  private final Provider<AnalyticsApi> analyticsAPiProvider;

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private SearchViewModel_Factory(Provider<SearchServicesUseCase> searchServicesUseCaseProvider,
      Provider<PlaceholdersStorage> placeholdersStorageProvider,
      Provider<GetSearchHintsUseCase> getSearchHintsUseCaseProvider,
      Provider<AnalyticsApi> analyticsAPiProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    this.searchServicesUseCaseProvider = searchServicesUseCaseProvider;
    this.placeholdersStorageProvider = placeholdersStorageProvider;
    this.getSearchHintsUseCaseProvider = getSearchHintsUseCaseProvider;
    this.analyticsAPiProvider = analyticsAPiProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call returns a new SearchViewModel. The analyticsAPiProvider argument deliberately has
    // no .get(), which matches the provider-typed parameter of newInstance.
    return newInstance(searchServicesUseCaseProvider.get(), placeholdersStorageProvider.get(), getSearchHintsUseCaseProvider.get(), analyticsAPiProvider, remoteSettingsConfigManagerProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SearchServicesUseCase> searchServicesUseCaseProvider,
      Provider<PlaceholdersStorage> placeholdersStorageProvider,
      Provider<GetSearchHintsUseCase> getSearchHintsUseCaseProvider,
      Provider<AnalyticsApi> analyticsAPiProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    return new SearchViewModel_Factory(searchServicesUseCaseProvider, placeholdersStorageProvider, getSearchHintsUseCaseProvider, analyticsAPiProvider, remoteSettingsConfigManagerProvider);
  }

  /**
   * Takes the analytics dependency as a javax.inject.Provider. The dagger.internal.Provider field
   * satisfies that type, so get() can pass the field unchanged.
   */
  public static SearchViewModel newInstance(SearchServicesUseCase searchServicesUseCase,
      PlaceholdersStorage placeholdersStorage, GetSearchHintsUseCase getSearchHintsUseCase,
      javax.inject.Provider<AnalyticsApi> analyticsAPi,
      RemoteSettingsConfigManager remoteSettingsConfigManager) {
    return new SearchViewModel(searchServicesUseCase, placeholdersStorage, getSearchHintsUseCase, analyticsAPi, remoteSettingsConfigManager);
  }
}
