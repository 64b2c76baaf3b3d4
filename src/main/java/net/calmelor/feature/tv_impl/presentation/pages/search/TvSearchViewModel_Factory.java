/*
 * Builds TvSearchViewModel objects from a search scenario provider and a start-search-loading
 * provider. create keeps both providers, and each get call resolves both and constructs a new view
 * model from them.
 */
package net.calmelor.feature.tv_impl.presentation.pages.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.domain.scenario.TvSearchScenario;
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.loading.StartSearchLoading;

public final class TvSearchViewModel_Factory implements Factory<TvSearchViewModel> {
  private final Provider<TvSearchScenario> tvSearchScenarioProvider;

  private final Provider<StartSearchLoading> startSearchLoadingProvider;

  private TvSearchViewModel_Factory(Provider<TvSearchScenario> tvSearchScenarioProvider,
      Provider<StartSearchLoading> startSearchLoadingProvider) {
    this.tvSearchScenarioProvider = tvSearchScenarioProvider;
    this.startSearchLoadingProvider = startSearchLoadingProvider;
  }

  @Override
  public TvSearchViewModel get() {
    // Both dependencies are resolved here, so the view model receives the objects themselves
    // rather than providers, unlike the analytics wiring in the channel and favorites factories.
    return newInstance(tvSearchScenarioProvider.get(), startSearchLoadingProvider.get());
  }

  public static TvSearchViewModel_Factory create(
      Provider<TvSearchScenario> tvSearchScenarioProvider,
      Provider<StartSearchLoading> startSearchLoadingProvider) {
    return new TvSearchViewModel_Factory(tvSearchScenarioProvider, startSearchLoadingProvider);
  }

  /**
   * Constructs the view model from values the caller already holds; arguments are passed in the
   * order scenario, then loading.
   */
  public static TvSearchViewModel newInstance(TvSearchScenario tvSearchScenario,
      StartSearchLoading startSearchLoading) {
    return new TvSearchViewModel(tvSearchScenario, startSearchLoading);
  }
}
