/*
 * Supplies GetFavoriteChannelsUseCaseImpl instances to Dagger: get() resolves the TvRepository
 * provider and hands the result to newInstance, which runs the use case constructor.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvFavorites;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.database.storage.TvRepository;

public final class GetFavoriteChannelsUseCaseImpl_Factory implements Factory<GetFavoriteChannelsUseCaseImpl> {
  private final Provider<TvRepository> tvRepositoryProvider;

  private GetFavoriteChannelsUseCaseImpl_Factory(Provider<TvRepository> tvRepositoryProvider) {
    this.tvRepositoryProvider = tvRepositoryProvider;
  }

  @Override
  public GetFavoriteChannelsUseCaseImpl get() {
    return newInstance(tvRepositoryProvider.get());
  }

  public static GetFavoriteChannelsUseCaseImpl_Factory create(
      Provider<TvRepository> tvRepositoryProvider) {
    return new GetFavoriteChannelsUseCaseImpl_Factory(tvRepositoryProvider);
  }

  /**
   * This static entry bypasses the provider, so callers that already hold a repository can build
   * the use case directly; each call makes a new object.
   */
  public static GetFavoriteChannelsUseCaseImpl newInstance(TvRepository tvRepository) {
    return new GetFavoriteChannelsUseCaseImpl(tvRepository);
  }
}
