package net.calmelor.feature.parking_api

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.parking_api.data.ParkingDto

/**
 * Контракт проверки состояния парковки на предмет наличия активного состояния парковки
 */
interface ParkingLastWatched {
    /**
     * The element type is nullable, so collectors must handle an emission with no parking data.
     */
    operator fun invoke(): Flow<ParkingDto?>
}
