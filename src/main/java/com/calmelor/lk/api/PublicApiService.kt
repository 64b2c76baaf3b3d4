/*
 * Retrofit interface of suspend endpoints for flat search, appeal status, consent checks,
 * post-login setup, incident votes, mobile events and device push-token registration. Each
 * function is one HTTP call that Retrofit builds from its annotations, and Retrofit converts the
 * response body to the declared return type.
 */
package com.calmelor.lk.api

import com.calmelor.lk.model.DeviceAliveRequest
import com.calmelor.lk.model.DeviceInfoRequest
import com.calmelor.lk.model.DeviceInfoResponse
import com.calmelor.lk.ui.root.screens.home.order_status.OrderIdBody
import com.calmelor.lk.ui.root.screens.home.order_status.OrderStatusInfoResponse
import com.calmelor.lk.ui.root.screens.home.order_status.OrderStatusResponse
import com.calmelor.lk.ui.root.screens.home.order_status.ReviewVoteResponse
import com.calmelor.lk.ui.root.screens.home.order_status.VoteBody
import net.calmelor.component.address_api.data.models.AddressFlat
import net.calmelor.component.address_api.data.models.ResponseAddressList
import net.calmelor.library.user_session_api.model.authorization.AfterAuth
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PublicApiService {

    /**
     * Searches flats by the text in term, limited to the one building given by building_id.
     */
    @GET("/address/search/flat")
    suspend fun getFlat(
        @Query("term") name: String,
        @Query("building_id") buildingId: Int
    ): ResponseAddressList<List<AddressFlat>>

    /**
     * Unlike the other paths, this one has no leading slash, so it resolves relative to the base
     * URL's path. If the header value is null, no Cache-Control header is sent.
     */
    @GET("user/appeal/first")
    suspend fun getOrderStatus(@Header(value = "Cache-Control") header: String?): OrderStatusResponse

    @GET("/user/consent/check")
    suspend fun checkUserConsent(): ConsentData

    @GET("/user/appeal/{type}/{id}/info")
    suspend fun getOrderStatusInfo(
        @Path("type") type: String?,
        @Path("id") id: Int
    ): OrderStatusInfoResponse

    /**
     * Sends the app version name and code, and whether this is the first login since install, as
     * query parameters.
     */
    @GET("/mobile/auth/after-auth")
    suspend fun afterAuth(
        @Query("appVersionName") appVersionName: String,
        @Query("appVersionCode") appVersionCode: String,
        @Query("firstAuthAfterInstall") firstAuthAfterInstall: Boolean
    ): List<AfterAuth>

    @POST("/user/appeal/hide")
    suspend fun hideOrderStatus(@Body orderIdBody: OrderIdBody): Unit

    @POST("/user/incident/{id}/vote")
    suspend fun sendReviewOrder(
        @Path("id") incidentId: Int,
        @Body vote: VoteBody
    ): ReviewVoteResponse

    @DELETE("/mobile/event/{id}")
    suspend fun deleteMobileEvent(@Path("id") eventId: String): Unit

    /**
     * PUT request that stores the push token together with a device id.
     */
    @PUT("/mobile/pushtoken/add-with-device-id")
    suspend fun saveDeviceInfo(@Body info: DeviceInfoRequest): DeviceInfoResponse

    /**
     * The response body is read as a plain String.
     */
    @POST("/mobile/pushtoken/alive")
    suspend fun updateLiveDevice(@Body alive: DeviceAliveRequest): String
}
