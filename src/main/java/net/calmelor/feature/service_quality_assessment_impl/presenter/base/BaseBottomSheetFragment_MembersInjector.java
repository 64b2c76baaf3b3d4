/*
 * Dagger members injector for BaseBottomSheetFragment. create keeps the two providers, and each
 * injectMembers call takes one value from each and writes it into the fragment through the static
 * inject methods. Those methods assign the fields directly, so the fields must be reachable from
 * this package.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.base;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;

/**
 * Fills BaseBottomSheetFragment's view model factory and analytics after the fragment has been
 * constructed elsewhere.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseBottomSheetFragment_MembersInjector implements MembersInjector<BaseBottomSheetFragment> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private BaseBottomSheetFragment_MembersInjector(Provider<AnalyticsApi> analyticsProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(BaseBottomSheetFragment instance) {
    // Analytics is written before the factory, and each call asks both providers again.
    injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<BaseBottomSheetFragment> create(
      Provider<AnalyticsApi> analyticsProvider, Provider<ViewModelFactory> factoryProvider) {
    return new BaseBottomSheetFragment_MembersInjector(analyticsProvider, factoryProvider);
  }

  public static void injectAnalytics(BaseBottomSheetFragment instance, AnalyticsApi analytics) {
    // Plain assignment, so whatever value is passed, null included, replaces the current field.
    instance.analytics = analytics;
  }

  public static void injectFactory(BaseBottomSheetFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
