/*
 * Builds TvSearchProgramsViewModel objects the same way the channels search factory does. create
 * keeps a search scenario provider and a search loading use case provider, and each get call
 * resolves both into a new view model.
 */
package net.calmelor.feature.tv_impl.presentation.pages.search.programs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.domain.scenario.TvSearchScenario;
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.loading.SearchLoadingUseCase;

public final class TvSearchProgramsViewModel_Factory implements Factory<TvSearchProgramsViewModel> {
  private final Provider<TvSearchScenario> tvSearchScenarioProvider;

  private final Provider<SearchLoadingUseCase> searchLoadingProvider;

  private TvSearchProgramsViewModel_Factory(
      Provider<TvSearchScenario> tvSearchScenarioProvider,
      Provider<SearchLoadingUseCase> searchLoadingProvider) {
    this.tvSearchScenarioProvider = tvSearchScenarioProvider;
    this.searchLoadingProvider = searchLoadingProvider;
  }

  @Override
  public TvSearchProgramsViewModel get() {
    // A new view model is created on every call; each one receives whatever the two providers
    // return at that moment, with the scenario resolved before the loading use case.
    return newInstance(tvSearchScenarioProvider.get(), searchLoadingProvider.get());
  }

  public static TvSearchProgramsViewModel_Factory create(
      Provider<TvSearchScenario> tvSearchScenarioProvider,
      Provider<SearchLoadingUseCase> searchLoadingProvider) {
    return new TvSearchProgramsViewModel_Factory(tvSearchScenarioProvider, searchLoadingProvider);
  }

  /**
   * Builds the view model directly from ready values without touching the providers; the argument
   * order, scenario then loading, matches the one get uses.
   */
  public static TvSearchProgramsViewModel newInstance(TvSearchScenario tvSearchScenario,
      SearchLoadingUseCase searchLoading) {
    return new TvSearchProgramsViewModel(tvSearchScenario, searchLoading);
  }
}
