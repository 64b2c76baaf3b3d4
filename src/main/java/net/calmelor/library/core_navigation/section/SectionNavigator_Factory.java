/*
 * Builds SectionNavigator instances from four providers: analytics, a deep-link navigate selector,
 * a remote settings config manager and an Android Context. create() captures the providers once.
 * get() pulls one value from each and passes them, in constructor order, to newInstance(), which
 * is the one place the constructor is called.
 */
package net.calmelor.library.core_navigation.section;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.section.deeplink.DeepLinkNavigateSelector;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class SectionNavigator_Factory implements Factory<SectionNavigator> {
  /**
   * The four provider fields are fixed at construction. Whether get() receives shared or fresh
   * dependencies depends on the providers given to create(), not on this class.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<DeepLinkNavigateSelector> deepLinkNavigateSelectorProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<Context> contextProvider;

  private SectionNavigator_Factory(Provider<AnalyticsApi> analyticsProvider,
      Provider<DeepLinkNavigateSelector> deepLinkNavigateSelectorProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<Context> contextProvider) {
    this.analyticsProvider = analyticsProvider;
    this.deepLinkNavigateSelectorProvider = deepLinkNavigateSelectorProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SectionNavigator get() {
    // Each get() queries every provider again and builds a new SectionNavigator; the factory
    // itself caches no instance.
    return newInstance(analyticsProvider.get(), deepLinkNavigateSelectorProvider.get(), remoteConfigManagerProvider.get(), contextProvider.get());
  }

  public static SectionNavigator_Factory create(Provider<AnalyticsApi> analyticsProvider,
      Provider<DeepLinkNavigateSelector> deepLinkNavigateSelectorProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<Context> contextProvider) {
    return new SectionNavigator_Factory(analyticsProvider, deepLinkNavigateSelectorProvider, remoteConfigManagerProvider, contextProvider);
  }

  public static SectionNavigator newInstance(AnalyticsApi analytics,
      DeepLinkNavigateSelector deepLinkNavigateSelector,
      RemoteSettingsConfigManager remoteConfigManager, Context context) {
    return new SectionNavigator(analytics, deepLinkNavigateSelector, remoteConfigManager, context);
  }
}
