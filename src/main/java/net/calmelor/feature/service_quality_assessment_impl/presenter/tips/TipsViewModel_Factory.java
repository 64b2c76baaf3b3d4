/*
 * Builds TipsViewModel instances for Dagger from three providers, one per constructor argument.
 * get() resolves the resource and config providers on each call but passes the analytics provider
 * through unresolved, so the view model can fetch analytics itself when it needs it.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.tips;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_config.AppConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TipsViewModel_Factory implements Factory<TipsViewModel> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private TipsViewModel_Factory(Provider<AnalyticsApi> analyticsProvider,
      Provider<ResourceProvider.Extension> resourceProvider, Provider<AppConfig> appConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public TipsViewModel get() {
    // Each call builds a new TipsViewModel; nothing in this factory caches it.
    return newInstance(analyticsProvider, resourceProvider.get(), appConfigProvider.get());
  }

  public static TipsViewModel_Factory create(Provider<AnalyticsApi> analyticsProvider,
      Provider<ResourceProvider.Extension> resourceProvider, Provider<AppConfig> appConfigProvider) {
    return new TipsViewModel_Factory(analyticsProvider, resourceProvider, appConfigProvider);
  }

  // Takes analytics as a javax.inject.Provider; the dagger.internal.Provider held in the field can
  // be passed here because it is a subtype of that interface.
  public static TipsViewModel newInstance(javax.inject.Provider<AnalyticsApi> analytics,
      ResourceProvider.Extension resourceProvider, AppConfig appConfig) {
    return new TipsViewModel(analytics, resourceProvider, appConfig);
  }
}
