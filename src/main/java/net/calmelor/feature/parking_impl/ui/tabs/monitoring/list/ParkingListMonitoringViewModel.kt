/*
 * Turns the repository's monitored parking Flow into LiveData for the fragment; asLiveData
 * collects the flow only while the LiveData has active observers.
 */
package net.calmelor.feature.parking_impl.ui.tabs.monitoring.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.repositories.MonitoringRepository

class ParkingListMonitoringViewModel @Inject constructor(
    monitoringRepository: MonitoringRepository
) : ViewModel() {

    val monitoringParking: LiveData<List<Parking>> = monitoringRepository.monitoringParkingList.asLiveData()
}
