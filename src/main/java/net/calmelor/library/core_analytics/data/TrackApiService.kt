/*
 * Retrofit definition of the POST track call. One overload adds per-request headers and the other
 * sends only the body.
 */
package net.calmelor.library.core_analytics.data

import com.calmelor.api.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Relative path, resolved against the Retrofit base URL.
 */
const val TRACK_API_TRACK_ENDPOINT = "track"

interface TrackApiService {
    @POST(TRACK_API_TRACK_ENDPOINT)
    suspend fun trackScreen(
        @HeaderMap headers: Map<String, String>,
        @Body trackScreenBody: TrackScreenBody
    ): ApiResult<Unit>

    @POST(TRACK_API_TRACK_ENDPOINT)
    suspend fun trackScreen(
        @Body body: TrackScreenBody
    ): ApiResult<Unit>
}
