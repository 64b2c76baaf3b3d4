/*
 * Retrofit interface for the advertising backend, called from coroutines. getAdvertisingInfo sends
 * the screen name as the "screen" query and returns an AdvertisingDto. hideRunningLine posts a
 * RunningLineHideBody and returns the server's RunningLineHideResponse.
 */
package net.calmelor.component.advertising_impl.data.api

import net.calmelor.component.advertising_impl.data.RunningLineHideBody
import net.calmelor.component.advertising_impl.data.RunningLineHideResponse
import net.calmelor.component.advertising_impl.data.api.dto.AdvertisingDto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AdvertisingApiService {

    @GET("/content/get")
    suspend fun getAdvertisingInfo(@Query("screen") screenName: String): AdvertisingDto

    @POST("/running-line/hide")
    suspend fun hideRunningLine(@Body body: RunningLineHideBody): RunningLineHideResponse

}
