/*
 * Retrofit call fetching a short manifest: cameraId fills the path after "cam", and startTime and
 * endTime are sent as the startTime and stopTime query parameters.
 */
package net.calmelor.feature.yard_share_video_impl.api

import com.calmelor.api.result.ApiResult

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface YardShareVideoApiService {
    @GET("/api/token/short-manifest/cam{cameraId}?")
    suspend fun getShortManifest(
        @Path("cameraId") cameraId: String,
        @Query("startTime") startTime: String,
        @Query("stopTime") endTime: String
    ): ApiResult<ShortManifest>
}
