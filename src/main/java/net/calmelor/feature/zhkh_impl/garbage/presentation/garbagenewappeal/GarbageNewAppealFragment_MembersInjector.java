/*
 * Fills two fields of a GarbageNewAppealFragment, its ViewModelFactory and its GeoPositionUtils,
 * each from its own provider. injectMembers sets the factory first and the geo utilities second,
 * and each inject helper can also be called alone to set just that one field.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbagenewappeal;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.maps.utils.GeoPositionUtils;

public final class GarbageNewAppealFragment_MembersInjector
    implements MembersInjector<GarbageNewAppealFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<GeoPositionUtils> geoPositionUtilsProvider;

  private GarbageNewAppealFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider,
      Provider<GeoPositionUtils> geoPositionUtilsProvider) {
    this.factoryProvider = factoryProvider;
    this.geoPositionUtilsProvider = geoPositionUtilsProvider;
  }

  public static MembersInjector<GarbageNewAppealFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<GeoPositionUtils> geoPositionUtilsProvider) {
    return new GarbageNewAppealFragment_MembersInjector(factoryProvider, geoPositionUtilsProvider);
  }

  @Override
  public void injectMembers(GarbageNewAppealFragment instance) {
    // Both providers are read on every injection; if the second get throws, the factory field has
    // already been assigned.
    injectFactory(instance, factoryProvider.get());
    injectGeoPositionUtils(instance, geoPositionUtilsProvider.get());
  }

  public static void injectFactory(
      GarbageNewAppealFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectGeoPositionUtils(
      GarbageNewAppealFragment instance, GeoPositionUtils geoPositionUtils) {
    // Like injectFactory, this assigns the field directly, so the field must be reachable from
    // this package.
    instance.geoPositionUtils = geoPositionUtils;
  }
}
