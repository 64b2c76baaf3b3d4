/*
 * Builds GetChannelFavoriteUseCaseImpl objects for Dagger, pulling a TvRepository from the stored
 * provider at each get() call and passing it to the constructor.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvFavorites;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.database.storage.TvRepository;

public final class GetChannelFavoriteUseCaseImpl_Factory implements Factory<GetChannelFavoriteUseCaseImpl> {
  /**
   * Queried again on every get(), so the new use case receives whatever repository the provider
   * hands back at that moment.
   */
  private final Provider<TvRepository> tvRepositoryProvider;

  private GetChannelFavoriteUseCaseImpl_Factory(Provider<TvRepository> tvRepositoryProvider) {
    this.tvRepositoryProvider = tvRepositoryProvider;
  }

  @Override
  public GetChannelFavoriteUseCaseImpl get() {
    return newInstance(tvRepositoryProvider.get());
  }

  public static GetChannelFavoriteUseCaseImpl_Factory create(
      Provider<TvRepository> tvRepositoryProvider) {
    return new GetChannelFavoriteUseCaseImpl_Factory(tvRepositoryProvider);
  }

  public static GetChannelFavoriteUseCaseImpl newInstance(TvRepository tvRepository) {
    return new GetChannelFavoriteUseCaseImpl(tvRepository);
  }
}
