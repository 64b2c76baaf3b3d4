/*
 * Builds an IntercomDetailsViewModel from three providers. get resolves the remote settings
 * manager and the yard data API at once but hands over the analytics provider itself, so the view
 * model gets a handle it can query later rather than a ready AnalyticsApi.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.details;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class IntercomDetailsViewModel_Factory implements Factory<IntercomDetailsViewModel> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigMangerProvider;

  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private IntercomDetailsViewModel_Factory(Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigMangerProvider,
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigMangerProvider = remoteConfigMangerProvider;
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public IntercomDetailsViewModel get() {
    // Each get call returns a new view model; nothing is cached here, and the two resolved
    // dependencies are fetched again on every call.
    return newInstance(analyticsProvider, remoteConfigMangerProvider.get(), yardDataFeatureApiProvider.get());
  }

  public static IntercomDetailsViewModel_Factory create(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigMangerProvider,
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new IntercomDetailsViewModel_Factory(analyticsProvider, remoteConfigMangerProvider, yardDataFeatureApiProvider);
  }

  /**
   * Takes a javax.inject.Provider for analytics, and get passes its dagger.internal.Provider field
   * here, which compiles only because that type is a subtype of the javax interface.
   */
  public static IntercomDetailsViewModel newInstance(
      javax.inject.Provider<AnalyticsApi> analytics,
      RemoteSettingsConfigManager remoteConfigManger,
      YardDataFeatureApi yardDataFeatureApi) {
    return new IntercomDetailsViewModel(analytics, remoteConfigManger, yardDataFeatureApi);
  }
}
