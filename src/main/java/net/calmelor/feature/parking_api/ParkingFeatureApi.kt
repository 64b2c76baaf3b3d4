/*
 * Entry point of the parking feature, exposed as a BaseApi. It hands out one object per use case
 * or helper.
 */
package net.calmelor.feature.parking_api

import net.calmelor.common.Clear
import net.calmelor.library.core_injector.BaseApi

interface ParkingFeatureApi : BaseApi {
    fun lastWatched(): ParkingLastWatched

    fun monitoringList(): ParkingMonitoringList

    fun parkingDataCleaner(): Clear

    fun stopParkingService(): StopParkingServiceUseCase

    fun receiver(): ParkingEventReceiver
}
