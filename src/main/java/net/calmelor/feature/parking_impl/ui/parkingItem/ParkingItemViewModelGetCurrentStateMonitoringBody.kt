/*
 * Copies the repository's monitoring LiveData for carUuid into _currentStateMonitoring.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun ParkingItemViewModel.getCurrentStateMonitoringBody(carUuid: String) {
    // collect() suspends until cancellation, since LiveData.asFlow never completes.
    monitoringRepository.getCurrentStateMonitoring(carUuid)
        .asFlow()
        .onEach { _currentStateMonitoring.postValue(it) }
        .collect()
}
