/*
 * Builds PayPlacesFiltersViewModel instances from two providers. get resolves the
 * FiltersSettingsStorage immediately but passes the analytics provider through untouched, so the
 * view model receives a ready storage object plus a handle it can query for AnalyticsApi later.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.filters;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.FiltersSettingsStorage;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class PayPlacesFiltersViewModel_Factory implements Factory<PayPlacesFiltersViewModel> {
  private final Provider<FiltersSettingsStorage> filtersSettingsStorageProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private PayPlacesFiltersViewModel_Factory(
      Provider<FiltersSettingsStorage> filtersSettingsStorageProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.filtersSettingsStorageProvider = filtersSettingsStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PayPlacesFiltersViewModel get() {
    // Each call yields a new view model, and the storage provider is asked exactly once per call.
    return newInstance(filtersSettingsStorageProvider.get(), analyticsProvider);
  }

  public static PayPlacesFiltersViewModel_Factory create(
      Provider<FiltersSettingsStorage> filtersSettingsStorageProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new PayPlacesFiltersViewModel_Factory(filtersSettingsStorageProvider, analyticsProvider);
  }

  /**
   * Can be called without a factory instance; any dagger.internal.Provider fits the analytics
   * parameter because it is a javax.inject.Provider.
   */
  public static PayPlacesFiltersViewModel newInstance(FiltersSettingsStorage filtersSettingsStorage,
      javax.inject.Provider<AnalyticsApi> analytics) {
    return new PayPlacesFiltersViewModel(filtersSettingsStorage, analytics);
  }
}
