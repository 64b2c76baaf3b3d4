/*
 * Retrofit service for the yard, intercom, parking, camera report, banner, VPN check and Yandex
 * auth endpoints. Every path starts with "/", so Retrofit resolves it from the host root of the
 * base URL rather than appending it to the base path. Methods typed as ApiResult wrap the body.
 * Methods returning plain types get Retrofit's default suspend behaviour, which throws on a
 * non-2xx response. Flags such as mainFirst, pagination and isShared are sent as 1 or 0 integers.
 */
package net.calmelor.feature.yard_data_impl.data

import com.google.gson.JsonElement
import com.calmelor.api.result.ApiResult
import net.calmelor.component.address_api.data.models.UpdatedAddress
import net.calmelor.feature.yard_data_api.api.model.banner.SellingBanner
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonInvite
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.model.domofon.SharedDomofonRelays
import net.calmelor.feature.yard_data_api.api.model.home_cameras.CameraReport
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomGrantDto
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomInvitedUser
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOpeningResult
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomRevokeDto
import net.calmelor.feature.yard_data_api.api.model.parking.ParkingInfo
import net.calmelor.feature.yard_data_api.api.model.yandex.YandexAuthResponse
import net.calmelor.feature.yard_data_api.api.model.yandex.YandexCodeBody
import net.calmelor.feature.yard_data_api.api.model.yard.VpnResultDto
import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess
import net.calmelor.feature.yard_data_api.api.model.yard.YardElevator
import net.calmelor.feature.yard_data_api.api.model.yard.YardServicesAccess
import net.calmelor.feature.yard_data_impl.data.model.GroupReportRequest
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface YardApiService {

    @GET("/mobile/smartyard/access")
    suspend fun getYardAccessInfo(): YardAccess

    @PUT("/user/address/change")
    @FormUrlEncoded
    suspend fun updateUserAddress(@Field("FLAT_ID") flatId: Int): ApiResult<UpdatedAddress>

    @GET("/mobile/elevator/get-by-building")
    suspend fun getYardElevatorInfo(@Query("buildingId") buildingId: String): List<YardElevator>

    @GET("/smartParking/find")
    suspend fun getParkingInfo(
        @Query("buildingId") buildingId: String
    ): List<ParkingInfo>

    @GET("/mobile/smartyard/services/access")
    suspend fun getYardServicesAccess(): List<YardServicesAccess>

    /**
     * Callers pass only pageSize and buildingIds; the other parameters default to the first page,
     * with mainFirst and pagination on and isShared off.
     */
    @GET("/domofon/relays")
    suspend fun getMainDomofonRelays(
        @Query("mainFirst") mainFirst: Int = 1,
        @Query("pagination") pagination: Int = 1,
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int = 1,
        @Query("isShared") isShared: Int = 0,
        @Query("buildingIds") buildingIds: String
    ): ApiResult<List<DomofonRelays>>

    /**
     * Uses filter[address] as a literal query name, and Retrofit URL-encodes the address value.
     * Unlike the main list, this call sends no isShared or buildingIds.
     */
    @GET("/domofon/relays")
    suspend fun searchDomofonRelays(
        @Query("filter[address]") address: String,
        @Query("pageSize") pageSize: Int,
        @Query("mainFirst") mainFirst: Int = 1,
        @Query("pagination") pagination: Int = 1,
        @Query("page") page: Int = 1
    ): ApiResult<List<DomofonRelays>>

    /**
     * Same path as the two calls above, but it sends isShared = 1 and no mainFirst, and it parses
     * items as SharedDomofonRelays.
     */
    @GET("/domofon/relays")
    suspend fun getSharedDomofonRelays(
        @Query("pagination") pagination: Int = 1,
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int = 1,
        @Query("isShared") isShared: Int = 1
    ): ApiResult<List<SharedDomofonRelays>>

    /**
     * The id replaces {id} in the path, and Retrofit URL-encodes it.
     */
    @GET("/domofon/relays/{id}")
    suspend fun getDomofonRelayInfo(@Path("id") id: String): ApiResult<DomofonRelays>

    /**
     * The call code is sent as a form field. This endpoint and the two below it return a Boolean,
     * but only this one wraps it in ApiResult.
     */
    @POST("/mobile/smartyard/auth/call/verification")
    @FormUrlEncoded
    suspend fun sendYardAuthCallCode(@Field("code") code: String): ApiResult<Boolean>

    @POST("/mobile/smartyard/auth/call")
    suspend fun startYardAuthByCall(): Boolean

    @POST("/mobile/smartyard/auth/nfc")
    @FormUrlEncoded
    suspend fun sendYardAuthNfcUid(@Field("keyUid") keyUid: String): Boolean

    /**
     * The request object goes in the POST body through the configured converter.
     */
    @POST("/reports/group")
    suspend fun getGroupReport(@Body request: GroupReportRequest): CameraReport

    @GET("/mobile/subscriptions/{subscriptionId}/banner")
    suspend fun getBanner(@Path("subscriptionId") subscriptionId: Int): ApiResult<SellingBanner>

    @GET("/mobile/detection-vpn/is-vpn-used")
    suspend fun checkVpnUsage(): ApiResult<VpnResultDto>

    /**
     * POST with no body: the relay id goes in the path and from goes in as a query parameter.
     */
    @POST("/domofon/relays/{id}/open")
    suspend fun openRelay(@Path("id") relayId: String, @Query("from") from: String): ApiResult<IntercomOpeningResult>

    @GET("/domofon/relays/info/{relayId}")
    suspend fun loadInvitedUsersList(@Path("relayId") relayId: String): ApiResult<List<IntercomInvitedUser>>

    /**
     * grantInvite and revokeInvite both send DTO bodies; revoke parses its response as a generic
     * JsonElement, so no fixed response schema is assumed.
     */
    @POST("/domofon/relays/invite")
    suspend fun grantInvite(@Body body: IntercomGrantDto): ApiResult<String>

    // DELETE with a request body requires @HTTP
    @HTTP(method = "DELETE", path = "/domofon/relays/revoke", hasBody = true)
    suspend fun revokeInvite(@Body body: IntercomRevokeDto): ApiResult<JsonElement>

    @POST("/domofon/invite/activate")
    @FormUrlEncoded
    suspend fun activateInvite(@Field("code") code: String): ApiResult<DomofonInvite>

    /**
     * Returns YandexAuthResponse directly, so a failed request throws instead of producing an
     * ApiResult.
     */
    @POST("/auth/for-yandex")
    suspend fun authYandex(@Body dto: YandexCodeBody): YandexAuthResponse
}
