/*
 * Creates GeoPositionViewModel instances from a GeoPositionUtils provider and an analytics
 * provider, both captured by create. get resolves GeoPositionUtils on each call and passes the
 * analytics provider itself, unresolved, through newInstance to the constructor.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.maps.utils.GeoPositionUtils;

public final class GeoPositionViewModel_Factory implements Factory<GeoPositionViewModel> {
  private final Provider<GeoPositionUtils> geoPositionUtilsProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private GeoPositionViewModel_Factory(Provider<GeoPositionUtils> geoPositionUtilsProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.geoPositionUtilsProvider = geoPositionUtilsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GeoPositionViewModel get() {
    // Every get returns a new view model. Only GeoPositionUtils is looked up here, and
    // AnalyticsApi is left for the view model to obtain through its provider.
    return newInstance(geoPositionUtilsProvider.get(), analyticsProvider);
  }

  public static GeoPositionViewModel_Factory create(
      Provider<GeoPositionUtils> geoPositionUtilsProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new GeoPositionViewModel_Factory(geoPositionUtilsProvider, analyticsProvider);
  }

  public static GeoPositionViewModel newInstance(GeoPositionUtils geoPositionUtils,
      javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new GeoPositionViewModel(geoPositionUtils, analyticsProvider);
  }
}
