/*
 * Turns a Context into a GeoPositionUtils through StreetsModule.Companion.provideGeoPositionUtils.
 * The Context comes from the Provider given to create. get fetches it and routes it through the
 * static provideGeoPositionUtils, which adds a null check on the module's result.
 */
package net.calmelor.feature.streets_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.maps.utils.GeoPositionUtils;

public final class StreetsModule_Companion_ProvideGeoPositionUtilsFactory implements Factory<GeoPositionUtils> {
    private final Provider<Context> contextProvider;

    private StreetsModule_Companion_ProvideGeoPositionUtilsFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public GeoPositionUtils get() {
        // Nothing is cached here, so each call asks contextProvider again and reruns the module
        // method.
        return provideGeoPositionUtils(this.contextProvider.get());
    }

    public static StreetsModule_Companion_ProvideGeoPositionUtilsFactory create(Provider<Context> provider) {
        return new StreetsModule_Companion_ProvideGeoPositionUtilsFactory(provider);
    }

    public static GeoPositionUtils provideGeoPositionUtils(Context context) {
        // A null result stops here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(StreetsModule.Companion.provideGeoPositionUtils(context));
    }
}
