/*
 * Builds TvFavoritesViewModel objects from two providers that create stores: one for the
 * favorite-channels use case and one for analytics. Each get call resolves the use case, passes
 * the analytics provider on as it is, and returns a new view model.
 */
package net.calmelor.feature.tv_impl.presentation.pages.favorites;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.domain.useCases.tvFavorites.GetFavoriteChannelsUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class TvFavoritesViewModel_Factory implements Factory<TvFavoritesViewModel> {
  private final Provider<GetFavoriteChannelsUseCase> getFavoriteChannelsUseCaseProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private TvFavoritesViewModel_Factory(
      Provider<GetFavoriteChannelsUseCase> getFavoriteChannelsUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.getFavoriteChannelsUseCaseProvider = getFavoriteChannelsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TvFavoritesViewModel get() {
    // Handing over the provider rather than its value leaves AnalyticsApi unresolved until the
    // view model asks for it.
    return newInstance(getFavoriteChannelsUseCaseProvider.get(), analyticsProvider);
  }

  public static TvFavoritesViewModel_Factory create(
      Provider<GetFavoriteChannelsUseCase> getFavoriteChannelsUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new TvFavoritesViewModel_Factory(getFavoriteChannelsUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds the view model from a ready use case without the stored providers; the
   * dagger.internal.Provider field fits the javax.inject.Provider parameter.
   */
  public static TvFavoritesViewModel newInstance(
      GetFavoriteChannelsUseCase getFavoriteChannelsUseCase,
      javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new TvFavoritesViewModel(getFavoriteChannelsUseCase, analyticsProvider);
  }
}
