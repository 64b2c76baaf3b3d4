/*
 * Builds TvTabScenarioImpl objects for Dagger by resolving an intervals use case and a titles use
 * case from providers at each get call. create only stores the providers; newInstance performs the
 * actual construction and can be called directly.
 */
package net.calmelor.feature.tv_impl.domain.scenario;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.domain.useCases.tvTab.TvTabIntervalsUseCase;
import net.calmelor.feature.tv_impl.domain.useCases.tvTab.TvTabTitlesUseCase;

public final class TvTabScenarioImpl_Factory implements Factory<TvTabScenarioImpl> {
  private final Provider<TvTabIntervalsUseCase> tvTabIntervalsUseCaseProvider;

  private final Provider<TvTabTitlesUseCase> tvTabTitlesUseCaseProvider;

  private TvTabScenarioImpl_Factory(
      Provider<TvTabIntervalsUseCase> tvTabIntervalsUseCaseProvider,
      Provider<TvTabTitlesUseCase> tvTabTitlesUseCaseProvider) {
    this.tvTabIntervalsUseCaseProvider = tvTabIntervalsUseCaseProvider;
    this.tvTabTitlesUseCaseProvider = tvTabTitlesUseCaseProvider;
  }

  @Override
  public TvTabScenarioImpl get() {
    // Intervals is resolved before titles, matching the constructor's parameter order; each call
    // yields a new scenario.
    return newInstance(
        tvTabIntervalsUseCaseProvider.get(), tvTabTitlesUseCaseProvider.get());
  }

  public static TvTabScenarioImpl_Factory create(
      Provider<TvTabIntervalsUseCase> tvTabIntervalsUseCaseProvider,
      Provider<TvTabTitlesUseCase> tvTabTitlesUseCaseProvider) {
    return new TvTabScenarioImpl_Factory(
        tvTabIntervalsUseCaseProvider, tvTabTitlesUseCaseProvider);
  }

  public static TvTabScenarioImpl newInstance(TvTabIntervalsUseCase ttiuc,
      TvTabTitlesUseCase tttuc) {
    return new TvTabScenarioImpl(ttiuc, tttuc);
  }
}
