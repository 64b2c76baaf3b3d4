/*
 * Produces ToggleChannelFavoriteUseCaseImpl for Dagger by reading one TvRepository from its
 * provider and constructing the use case with it.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvFavorites;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.database.storage.TvRepository;

public final class ToggleChannelFavoriteUseCaseImpl_Factory implements Factory<ToggleChannelFavoriteUseCaseImpl> {
  private final Provider<TvRepository> tvRepositoryProvider;

  private ToggleChannelFavoriteUseCaseImpl_Factory(
      Provider<TvRepository> tvRepositoryProvider) {
    this.tvRepositoryProvider = tvRepositoryProvider;
  }

  @Override
  public ToggleChannelFavoriteUseCaseImpl get() {
    // Each call yields a distinct use case object because newInstance always runs the constructor;
    // whether the repository is shared depends on the provider.
    return newInstance(tvRepositoryProvider.get());
  }

  public static ToggleChannelFavoriteUseCaseImpl_Factory create(
      Provider<TvRepository> tvRepositoryProvider) {
    return new ToggleChannelFavoriteUseCaseImpl_Factory(tvRepositoryProvider);
  }

  public static ToggleChannelFavoriteUseCaseImpl newInstance(TvRepository tvRepository) {
    return new ToggleChannelFavoriteUseCaseImpl(tvRepository);
  }
}
