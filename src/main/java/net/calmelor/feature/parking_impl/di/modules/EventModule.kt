/*
 * Supplies the parking feature's EventBroadcaster by calling its getInstance accessor with the
 * injected Context rather than constructing one here.
 */
package net.calmelor.feature.parking_impl.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import net.calmelor.feature.parking_impl.core.events.EventBroadcaster
import net.calmelor.feature.parking_impl.di.components.ParkingFeature

@Module
class EventModule {

    @Provides
    @ParkingFeature
    fun provideEventBroadcaster(context: Context): EventBroadcaster {
        return EventBroadcaster.getInstance(context)
    }
}
