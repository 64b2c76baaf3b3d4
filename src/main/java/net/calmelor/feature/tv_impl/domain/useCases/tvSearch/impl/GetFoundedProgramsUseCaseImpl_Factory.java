/*
 * Creates GetFoundedProgramsUseCaseImpl objects for Dagger from two dependencies, a TvRepository
 * and a UiTvProgramFactory. create stores their providers, get pulls one value from each, and
 * newInstance passes them to the constructor in that same order.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvSearch.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.database.storage.TvRepository;
import net.calmelor.feature.tv_impl.domain.UiTvProgramFactory;

public final class GetFoundedProgramsUseCaseImpl_Factory implements Factory<GetFoundedProgramsUseCaseImpl> {
  private final Provider<TvRepository> tvRepositoryProvider;

  private final Provider<UiTvProgramFactory> uiTvProgramFactoryProvider;

  private GetFoundedProgramsUseCaseImpl_Factory(Provider<TvRepository> tvRepositoryProvider,
      Provider<UiTvProgramFactory> uiTvProgramFactoryProvider) {
    this.tvRepositoryProvider = tvRepositoryProvider;
    this.uiTvProgramFactoryProvider = uiTvProgramFactoryProvider;
  }

  @Override
  public GetFoundedProgramsUseCaseImpl get() {
    // Both providers are queried again on every call, the repository before the program factory,
    // so each instance receives whatever the providers return at that moment.
    return newInstance(tvRepositoryProvider.get(), uiTvProgramFactoryProvider.get());
  }

  public static GetFoundedProgramsUseCaseImpl_Factory create(
      Provider<TvRepository> tvRepositoryProvider,
      Provider<UiTvProgramFactory> uiTvProgramFactoryProvider) {
    return new GetFoundedProgramsUseCaseImpl_Factory(tvRepositoryProvider, uiTvProgramFactoryProvider);
  }

  public static GetFoundedProgramsUseCaseImpl newInstance(TvRepository tvRepository,
      UiTvProgramFactory uiTvProgramFactory) {
    return new GetFoundedProgramsUseCaseImpl(tvRepository, uiTvProgramFactory);
  }
}
