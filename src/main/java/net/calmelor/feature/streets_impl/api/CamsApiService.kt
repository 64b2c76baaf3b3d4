/*
 * Declares the camera HTTP endpoints as Retrofit suspend functions, so Retrofit builds the
 * implementation and callers invoke them from coroutines and receive parsed bodies. They cover
 * camera lists, lookups by id, mac or uuid, search, group contents, events and recording
 * intervals.
 */
package net.calmelor.feature.streets_impl.api

import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.EventsResponse
import net.calmelor.feature.streets_api.data.RecordIntervalsResponse
import net.calmelor.feature.streets_api.data.SelfCameraGroup

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CamsApiService {
    /**
     * Defaults request page 1 with 50 items; an empty groupIds list adds no groupIds[] parameter.
     */
    @GET("/api/self-cams")
    suspend fun getSelfCams(
        @Query("page") page: Int = 1,
        @Query("per-page") pageSize: Int = 50,
        @Query("groupIds[]") groupsIds: List<String> = listOf(),
    ): List<CameraInfo>

    @GET("/api/possible-cams")
    suspend fun getSelfCamsWithoutSubs(
        @Query("page") page: Int = 1,
        @Query("per-page") pageSize: Int = 50,
        @Query("types[]") types: List<String> = emptyList(),
    ): List<CameraInfo>

    /**
     * The [] field repeats once per list item, so two ids send CAMERA_IDS[] twice; the map keys
     * are whatever strings the response uses.
     */
    @POST("/api/limited-info")
    @FormUrlEncoded
    suspend fun getCamById(@Field("CAMERA_IDS[]") mac: List<String>): Map<String, CameraInfo>

    @GET("/api/self-cams-with-group")
    suspend fun getSelfCamsWithGroup(): List<SelfCameraGroup>

    @GET("/api/yard-with-group")
    suspend fun getYardCamsWithGroup(): List<SelfCameraGroup>

    @GET("/api/search")
    suspend fun searchCams(
        @Query("term") term: String,
        @Query("groupId") groupId: String,
    ): List<CameraInfo>

    @FormUrlEncoded
    @POST("/api/limited-info-by-mac")
    suspend fun getCamByMac(
        @Field("CAMERA_MACS[]") mac: List<String>,
    ): Map<String, CameraInfo>

    @GET("/api/get-group/{groupId}")
    suspend fun getCamsByGroup(
        @Path("groupId") groupId: String,
    ): List<CameraInfo>

    @FormUrlEncoded
    @POST("/api/limited-info-by-uuid")
    suspend fun getCamByUuid(
        @Field("CAMERA_UUIDS[]") uuids: List<String>,
    ): Map<String, CameraInfo>

    /**
     * Only this call sends the Api-Version header. Without a leading slash the path resolves
     * against the base URL's path, unlike the /api paths above, which resolve from the host root.
     */
    @Headers("Api-Version: 2.0")
    @GET("api/event/extended?")
    suspend fun getCameraEvents(
        @Query("CAMERA_ID") cameraId: Int,
        @Query("START_DATE") startDate: String,
        @Query("END_DATE") endDate: String,
    ): EventsResponse

    /**
     * The end bound goes out as STOP_DATE here but as END_DATE in getCameraEvents.
     */
    @GET("api/record/interval/list?")
    suspend fun getRecordIntervals(
        @Query("CAMERA_ID") cameraId: Int,
        @Query("START_DATE") startDate: String,
        @Query("STOP_DATE") endDate: String,
    ): List<RecordIntervalsResponse>
}
