/*
 * Builds GetTvProgramUseCaseImpl for Dagger from two dependencies, a UiTvProgramFactory and a
 * TvRepository, each read from its own provider when get() runs.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.database.storage.TvRepository;
import net.calmelor.feature.tv_impl.domain.UiTvProgramFactory;

public final class GetTvProgramUseCaseImpl_Factory implements Factory<GetTvProgramUseCaseImpl> {
  private final Provider<UiTvProgramFactory> uiTvProgramFactoryProvider;

  private final Provider<TvRepository> tvRepositoryProvider;

  private GetTvProgramUseCaseImpl_Factory(Provider<UiTvProgramFactory> uiTvProgramFactoryProvider,
      Provider<TvRepository> tvRepositoryProvider) {
    this.uiTvProgramFactoryProvider = uiTvProgramFactoryProvider;
    this.tvRepositoryProvider = tvRepositoryProvider;
  }

  @Override
  public GetTvProgramUseCaseImpl get() {
    // Arguments are resolved left to right, UI factory first and then repository, matching
    // newInstance's parameter order; because the types differ, swapping them would not compile.
    return newInstance(uiTvProgramFactoryProvider.get(), tvRepositoryProvider.get());
  }

  public static GetTvProgramUseCaseImpl_Factory create(
      Provider<UiTvProgramFactory> uiTvProgramFactoryProvider,
      Provider<TvRepository> tvRepositoryProvider) {
    return new GetTvProgramUseCaseImpl_Factory(uiTvProgramFactoryProvider, tvRepositoryProvider);
  }

  /**
   * Callers that bypass Dagger must pass both dependencies, and a new use case is built on every
   * call.
   */
  public static GetTvProgramUseCaseImpl newInstance(
      UiTvProgramFactory uiTvProgramFactory, TvRepository tvRepository) {
    return new GetTvProgramUseCaseImpl(uiTvProgramFactory, tvRepository);
  }
}
