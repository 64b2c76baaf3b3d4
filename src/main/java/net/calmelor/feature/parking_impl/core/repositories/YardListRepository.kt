/*
 * Fetches yard parkings for a building from the API, sets each one's distance from the current
 * position, and stores them through the DAO. yardParkingList reflects the stored rows as LiveData.
 */
package net.calmelor.feature.parking_impl.core.repositories

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiClient
import net.calmelor.feature.parking_impl.core.db.parking.yard.YardParking
import net.calmelor.feature.parking_impl.core.db.parking.yard.YardParkingDao
import net.calmelor.maps.utils.Position

class YardListRepository @Inject constructor(
    private val yardParkingDao: YardParkingDao,
    private val apiClient: ParkingApiClient
) {

    val yardParkingList: LiveData<List<YardParking>> = yardParkingDao.getYardParking()

    suspend fun loadByBuildingId(buildingId: String?, currentPosition: Position?): Unit =
        withContext(Dispatchers.IO) {
            val list = loadYardParkingList(buildingId)
            updatePosition(list, currentPosition)
            yardParkingDao.insert(list)
        }

    // Falls back to an empty list when the request fails
    private suspend fun loadYardParkingList(buildingId: String?) =
        try {
            apiClient.getListParkingByBuildingId(buildingId)
        } catch (e: Exception) {
            listOf()
        }


    /**
     * When the position is null, no distance is changed. Items are updated in place, not copied.
     */
    private fun updatePosition(list: List<YardParking>, currentPosition: Position?) {
        for(parking in list){
            currentPosition?.let { parking.updateDistance(it) }
        }
    }
}
