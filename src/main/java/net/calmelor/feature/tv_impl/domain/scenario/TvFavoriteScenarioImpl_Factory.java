/*
 * Builds TvFavoriteScenarioImpl objects for Dagger from three providers kept by create. At each
 * get call the two favorite use cases are resolved right away. The AnalyticsApi provider is
 * instead handed to the scenario itself, so analytics is obtained only when the scenario asks for
 * it. newInstance also lets callers build the scenario directly with their own arguments.
 */
package net.calmelor.feature.tv_impl.domain.scenario;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.domain.useCases.tvFavorites.GetChannelFavoriteUseCase;
import net.calmelor.feature.tv_impl.domain.useCases.tvFavorites.ToggleChannelFavoriteUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class TvFavoriteScenarioImpl_Factory implements Factory<TvFavoriteScenarioImpl> {
  private final Provider<GetChannelFavoriteUseCase> getChannelFavoriteUseCaseProvider;

  private final Provider<ToggleChannelFavoriteUseCase> toggleChannelFavoriteUseCaseProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private TvFavoriteScenarioImpl_Factory(
      Provider<GetChannelFavoriteUseCase> getChannelFavoriteUseCaseProvider,
      Provider<ToggleChannelFavoriteUseCase> toggleChannelFavoriteUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.getChannelFavoriteUseCaseProvider = getChannelFavoriteUseCaseProvider;
    this.toggleChannelFavoriteUseCaseProvider = toggleChannelFavoriteUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TvFavoriteScenarioImpl get() {
    // Arguments evaluate left to right, so the get-favorite use case is fetched before the toggle
    // use case; analyticsProvider is passed without calling get, which compiles because
    // dagger.internal.Provider is also a javax.inject.Provider.
    return newInstance(
        getChannelFavoriteUseCaseProvider.get(), toggleChannelFavoriteUseCaseProvider.get(), analyticsProvider);
  }

  public static TvFavoriteScenarioImpl_Factory create(
      Provider<GetChannelFavoriteUseCase> getChannelFavoriteUseCaseProvider,
      Provider<ToggleChannelFavoriteUseCase> toggleChannelFavoriteUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new TvFavoriteScenarioImpl_Factory(getChannelFavoriteUseCaseProvider, toggleChannelFavoriteUseCaseProvider, analyticsProvider);
  }

  public static TvFavoriteScenarioImpl newInstance(GetChannelFavoriteUseCase gcfuc,
      ToggleChannelFavoriteUseCase tcfuc, javax.inject.Provider<AnalyticsApi> analyticsApiProvider) {
    return new TvFavoriteScenarioImpl(gcfuc, tcfuc, analyticsApiProvider);
  }
}
