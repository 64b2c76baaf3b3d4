/*
 * Supplies one GeoPositionUtils per component, built from the Context binding that the graph must
 * provide.
 */
package com.calmelor.lk.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.calmelor.maps.utils.GeoPositionUtils

@Module
class GeoPositionUtilsModule {

    @Provides
    @Singleton
    fun provideGeoPositionUtils(context: Context) = GeoPositionUtils(context)
}
