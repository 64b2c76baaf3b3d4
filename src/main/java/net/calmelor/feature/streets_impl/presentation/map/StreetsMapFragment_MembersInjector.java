/*
 * Fills a StreetsMapFragment's view-model factory and geo-position utilities from two providers.
 * It uses its own injectFactory instead of the BaseStreetFragment setters. Each injectMembers call
 * fetches both values afresh, the factory first.
 */
package net.calmelor.feature.streets_impl.presentation.map;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.maps.utils.GeoPositionUtils;

public final class StreetsMapFragment_MembersInjector implements MembersInjector<StreetsMapFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<GeoPositionUtils> geoPositionUtilsProvider;

  private StreetsMapFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<GeoPositionUtils> geoPositionUtilsProvider) {
    this.factoryProvider = factoryProvider;
    this.geoPositionUtilsProvider = geoPositionUtilsProvider;
  }

  @Override
  public void injectMembers(StreetsMapFragment instance) {
    // Each provider is queried once per call, so every injected fragment gets whatever its binding
    // returns at that moment.
    injectFactory(instance,factoryProvider.get());
    injectGeoPositionUtils(instance,geoPositionUtilsProvider.get());
  }

  public static MembersInjector<StreetsMapFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<GeoPositionUtils> geoPositionUtilsProvider) {
    return new StreetsMapFragment_MembersInjector(factoryProvider, geoPositionUtilsProvider);
  }

  /**
   * Same name as the base injector's setter, but typed on StreetsMapFragment, so the two are not
   * interchangeable.
   */
  public static void injectFactory(StreetsMapFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectGeoPositionUtils(StreetsMapFragment instance,
      GeoPositionUtils geoPositionUtils) {
    instance.geoPositionUtils = geoPositionUtils;
  }
}
