/*
 * Returns the parking monitoring list as a Flow, with each emission a full list.
 */
package net.calmelor.feature.parking_api

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.parking_api.data.MonitoringDto

/**
 * Контракт получения списка мониторинга
 */
interface ParkingMonitoringList {
    operator fun invoke(): Flow<List<MonitoringDto>>
}
