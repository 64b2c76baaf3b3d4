/*
 * Injects a GarbageAppealsMapFragment with a ViewModelFactory and GeoPositionUtils. create()
 * stores the two providers, and injectMembers fetches one value from each and assigns it to the
 * fragment's field, so those fields must remain visible to this package.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.appealsmap;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.maps.utils.GeoPositionUtils;

public final class GarbageAppealsMapFragment_MembersInjector implements MembersInjector<GarbageAppealsMapFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<GeoPositionUtils> geoPositionUtilsProvider;

  private GarbageAppealsMapFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<GeoPositionUtils> geoPositionUtilsProvider) {
    this.factoryProvider = factoryProvider;
    this.geoPositionUtilsProvider = geoPositionUtilsProvider;
  }

  @Override
  public void injectMembers(GarbageAppealsMapFragment instance) {
    // The factory is set first, then the geo utilities. Each call asks the providers anew, so
    // repeated injection overwrites both fields.
    injectFactory(instance, factoryProvider.get());
    injectGeoPositionUtils(instance, geoPositionUtilsProvider.get());
  }

  public static MembersInjector<GarbageAppealsMapFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<GeoPositionUtils> geoPositionUtilsProvider) {
    return new GarbageAppealsMapFragment_MembersInjector(factoryProvider, geoPositionUtilsProvider);
  }

  public static void injectFactory(GarbageAppealsMapFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Can be called on its own to set only this field, for example to replace the utilities without
   * touching the factory.
   */
  public static void injectGeoPositionUtils(GarbageAppealsMapFragment instance,
      GeoPositionUtils geoPositionUtils) {
    instance.geoPositionUtils = geoPositionUtils;
  }
}
