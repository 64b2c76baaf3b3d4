/*
 * Builds YardIntercomHandsetViewModel instances for Dagger: the factory holds three providers, and
 * each get() resolves two of them to values while passing the analytics provider through
 * unresolved, then calls newInstance, which runs the view model constructor.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.services.handset;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.call_api.CallFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class YardIntercomHandsetViewModel_Factory implements Factory<YardIntercomHandsetViewModel> {
  private final Provider<CallFeatureApi> callFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private YardIntercomHandsetViewModel_Factory(
      Provider<CallFeatureApi> callFeatureApiProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.callFeatureApiProvider = callFeatureApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public YardIntercomHandsetViewModel get() {
    // analyticsProvider is handed over without get(), so no AnalyticsApi is resolved here and the
    // view model decides when to ask for it; each call to get() constructs a new view model.
    return newInstance(callFeatureApiProvider.get(), analyticsProvider, resourceProvider.get());
  }

  public static YardIntercomHandsetViewModel_Factory create(
      Provider<CallFeatureApi> callFeatureApiProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new YardIntercomHandsetViewModel_Factory(callFeatureApiProvider, analyticsProvider, resourceProvider);
  }

  /**
   * The analytics parameter is typed as javax.inject.Provider, which the dagger.internal.Provider
   * field can be passed as, so any javax provider is accepted.
   */
  public static YardIntercomHandsetViewModel newInstance(CallFeatureApi callFeatureApi, javax.inject.Provider<AnalyticsApi> analytics, ResourceProvider.Extension resourceProvider) {
    return new YardIntercomHandsetViewModel(callFeatureApi, analytics, resourceProvider);
  }
}
