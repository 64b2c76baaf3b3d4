/*
 * Builds GeoPositionUtils from an Android Context. get() fetches the Context from its provider on
 * each call and passes it to AddressModule.Companion.provideGeoPositionUtils, whose result must be
 * non-null.
 */
package net.calmelor.component.address_impl.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.maps.utils.GeoPositionUtils;

public final class AddressModule_Companion_ProvideGeoPositionUtilsFactory implements Factory<GeoPositionUtils> {
  private final Provider<Context> contextProvider;

  private AddressModule_Companion_ProvideGeoPositionUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoPositionUtils get() {
    // The provider is queried on every call, so this factory keeps no instance of its own between
    // calls.
    return provideGeoPositionUtils(contextProvider.get());
  }

  public static AddressModule_Companion_ProvideGeoPositionUtilsFactory create(
      Provider<Context> contextProvider) {
    return new AddressModule_Companion_ProvideGeoPositionUtilsFactory(contextProvider);
  }

  public static GeoPositionUtils provideGeoPositionUtils(Context context) {
    // A null from the module method ends in a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(AddressModule.Companion.provideGeoPositionUtils(context));
  }
}
