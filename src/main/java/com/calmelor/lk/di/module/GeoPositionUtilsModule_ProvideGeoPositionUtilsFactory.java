/*
 * Supplies GeoPositionUtils by passing the Context from contextProvider to
 * GeoPositionUtilsModule.provideGeoPositionUtils. create() only stores the module and provider.
 * get() looks up the Context each time and goes through the static method, so factory and direct
 * callers share one null check.
 */
package com.calmelor.lk.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.maps.utils.GeoPositionUtils;

public final class GeoPositionUtilsModule_ProvideGeoPositionUtilsFactory implements Factory<GeoPositionUtils> {
  private final GeoPositionUtilsModule module;

  private final Provider<Context> contextProvider;

  private GeoPositionUtilsModule_ProvideGeoPositionUtilsFactory(GeoPositionUtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoPositionUtils get() {
    return provideGeoPositionUtils(module, contextProvider.get());
  }

  public static GeoPositionUtilsModule_ProvideGeoPositionUtilsFactory create(
      GeoPositionUtilsModule module, Provider<Context> contextProvider) {
    return new GeoPositionUtilsModule_ProvideGeoPositionUtilsFactory(module, contextProvider);
  }

  public static GeoPositionUtils provideGeoPositionUtils(GeoPositionUtilsModule instance,
      Context context) {
    // If the module returns null, NullPointerException is thrown here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoPositionUtils(context));
  }
}
