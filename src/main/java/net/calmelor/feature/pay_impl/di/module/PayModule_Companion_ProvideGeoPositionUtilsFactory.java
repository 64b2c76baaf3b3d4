/*
 * Supplies GeoPositionUtils from a Context provider by calling the provides method on the
 * PayModule companion object. No module instance is held because that method lives on the
 * companion.
 */
package net.calmelor.feature.pay_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.maps.utils.GeoPositionUtils;

public final class PayModule_Companion_ProvideGeoPositionUtilsFactory implements Factory<GeoPositionUtils> {
  private final Provider<Context> contextProvider;

  private PayModule_Companion_ProvideGeoPositionUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoPositionUtils get() {
    return provideGeoPositionUtils(contextProvider.get());
  }

  public static PayModule_Companion_ProvideGeoPositionUtilsFactory create(
      Provider<Context> contextProvider) {
    return new PayModule_Companion_ProvideGeoPositionUtilsFactory(contextProvider);
  }

  /**
   * Runs on every get() with nothing cached; a null from the companion method raises a
   * NullPointerException.
   */
  public static GeoPositionUtils provideGeoPositionUtils(Context context) {
    return Preconditions.checkNotNullFromProvides(PayModule.Companion.provideGeoPositionUtils(context));
  }
}
