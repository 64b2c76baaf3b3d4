/*
 * Retrofit interface for the CRM backend, covering auth tokens, SIP accounts, entrances, relay
 * opening, handset status and toggling, device registration and settings, schedules, guest access
 * codes and a test call. Relative paths resolve against the Retrofit base URL. Several operations
 * exist twice: a deprecated form keyed by MAC, and a newer form keyed by entrance UID named in its
 * deprecation message. Methods that return Response<Unit> or Response<T> leave status checks to
 * the caller. Methods that return a model type make Retrofit throw an HttpException on a non-2xx
 * status.
 */
package net.calmelor.feature.call_impl.api

import net.calmelor.feature.call_api.models.AccessCodeData
import net.calmelor.feature.call_api.models.DeviceSettings
import net.calmelor.feature.call_api.models.TdDeviceInfo
import net.calmelor.feature.call_api.models.TdHandsetResult
import net.calmelor.feature.call_api.models.TdHandsetStatus
import net.calmelor.feature.call_api.models.TestCallData
import net.calmelor.feature.call_impl.data.Entrances
import net.calmelor.feature.call_impl.data.ScheduleListResponse
import net.calmelor.feature.call_impl.data.ScheduleResponse
import net.calmelor.library.user_session_api.model.tdcrm.TdAuthInfo
import net.calmelor.voiplib.models.SipAccount
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface TdCrmApiService {

    /**
     * relayNum goes into the path as its toString(), so a relayNum of 1 calls "open/<mac>/1".
     */
    @Deprecated("Use openDeviceRelayByUuid(String)")
    @POST("open/{MAC}/{RELAY_NUM}")
    suspend fun openDeviceRelayByMac(
        @Path("MAC") mac: String,
        @Path("RELAY_NUM") relayNum: Number
    ): Response<Unit>

    /**
     * Both values are sent as form fields, with buyerId written as its decimal string.
     */
    @FormUrlEncoded
    @POST("auth-lk")
    suspend fun authLkApp(
        @Field("token") token: String,
        @Field("buyerId") buyerId: Int
    ): TdAuthInfo

    /**
     * The "auth" resource is checked with GET, revoked with DELETE and refreshed with PUT; none of
     * these calls takes a token argument.
     */
    @GET("auth")
    suspend fun checkTdToken(): String

    @DELETE("auth")
    suspend fun revokeTdToken(): Response<Unit>

    @PUT("auth")
    suspend fun refreshTdToken(): TdAuthInfo

    @GET("sip-account")
    suspend fun getSipAccount(): List<SipAccount>

    @Deprecated("Use getEntranceByUuid(String)")
    @GET("device/{MAC}/permission")
    suspend fun getEntranceByMac(
        @Path("MAC") mac: String
    ): Entrances

    @GET("entrances/{uid}")
    suspend fun getEntranceByUuid(
        @Path("uid") uid: String
    ): Entrances

    /**
     * When hangup is null, Retrofit omits the query parameter; hangup "1" produces
     * "open/<uid>?hangup=1".
     */
    @POST("open/{ENTRANCE_UID}")
    suspend fun openDeviceRelayByUuid(
        @Path("ENTRANCE_UID") uuid: String,
        @Query("hangup") hangup: String? = null
    ): Response<Unit>

    // Opens the relay via a full URL supplied by the caller
    @POST
    suspend fun openDeviceRelayByUrl(
        @Url url: String
    ): Response<Unit>

    @Deprecated("Use getHandsetStatusByUuid(String)")
    @GET("call/{mac}/cms")
    suspend fun getHandsetStatusByMac(
        @Path("mac") mac: String
    ): TdHandsetStatus

    @GET("entrances/{uid}/cms")
    suspend fun getHandsetStatusByUuid(
        @Path("uid") uid: String
    ): TdHandsetStatus

    /**
     * Both this method and toggleHandsetByUuid post to "call/cms"; only the form field name
     * differs, mac here and uid there.
     */
    @Deprecated("Use toggleHandsetByUuid(String)")
    @FormUrlEncoded
    @POST("call/cms")
    suspend fun toggleHandsetByMac(
        @Field("mac") mac: String
    ): TdHandsetResult

    @FormUrlEncoded
    @POST("call/cms")
    suspend fun toggleHandsetByUuid(
        @Field("uid") uid: String
    ): TdHandsetResult

    @PUT("user-device")
    suspend fun addUserDevices(
        @Body device: TdDeviceInfo
    ): Response<Unit>

    /**
     * Unlike the other paths, this one carries an explicit "v1/" prefix; body() on the returned
     * Response is null for error statuses.
     */
    @GET("v1/user-device/{deviceId}/{appId}/info")
    suspend fun getDeviceSettings(
        @Path("deviceId") deviceId: String,
        @Path("appId") appId: String
    ): Response<DeviceSettings>

    @Deprecated("Use getListScheduleByUuid(String, String)")
    @GET(" schedule/device/{mac}/flat/{flatNum}/schedule-rules")
    suspend fun getListScheduleByMac(
        @Path("mac") macAddress: String,
        @Path("flatNum") flatNum: String
    ): ScheduleListResponse

    /**
     * The days are sent as one string in the "daysOfTheWeeks" field; the Kotlin parameter name
     * differs from the field name.
     */
    @Deprecated("Use editScheduleV2(Int, String, String, List<Int>)")
    @FormUrlEncoded
    @PUT("schedule/rule/{scheduleID}")
    suspend fun editSchedule(
        @Path("scheduleID") scheduleID: Int,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("daysOfTheWeeks") daysOfTheWeek: String
    ): Response<Unit>

    @Deprecated("Use addScheduleByUuid(String, AddScheduleByUuidRequestBody)")
    @FormUrlEncoded
    @POST("schedule/device/{mac}/flat/{flat_num}")
    suspend fun addScheduleByMac(
        @Path("mac") macAddress: String,
        @Path("flat_num") flatNum: String,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("daysOfTheWeeks") daysOfTheWeek: String
    ): ScheduleResponse

    /**
     * The "entrance/{uuid}/access-code" resource is read with GET, created with POST and removed
     * with DELETE, and the first two return AccessCodeData.
     */
    @GET("entrance/{uuid}/access-code")
    suspend fun loadGuestCode(@Path("uuid") uuid: String): AccessCodeData

    @POST("entrance/{uuid}/access-code")
    suspend fun createCode(@Path("uuid") uuid: String): AccessCodeData

    @DELETE("entrance/{uuid}/access-code")
    suspend fun deleteCode(@Path("uuid") uuid: String): Response<Unit>

    /**
     * Takes no arguments; the server works out whom to call.
     */
    @POST("test/call-yourself")
    suspend fun makeTestCall(): TestCallData
}
