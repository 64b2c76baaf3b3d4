/*
 * Creates YardEntryCodesViewModel objects whose only dependency, analytics, is passed as the
 * provider itself rather than as a resolved value.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.entry_codes;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class YardEntryCodesViewModel_Factory implements Factory<YardEntryCodesViewModel> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private YardEntryCodesViewModel_Factory(Provider<AnalyticsApi> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public YardEntryCodesViewModel get() {
    // No get call here: the view model decides when and how often to ask for AnalyticsApi, so
    // building it never touches analytics.
    return newInstance(analyticsProvider);
  }

  public static YardEntryCodesViewModel_Factory create(
      Provider<AnalyticsApi> analyticsProvider) {
    return new YardEntryCodesViewModel_Factory(analyticsProvider);
  }

  public static YardEntryCodesViewModel newInstance(javax.inject.Provider<AnalyticsApi> analytics) {
    return new YardEntryCodesViewModel(analytics);
  }
}
