/*
 * Creates TvTabIntervalsUseCaseImpl objects for Dagger, injecting a GetTvProgramTimeUseCase read
 * from the provider passed to create.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvTab;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.domain.GetTvProgramTimeUseCase;

public final class TvTabIntervalsUseCaseImpl_Factory implements Factory<TvTabIntervalsUseCaseImpl> {
  /**
   * Kept as a provider rather than a resolved value, so the time use case is looked up again on
   * each get.
   */
  private final Provider<GetTvProgramTimeUseCase> getTvProgramTimeUseCaseProvider;

  private TvTabIntervalsUseCaseImpl_Factory(
      Provider<GetTvProgramTimeUseCase> getTvProgramTimeUseCaseProvider) {
    this.getTvProgramTimeUseCaseProvider = getTvProgramTimeUseCaseProvider;
  }

  @Override
  public TvTabIntervalsUseCaseImpl get() {
    return newInstance(getTvProgramTimeUseCaseProvider.get());
  }

  public static TvTabIntervalsUseCaseImpl_Factory create(
      Provider<GetTvProgramTimeUseCase> getTvProgramTimeUseCaseProvider) {
    return new TvTabIntervalsUseCaseImpl_Factory(getTvProgramTimeUseCaseProvider);
  }

  /**
   * Direct construction path: takes an already resolved time use case and calls the constructor
   * with it.
   */
  public static TvTabIntervalsUseCaseImpl newInstance(GetTvProgramTimeUseCase getTvProgramTimeUseCase) {
    return new TvTabIntervalsUseCaseImpl(getTvProgramTimeUseCase);
  }
}
