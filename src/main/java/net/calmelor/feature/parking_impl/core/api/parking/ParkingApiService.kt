/*
 * Declares the parking search endpoints for Retrofit. The paths have no leading slash, so they
 * resolve under the base URL's own path. Suspend methods return the decoded body directly, and the
 * text searches return a Call that the caller executes or enqueues.
 */
package net.calmelor.feature.parking_impl.core.api.parking

import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.db.parking.yard.YardParking
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ParkingApiService {
    /**
     * findOnParkingId defaults to true, so a call that omits it sends findOnParkingId=true.
     */
    @GET("smartParking/info/{id}?")
    suspend fun getParkingById(
        @Path("id") id: Int,
        @Query("findOnParkingId") findOnParkingId: Boolean = true,
    ): Parking

    @GET("smartParking/distance?")
    suspend fun getListParkingByGeo(
        @Query("centerLatitude") centerLatitude: Double,
        @Query("centerLongitude") centerLongitude: Double,
        @Query("spn") spn: Double,
    ): List<Parking>

    /**
     * Uses the same find endpoint as getListParkingByText. Retrofit leaves a null buildingId out
     * of the query.
     */
    @GET("smartParking/find?")
    suspend fun getParkingByBuildingId(
        @Query("buildingId") buildingId: String?,
    ): List<YardParking>

    @GET("smartParking/find?")
    fun getListParkingByText(
        @Query("page") page: Int,
        @Query("returnHeaders") returnHeaders: Boolean,
        @Query("stringSearch") stringSearch: String,
    ): Call<List<Parking>>

    @GET("smartParking/find-with-geo?")
    fun getListParkingByTextAndGeo(
        @Query("page") page: Int,
        @Query("returnHeaders") returnHeaders: Boolean,
        @Query("stringSearch") stringSearch: String,
        @Query("centerLatitude") centerLatitude: Double,
        @Query("centerLongitude") centerLongitude: Double,
        @Query("spn") spn: Double,
    ): Call<List<Parking>>
}
