/*
 * Builds StreetsMapViewModel from a streets repository, analytics and a remote settings manager.
 * create stores the three providers, and each get() builds a new view model. The repository and
 * settings providers are resolved to values, but the analytics provider is passed itself, so the
 * view model is handed a way to fetch AnalyticsApi rather than an instance.
 */
package net.calmelor.feature.streets_impl.presentation.map;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.streets_impl.data.StreetsRepositoryImpl;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class StreetsMapViewModel_Factory implements Factory<StreetsMapViewModel> {
  private final Provider<StreetsRepositoryImpl> streetsRepositoryImplProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private StreetsMapViewModel_Factory(Provider<StreetsRepositoryImpl> streetsRepositoryImplProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.streetsRepositoryImplProvider = streetsRepositoryImplProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public StreetsMapViewModel get() {
    // As in StreetsMainViewModel_Factory, the dagger.internal.Provider is accepted where a
    // javax.inject.Provider is expected, so no AnalyticsApi is requested here.
    return newInstance(streetsRepositoryImplProvider.get(), analyticsProvider, remoteConfigManagerProvider.get());
  }

  public static StreetsMapViewModel_Factory create(
      Provider<StreetsRepositoryImpl> streetsRepositoryImplProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new StreetsMapViewModel_Factory(streetsRepositoryImplProvider, analyticsProvider, remoteConfigManagerProvider);
  }

  /**
   * The arguments pass straight through, in order, to the StreetsMapViewModel constructor; callers
   * must supply the analytics provider, not an AnalyticsApi.
   */
  public static StreetsMapViewModel newInstance(StreetsRepositoryImpl streetsRepositoryImpl,
      javax.inject.Provider<AnalyticsApi> analyticsProvider,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new StreetsMapViewModel(streetsRepositoryImpl, analyticsProvider, remoteConfigManager);
  }
}
