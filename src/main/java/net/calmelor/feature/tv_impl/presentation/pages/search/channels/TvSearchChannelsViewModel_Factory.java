/*
 * Builds TvSearchChannelsViewModel objects from two providers that create keeps: a search scenario
 * provider and a search loading use case provider. Both are resolved on every get call to
 * construct a new view model.
 */
package net.calmelor.feature.tv_impl.presentation.pages.search.channels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.domain.scenario.TvSearchScenario;
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.loading.SearchLoadingUseCase;

public final class TvSearchChannelsViewModel_Factory implements Factory<TvSearchChannelsViewModel> {
  private final Provider<TvSearchScenario> tvSearchScenarioProvider;

  private final Provider<SearchLoadingUseCase> searchLoadingProvider;

  private TvSearchChannelsViewModel_Factory(
      Provider<TvSearchScenario> tvSearchScenarioProvider,
      Provider<SearchLoadingUseCase> searchLoadingProvider) {
    this.tvSearchScenarioProvider = tvSearchScenarioProvider;
    this.searchLoadingProvider = searchLoadingProvider;
  }

  @Override
  public TvSearchChannelsViewModel get() {
    // Both providers are asked once per view model. Whether two view models share the same
    // scenario or loading object depends on how those providers are scoped, which this factory
    // does not decide.
    return newInstance(tvSearchScenarioProvider.get(), searchLoadingProvider.get());
  }

  public static TvSearchChannelsViewModel_Factory create(
      Provider<TvSearchScenario> tvSearchScenarioProvider,
      Provider<SearchLoadingUseCase> searchLoadingProvider) {
    return new TvSearchChannelsViewModel_Factory(tvSearchScenarioProvider, searchLoadingProvider);
  }

  /**
   * Static builder for callers holding ready dependencies; it takes SearchLoadingUseCase, whereas
   * the top-level search view model's factory takes StartSearchLoading.
   */
  public static TvSearchChannelsViewModel newInstance(TvSearchScenario tvSearchScenario,
      SearchLoadingUseCase searchLoading) {
    return new TvSearchChannelsViewModel(tvSearchScenario, searchLoading);
  }
}
