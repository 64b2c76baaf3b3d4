/*
 * Builds TvChannelsViewModel objects from three providers that create stores for the factory's
 * lifetime. Each get call resolves the channel use case and the remote settings manager and
 * constructs a new view model with them. The analytics provider is passed through unresolved, so
 * the view model receives the provider itself rather than an AnalyticsApi.
 */
package net.calmelor.feature.tv_impl.presentation.pages.channels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tv_impl.domain.useCases.tvChannels.GetTvChannelsUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class TvChannelsViewModel_Factory implements Factory<TvChannelsViewModel> {
  private final Provider<GetTvChannelsUseCase> getTvChannelsUseCaseProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private TvChannelsViewModel_Factory(
      Provider<GetTvChannelsUseCase> getTvChannelsUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.getTvChannelsUseCaseProvider = getTvChannelsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public TvChannelsViewModel get() {
    // Only the use case and settings manager are resolved here, once per view model; AnalyticsApi
    // is looked up only when the view model calls get on the provider it was given.
    return newInstance(getTvChannelsUseCaseProvider.get(), analyticsProvider, remoteConfigManagerProvider.get());
  }

  public static TvChannelsViewModel_Factory create(
      Provider<GetTvChannelsUseCase> getTvChannelsUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new TvChannelsViewModel_Factory(getTvChannelsUseCaseProvider, analyticsProvider, remoteConfigManagerProvider);
  }

  /**
   * Builds the view model from ready objects without the stored providers; the
   * dagger.internal.Provider kept in the field is accepted where this javax.inject.Provider
   * parameter is expected.
   */
  public static TvChannelsViewModel newInstance(GetTvChannelsUseCase getTvChannelsUseCase,
      javax.inject.Provider<AnalyticsApi> analyticsProvider, RemoteSettingsConfigManager remoteConfigManager) {
    return new TvChannelsViewModel(getTvChannelsUseCase, analyticsProvider, remoteConfigManager);
  }
}
