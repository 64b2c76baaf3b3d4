/*
 * Exposes the repository's monitoring parking list as a flow, converting every element of each
 * emitted list with mapToMonitoring.
 */
package net.calmelor.feature.parking_impl.core

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.calmelor.feature.parking_api.ParkingMonitoringList
import net.calmelor.feature.parking_api.data.MonitoringDto
import net.calmelor.feature.parking_impl.core.repositories.MonitoringRepository
import net.calmelor.feature.parking_impl.di.components.ParkingFeature

@ParkingFeature
class ParkingMonitoringListImpl @Inject constructor(
    private val monitoringRepository: MonitoringRepository
): ParkingMonitoringList {
    /**
     * The flow is cold, so repository collection starts only when a caller collects, and each
     * upstream list, empty ones included, produces one mapped emission.
     */
    override fun invoke(): Flow<List<MonitoringDto>> = flow {
        monitoringRepository.monitoringParkingList.collect { list ->
            emit(list.map { dto -> dto.mapToMonitoring() })
        }
    }
}
