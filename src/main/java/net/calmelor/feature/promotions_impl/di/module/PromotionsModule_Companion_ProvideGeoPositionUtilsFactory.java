/*
 * Supplies a GeoPositionUtils to the dependency graph by passing a Context to
 * PromotionsModule.Companion.provideGeoPositionUtils. The graph builds this factory with create
 * and then calls get when it needs a value. Nothing is cached here, so each get asks the module
 * again.
 */
package net.calmelor.feature.promotions_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.maps.utils.GeoPositionUtils;

public final class PromotionsModule_Companion_ProvideGeoPositionUtilsFactory implements Factory<GeoPositionUtils> {
  private final Provider<Context> contextProvider;

  private PromotionsModule_Companion_ProvideGeoPositionUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoPositionUtils get() {
    return provideGeoPositionUtils(contextProvider.get());
  }

  public static PromotionsModule_Companion_ProvideGeoPositionUtilsFactory create(
      Provider<Context> contextProvider) {
    return new PromotionsModule_Companion_ProvideGeoPositionUtilsFactory(contextProvider);
  }

  public static GeoPositionUtils provideGeoPositionUtils(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null GeoPositionUtils.
    return Preconditions.checkNotNullFromProvides(PromotionsModule.Companion.provideGeoPositionUtils(context));
  }
}
