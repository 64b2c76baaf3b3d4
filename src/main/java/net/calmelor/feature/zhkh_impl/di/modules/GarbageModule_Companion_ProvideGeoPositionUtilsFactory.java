/*
 * Supplies GeoPositionUtils by resolving a Context on each get and passing it to
 * GarbageModule.Companion.provideGeoPositionUtils.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.maps.utils.GeoPositionUtils;

public final class GarbageModule_Companion_ProvideGeoPositionUtilsFactory implements Factory<GeoPositionUtils> {
  private final Provider<Context> contextProvider;

  private GarbageModule_Companion_ProvideGeoPositionUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoPositionUtils get() {
    // The Context is fetched per call rather than captured in create, so the factory holds only
    // the provider.
    return provideGeoPositionUtils(contextProvider.get());
  }

  public static GarbageModule_Companion_ProvideGeoPositionUtilsFactory create(
      Provider<Context> contextProvider) {
    return new GarbageModule_Companion_ProvideGeoPositionUtilsFactory(contextProvider);
  }

  public static GeoPositionUtils provideGeoPositionUtils(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(GarbageModule.Companion.provideGeoPositionUtils(context));
  }
}
