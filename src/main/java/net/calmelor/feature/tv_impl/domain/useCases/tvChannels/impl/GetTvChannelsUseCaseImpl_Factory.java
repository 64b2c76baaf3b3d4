/*
 * Builds GetTvChannelsUseCaseImpl objects for Dagger; each get call fetches a TvRepository from
 * the provider captured by create and wraps it in a new use case.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvChannels.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.database.storage.TvRepository;

public final class GetTvChannelsUseCaseImpl_Factory implements Factory<GetTvChannelsUseCaseImpl> {
  private final Provider<TvRepository> tvRepositoryProvider;

  private GetTvChannelsUseCaseImpl_Factory(Provider<TvRepository> tvRepositoryProvider) {
    this.tvRepositoryProvider = tvRepositoryProvider;
  }

  @Override
  public GetTvChannelsUseCaseImpl get() {
    return newInstance(tvRepositoryProvider.get());
  }

  public static GetTvChannelsUseCaseImpl_Factory create(
      Provider<TvRepository> tvRepositoryProvider) {
    return new GetTvChannelsUseCaseImpl_Factory(tvRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository, used by get after
   * resolving the provider.
   */
  public static GetTvChannelsUseCaseImpl newInstance(TvRepository repository) {
    return new GetTvChannelsUseCaseImpl(repository);
  }
}
