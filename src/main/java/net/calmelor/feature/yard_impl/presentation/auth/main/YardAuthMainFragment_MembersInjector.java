/*
 * Sets the analytics and remote settings fields of a YardAuthMainFragment from two providers.
 * injectMembers resolves both providers on each call and writes analytics first, then the remote
 * config manager. Each static inject method writes only its own field and can be called on its own
 * with a ready value.
 */
package net.calmelor.feature.yard_impl.presentation.auth.main;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class YardAuthMainFragment_MembersInjector implements MembersInjector<YardAuthMainFragment> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private YardAuthMainFragment_MembersInjector(Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public void injectMembers(YardAuthMainFragment instance) {
    // Unlike the view model factories, analytics is fetched here at injection time rather than
    // deferred through a provider.
    injectAnalytics(instance, analyticsProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static MembersInjector<YardAuthMainFragment> create(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new YardAuthMainFragment_MembersInjector(analyticsProvider, remoteConfigManagerProvider);
  }

  public static void injectAnalytics(YardAuthMainFragment instance, AnalyticsApi analytics) {
    // Both inject methods are plain field writes, so the target fields must stay reachable from
    // this package.
    instance.analytics = analytics;
  }

  public static void injectRemoteConfigManager(YardAuthMainFragment instance,
      RemoteSettingsConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
