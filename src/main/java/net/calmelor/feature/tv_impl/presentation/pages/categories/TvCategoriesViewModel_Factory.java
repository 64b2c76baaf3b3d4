/*
 * Builds TvCategoriesViewModel for Dagger from five dependency providers held since create(). On
 * each get(), four providers are resolved to objects in argument order, while the analytics
 * provider is handed over unresolved, so the view model obtains AnalyticsApi itself when it needs
 * it. newInstance() is the shared construction step and can be used directly when the dependencies
 * are already at hand.
 */
package net.calmelor.feature.tv_impl.presentation.pages.categories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.domain.useCases.tvFavorites.GetFavoriteChannelsUseCase;
import net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel.GetLastChannelUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class TvCategoriesViewModel_Factory implements Factory<TvCategoriesViewModel> {
  private final Provider<GetLastChannelUseCase> getLastChannelUseCaseProvider;

  /**
   * Kept as a provider because the view model takes javax.inject.Provider<AnalyticsApi>; this
   * field is passed where that type is expected.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<GetFavoriteChannelsUseCase> getFavoriteChannelsUseCaseProvider;

  private TvCategoriesViewModel_Factory(
      Provider<GetLastChannelUseCase> getLastChannelUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<GetFavoriteChannelsUseCase> getFavoriteChannelsUseCaseProvider) {
    this.getLastChannelUseCaseProvider = getLastChannelUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.getFavoriteChannelsUseCaseProvider = getFavoriteChannelsUseCaseProvider;
  }

  /**
   * Every call returns a new view model. Java evaluates the arguments left to right, so the
   * last-channel use case is obtained first and the favourites use case last; if one of them
   * throws, no view model is made.
   */
  @Override
  public TvCategoriesViewModel get() {
    return newInstance(getLastChannelUseCaseProvider.get(), analyticsProvider, remoteConfigManagerProvider.get(), userSessionFeatureApiProvider.get(), getFavoriteChannelsUseCaseProvider.get());
  }

  /**
   * The only way to get this factory, since the constructor is private; the five providers must
   * come in this order.
   */
  public static TvCategoriesViewModel_Factory create(
      Provider<GetLastChannelUseCase> getLastChannelUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<GetFavoriteChannelsUseCase> getFavoriteChannelsUseCaseProvider) {
    return new TvCategoriesViewModel_Factory(getLastChannelUseCaseProvider, analyticsProvider, remoteConfigManagerProvider, userSessionFeatureApiProvider, getFavoriteChannelsUseCaseProvider);
  }

  /**
   * Takes analytics as a provider, while the other four arguments are resolved objects.
   */
  public static TvCategoriesViewModel newInstance(GetLastChannelUseCase getLastChannelUseCase,
      javax.inject.Provider<AnalyticsApi> analyticsProvider, RemoteSettingsConfigManager remoteConfigManager,
      UserSessionFeatureApi userSessionFeatureApi,
      GetFavoriteChannelsUseCase getFavoriteChannelsUseCase) {
    return new TvCategoriesViewModel(getLastChannelUseCase, analyticsProvider, remoteConfigManager, userSessionFeatureApi, getFavoriteChannelsUseCase);
  }
}
