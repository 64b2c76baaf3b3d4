/*
 * Retrofit GET to the track endpoint, with screen sent as a query parameter.
 */
package net.calmelor.feature.parking_impl.core.api

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Query

interface ParkingTrackApiService {
   @GET("track")
   suspend fun trackScreen(@Query("screen") screen: String): ResponseBody
}
