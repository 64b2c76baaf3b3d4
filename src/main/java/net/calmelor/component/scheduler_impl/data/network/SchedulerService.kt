/*
 * Retrofit interface for user schedules under /user/schedules. It lists schedules by service and
 * optional device id, adds one from a request body, and changes the status of, edits or deletes a
 * schedule by id. The leading slashes make each path resolve from the host root, not from the base
 * URL's path.
 */
package net.calmelor.component.scheduler_impl.data.network

import com.calmelor.api.result.ApiResult
import net.calmelor.component.scheduler_api.data.ParentalScheduleItem
import net.calmelor.component.scheduler_impl.data.ScheduleAddRequest
import net.calmelor.component.scheduler_impl.data.SchedulePutRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SchedulerService {
    @GET("/user/schedules")
    suspend fun getScheduler(
        @Query("service") service: String,
        @Query("uniqueDeviceId") uniqueDeviceId: String? = null,
    ): ApiResult<List<ParentalScheduleItem>>

    @POST("/user/schedules")
    suspend fun addSchedule(
        @Body schedule: ScheduleAddRequest
    ): ApiResult<ParentalScheduleItem>

    /**
     * Uses the same PUT path as editSchedule but sends form fields, not a body object. For
     * example, id 5 with isActive 0 sends isActive=0&useProfile=1.
     */
    @FormUrlEncoded
    @PUT("/user/schedules/{id}")
    suspend fun changeStatusSchedule(
        @Path("id") id : Int,
        @Field("isActive") isActive: Int,
        @Field("useProfile") useProfile: Int = 1,
    ): ApiResult<Unit>

    @PUT("/user/schedules/{id}")
    suspend fun editSchedule(
        @Path("id") id : Int,
        @Body schedule: SchedulePutRequest,
    ): ApiResult<Unit>

    @DELETE("/user/schedules/{scheduleID}")
    suspend fun removeSchedule(
        @Path("scheduleID") scheduleID : Int,
    ): ApiResult<Unit>
}
