/*
 * Gives the yard list screen its data: both LiveData fields come straight from the repositories,
 * with the monitoring list converted from a Flow. loadByBuildingId only starts a repository load
 * and returns its Job.
 */
package net.calmelor.feature.parking_impl.ui.yard

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.db.parking.yard.YardParking
import net.calmelor.feature.parking_impl.core.repositories.MonitoringRepository
import net.calmelor.feature.parking_impl.core.repositories.YardListRepository
import net.calmelor.maps.utils.Position

class YardParkingListViewModel @Inject constructor(
  private val yardListRepository: YardListRepository,
  monitoringRepository: MonitoringRepository
) : ViewModel() {
  val yardParking: LiveData<List<YardParking>> = yardListRepository.yardParkingList

  val yardMonitoring: LiveData<List<Parking>> =
    monitoringRepository.monitoringParkingList.asLiveData()

  internal fun loadByBuildingId(buildingId: String, currentPosition: Position?): Job {
    // Because the load runs in viewModelScope, it is cancelled when the ViewModel is cleared.
    return viewModelScope.launch {
      yardListRepository.loadByBuildingId(buildingId, currentPosition)
    }
  }
}
