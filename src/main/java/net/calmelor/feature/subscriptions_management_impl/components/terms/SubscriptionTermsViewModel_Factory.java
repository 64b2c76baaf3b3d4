/*
 * Creates SubscriptionTermsViewModel instances for Dagger from three dependencies, each taken from
 * its own provider: a remote settings config manager, an analytics API and URL utilities. create
 * stores the providers. Each get call asks all three providers again and passes the results in
 * constructor order to newInstance, which simply calls the view model's constructor.
 */
package net.calmelor.feature.subscriptions_management_impl.components.terms;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.utils.UrlUtils;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class SubscriptionTermsViewModel_Factory implements Factory<SubscriptionTermsViewModel> {
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  private SubscriptionTermsViewModel_Factory(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<AnalyticsApi> analyticsProvider, Provider<UrlUtils> urlUtilsProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.urlUtilsProvider = urlUtilsProvider;
  }

  @Override
  public SubscriptionTermsViewModel get() {
    // Providers are called left to right: remote config first, then analytics, then URL utilities.
    // Any reordering here must still match the parameter order of newInstance.
    return newInstance(remoteConfigManagerProvider.get(), analyticsProvider.get(), urlUtilsProvider.get());
  }

  public static SubscriptionTermsViewModel_Factory create(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<AnalyticsApi> analyticsProvider, Provider<UrlUtils> urlUtilsProvider) {
    return new SubscriptionTermsViewModel_Factory(remoteConfigManagerProvider, analyticsProvider, urlUtilsProvider);
  }

  public static SubscriptionTermsViewModel newInstance(
      RemoteSettingsConfigManager remoteConfigManager, AnalyticsApi analytics, UrlUtils urlUtils) {
    return new SubscriptionTermsViewModel(remoteConfigManager, analytics, urlUtils);
  }
}
