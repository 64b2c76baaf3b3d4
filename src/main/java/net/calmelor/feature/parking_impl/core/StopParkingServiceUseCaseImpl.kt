package net.calmelor.feature.parking_impl.core

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import net.calmelor.feature.parking_api.StopParkingServiceUseCase
import net.calmelor.feature.parking_impl.core.services.GeoFollowParkingService

/**
 * Stops the parking tracking service (GeoFollowParkingService); stopping a service that is not
 * running does nothing.
 */
class StopParkingServiceUseCaseImpl @Inject constructor(
    private val context: Context
) : StopParkingServiceUseCase {

    override fun invoke() {
        context.stopService(Intent(context, GeoFollowParkingService::class.java))
    }
}
