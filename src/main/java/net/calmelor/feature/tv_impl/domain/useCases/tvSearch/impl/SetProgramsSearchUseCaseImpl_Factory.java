/*
 * Creates SetProgramsSearchUseCaseImpl objects for Dagger, combining a TvRepository with a
 * GetTvProgramTimeUseCase. The providers handed to create are stored, and each get call fetches
 * one value from each before passing both to newInstance.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvSearch.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.database.storage.TvRepository;
import net.calmelor.feature.tv_impl.domain.GetTvProgramTimeUseCase;

public final class SetProgramsSearchUseCaseImpl_Factory implements Factory<SetProgramsSearchUseCaseImpl> {
  private final Provider<TvRepository> tvRepositoryProvider;

  private final Provider<GetTvProgramTimeUseCase> getTvProgramTimeUseCaseProvider;

  private SetProgramsSearchUseCaseImpl_Factory(Provider<TvRepository> tvRepositoryProvider,
      Provider<GetTvProgramTimeUseCase> getTvProgramTimeUseCaseProvider) {
    this.tvRepositoryProvider = tvRepositoryProvider;
    this.getTvProgramTimeUseCaseProvider = getTvProgramTimeUseCaseProvider;
  }

  @Override
  public SetProgramsSearchUseCaseImpl get() {
    // Unlike the no-argument factories, this one is not shared: create allocates a new factory per
    // call, because each holds its own pair of providers.
    return newInstance(tvRepositoryProvider.get(), getTvProgramTimeUseCaseProvider.get());
  }

  public static SetProgramsSearchUseCaseImpl_Factory create(
      Provider<TvRepository> tvRepositoryProvider,
      Provider<GetTvProgramTimeUseCase> getTvProgramTimeUseCaseProvider) {
    return new SetProgramsSearchUseCaseImpl_Factory(tvRepositoryProvider, getTvProgramTimeUseCaseProvider);
  }

  /**
   * Argument order matches the constructor: repository first, then the time use case.
   */
  public static SetProgramsSearchUseCaseImpl newInstance(TvRepository tvRepository, GetTvProgramTimeUseCase getTvProgramTimeUseCase) {
    return new SetProgramsSearchUseCaseImpl(tvRepository, getTvProgramTimeUseCase);
  }
}
