/*
 * Fills a PayMethodsFragment's analytics, remote config manager and section navigator fields from
 * providers captured by create. injectMembers resolves the config manager and the navigator at
 * injection time. It hands the fragment the analytics provider itself, so AnalyticsApi is obtained
 * only when the fragment calls get on it.
 */
package net.calmelor.feature.pay_impl.presenter.methods;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class PayMethodsFragment_MembersInjector implements MembersInjector<PayMethodsFragment> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private PayMethodsFragment_MembersInjector(Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(PayMethodsFragment instance) {
    // analyticsProvider is not resolved here. The dagger Provider is accepted where
    // injectAnalytics expects a javax.inject.Provider, so this same provider object is stored on
    // the fragment.
    injectAnalytics(instance, analyticsProvider);
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<PayMethodsFragment> create(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new PayMethodsFragment_MembersInjector(analyticsProvider, remoteConfigManagerProvider, sectionNavigatorProvider);
  }

  /**
   * Stores a provider, not an AnalyticsApi, in the fragment's analytics field, so a caller setting
   * this field by hand must pass a provider too.
   */
  public static void injectAnalytics(PayMethodsFragment instance,
      javax.inject.Provider<AnalyticsApi> analytics) {
    instance.analytics = analytics;
  }

  public static void injectRemoteConfigManager(PayMethodsFragment instance,
      RemoteSettingsConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectSectionNavigator(PayMethodsFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
