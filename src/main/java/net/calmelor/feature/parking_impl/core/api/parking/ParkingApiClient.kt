/*
 * Wraps ParkingApiService so that callers pass a Position instead of separate coordinates. Each
 * method forwards to one service call and returns its result unchanged. Suspend methods surface
 * the service's errors, and the methods that return a Call leave running the request to the
 * caller.
 */
package net.calmelor.feature.parking_impl.core.api.parking

import javax.inject.Inject
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.db.parking.yard.YardParking
import net.calmelor.maps.utils.Position
import retrofit2.Call

class ParkingApiClient @Inject constructor(private val apiService: ParkingApiService) {

    /**
     * The service's findOnParkingId parameter keeps its default, so this request always sends
     * findOnParkingId=true.
     */
    suspend fun getParkingById(id: Int): Parking {
        return apiService.getParkingById(id)
    }

    fun getListParkingByText(pageNum: Int, returnHeaders: Boolean, stringSearch: String): Call<List<Parking>> {
        return apiService.getListParkingByText(pageNum, returnHeaders, stringSearch)
    }

    fun getListParkingByTextAndGeo(
        pageNum: Int,
        returnHeaders: Boolean,
        stringSearch: String,
        position: Position,
    ): Call<List<Parking>>
    {
        // Position is split into latitude, longitude and spn, in the order of the service's
        // centerLatitude, centerLongitude and spn queries.
        return apiService.getListParkingByTextAndGeo(
            pageNum,
            returnHeaders,
            stringSearch,
            position.latitude,
            position.longitude,
            position.spn,
        )
    }

    suspend fun getListParkingByGeo(position: Position): List<Parking>
    {
        return apiService.getListParkingByGeo(
            position.latitude,
            position.longitude,
            position.spn,
        )
    }

    suspend fun getListParkingByBuildingId(buildingId: String?) : List<YardParking>
    {
        return apiService.getParkingByBuildingId(buildingId)
    }
}
