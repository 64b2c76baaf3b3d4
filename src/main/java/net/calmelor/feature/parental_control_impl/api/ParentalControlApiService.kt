/*
 * Retrofit endpoint definitions for the parental-control feature. They cover logout cleanup (token
 * revoke and push-token delete), access and state checks, and the timer. They also switch control
 * on or off, update the user address and fetch the schedule with a fixed service=parent_control
 * query. Each is a suspend function, so callers run them from coroutines.
 */
package net.calmelor.feature.parental_control_impl.api

import com.calmelor.api.result.ApiResult

import java.util.ArrayList

import net.calmelor.component.address_api.data.models.AddressRequest
import net.calmelor.component.address_api.data.models.UpdatedAddress
import net.calmelor.component.scheduler_api.data.ParentalScheduleItem
import net.calmelor.feature.parental_control_impl.data.ParentalControlAccess
import net.calmelor.feature.parental_control_impl.data.ParentalTimer
import net.calmelor.library.user_session_api.model.parental_control.ParentalControlState

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ParentalControlApiService {

    /**
     * Only this and deleteGsmToken wrap their response in ApiResult; the other endpoints return
     * the parsed body type directly.
     */
    @FormUrlEncoded
    @POST("/token/revoke")
    suspend fun revokeToken(@Field("token") token: String): ApiResult<kotlin.Unit>

    /**
     * The push token itself fills the {id} path segment.
     */
    @DELETE("/mobile/pushtoken/{id}")
    suspend fun deleteGsmToken(@Path("id") gsmToken: String): ApiResult<kotlin.Unit>

    @GET("/parental-control/has-access")
    suspend fun hasParentalControlAccess(): ParentalControlAccess

    @GET("/parental-control/state")
    suspend fun checkParentalControl(): ParentalControlState

    @GET("/parental-control/timer")
    suspend fun getTimer(): ParentalTimer

    /**
     * The minutes value goes in form field "minute", and the response is the updated
     * ParentalTimer.
     */
    @FormUrlEncoded
    @POST("/parental-control/timer")
    suspend fun setTimer(@Field("minute") minutes: Int): ParentalTimer

    @POST("/parental-control/on")
    suspend fun parentControlOn(): ParentalControlState

    @POST("/parental-control/off")
    suspend fun parentControlOff(): ParentalControlState

    // feature address
    @PUT("/user/address/change")
    suspend fun updateUserAddress(@Body info: AddressRequest): UpdatedAddress

    // feature schedule

    @GET("/user/schedules?service=parent_control")
    suspend fun getParentalSchedule(): ArrayList<ParentalScheduleItem>
}
