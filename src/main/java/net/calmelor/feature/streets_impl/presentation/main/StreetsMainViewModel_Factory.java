/*
 * Builds StreetsMainViewModel from six dependencies: a streets repository, analytics, a resource
 * extension, banner info storage, the user session API and the remote settings manager. create
 * stores the six providers once, and each get() builds a new view model. get() resolves five
 * providers to values but passes the analytics provider itself, so the view model receives a way
 * to fetch AnalyticsApi instead of an instance fetched up front. newInstance takes
 * already-resolved arguments for callers that build the view model without providers.
 */
package net.calmelor.feature.streets_impl.presentation.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.streets_impl.data.StreetsRepositoryImpl;
import net.calmelor.feature.streets_impl.presentation.main.banner.storage.BannerInfoStorage;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class StreetsMainViewModel_Factory implements Factory<StreetsMainViewModel> {
  private final Provider<StreetsRepositoryImpl> streetsRepositoryImplProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<BannerInfoStorage> bannerInfoProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  /**
   * Private, so create is the only entry point; its parameter order matches create's and is copied
   * field by field.
   */
  private StreetsMainViewModel_Factory(
      Provider<StreetsRepositoryImpl> streetsRepositoryImplProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<BannerInfoStorage> bannerInfoProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.streetsRepositoryImplProvider = streetsRepositoryImplProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.bannerInfoProvider = bannerInfoProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public StreetsMainViewModel get() {
    // analyticsProvider is passed without get(): this dagger.internal.Provider is accepted as a
    // javax.inject.Provider, so no AnalyticsApi is obtained at this point.
    return newInstance(streetsRepositoryImplProvider.get(), analyticsProvider, resourceProvider.get(), bannerInfoProvider.get(), userSessionFeatureApiProvider.get(), remoteConfigManagerProvider.get());
  }

  public static StreetsMainViewModel_Factory create(
      Provider<StreetsRepositoryImpl> streetsRepositoryImplProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<BannerInfoStorage> bannerInfoProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new StreetsMainViewModel_Factory(streetsRepositoryImplProvider, analyticsProvider, resourceProvider, bannerInfoProvider, userSessionFeatureApiProvider, remoteConfigManagerProvider);
  }

  /**
   * The arguments go straight through, in the same order, to the StreetsMainViewModel constructor;
   * callers must pass a provider for analytics, not an AnalyticsApi.
   */
  public static StreetsMainViewModel newInstance(StreetsRepositoryImpl streetsRepositoryImpl,
      javax.inject.Provider<AnalyticsApi> analyticsProvider,
      ResourceProvider.Extension resourceProvider, BannerInfoStorage bannerInfoStorage,
      UserSessionFeatureApi userSessionFeatureApi,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new StreetsMainViewModel(streetsRepositoryImpl, analyticsProvider, resourceProvider, bannerInfoStorage, userSessionFeatureApi, remoteConfigManager);
  }
}
