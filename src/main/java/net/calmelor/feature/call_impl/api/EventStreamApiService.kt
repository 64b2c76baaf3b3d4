/*
 * Retrofit service that posts an EventStreamBody with a fixed X-Source header. It returns
 * Response<Unit>, so the caller must check HTTP error codes itself.
 */
package net.calmelor.feature.call_impl.api

import net.calmelor.feature.call_impl.data.EventStreamBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface EventStreamApiService {

    @Headers("X-Source: com.calmelor.lk")
    @POST("/track/event")
    suspend fun sendEvent(@Body body: EventStreamBody): Response<Unit>
}
