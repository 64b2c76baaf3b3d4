/*
 * Constructs AdvertisingBottomSheetViewModel instances from a SectionNavigator and an AnalyticsApi
 * source. The navigator is resolved in get(), but the analytics provider itself is passed through,
 * so the view model decides when, or whether, to obtain AnalyticsApi.
 */
package net.calmelor.component.advertising_impl.presentation.bottom_sheet;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class AdvertisingBottomSheetViewModel_Factory implements Factory<AdvertisingBottomSheetViewModel> {
  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private AdvertisingBottomSheetViewModel_Factory(
      Provider<SectionNavigator> sectionNavigatorProvider, Provider<AnalyticsApi> analyticsApiProvider) {
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public AdvertisingBottomSheetViewModel get() {
    // analyticsApiProvider is handed over unresolved. A dagger.internal.Provider is accepted where
    // newInstance declares javax.inject.Provider, which compiles only because the former type is
    // assignable to the latter.
    return newInstance(sectionNavigatorProvider.get(), analyticsApiProvider);
  }

  public static AdvertisingBottomSheetViewModel_Factory create(
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new AdvertisingBottomSheetViewModel_Factory(sectionNavigatorProvider, analyticsApiProvider);
  }

  public static AdvertisingBottomSheetViewModel newInstance(SectionNavigator sectionNavigator,
      javax.inject.Provider<AnalyticsApi> analyticsApi) {
    return new AdvertisingBottomSheetViewModel(sectionNavigator, analyticsApi);
  }
}
