/*
 * Builds YardInputAccessViewModel instances. get resolves the resource extension from its provider
 * on each call but hands the analytics provider through unresolved, so the view model decides when
 * an AnalyticsApi is fetched. create wraps the two providers, and newInstance is the plain
 * constructor call, usable without providers.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.input;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class YardInputAccessViewModel_Factory implements Factory<YardInputAccessViewModel> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private YardInputAccessViewModel_Factory(Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public YardInputAccessViewModel get() {
    // The analytics provider itself is passed, not its value, matching the javax.inject.Provider
    // parameter that newInstance declares.
    return newInstance(resourceProvider.get(), analyticsProvider);
  }

  public static YardInputAccessViewModel_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider, Provider<AnalyticsApi> analyticsProvider) {
    return new YardInputAccessViewModel_Factory(resourceProvider, analyticsProvider);
  }

  public static YardInputAccessViewModel newInstance(ResourceProvider.Extension resourceProvider,
      javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new YardInputAccessViewModel(resourceProvider, analyticsProvider);
  }
}
