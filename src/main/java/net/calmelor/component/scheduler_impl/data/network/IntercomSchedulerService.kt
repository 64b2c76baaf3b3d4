/*
 * Retrofit interface for entrance schedule rules. It lists and adds rules by entrance uid, and
 * changes the status of, edits or deletes a rule by its numeric id. Every call is a suspend
 * function returning ApiResult.
 */
package net.calmelor.component.scheduler_impl.data.network

import com.calmelor.api.result.ApiResult
import net.calmelor.component.scheduler_impl.data.AddScheduleByUuidRequestBody
import net.calmelor.component.scheduler_impl.data.EditScheduleRequestBody
import net.calmelor.component.scheduler_impl.data.ScheduleItemByUuid
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IntercomSchedulerService {
    /**
     * flatNum goes in the query string next to the uid path segment. For example, flatNum 12 adds
     * ?flatNum=12.
     */
    @GET(" schedule/v2/entrance/{uid}/schedule-rules")
    suspend fun getListScheduleByUuid(
        @Path("uid") uid : String,
        @Query(value = "flatNum") flatNum : String
    ): ApiResult<List<ScheduleItemByUuid>>

    @POST("schedule/v2/entrance/{uid}")
    suspend fun addScheduleByUuid(
        @Path("uid") uid : String,
        @Body body: AddScheduleByUuidRequestBody,
    ): ApiResult<ScheduleItemByUuid>

    /**
     * The request has no body and no status value; only the rule id is sent.
     */
    @PUT("schedule/rule/{scheduleID}/change-status")
    suspend fun changeStatusSchedule(
        @Path("scheduleID") scheduleID : Int,
    ): ApiResult<Unit>


    @PUT("schedule/v2/rule/{id}")
    suspend fun editSchedule(
        @Path("id") id: Int,
        @Body body: EditScheduleRequestBody,
    ):ApiResult<Unit>

    @DELETE("schedule/rule/{scheduleID}")
    suspend fun removeSchedule(
        @Path("scheduleID") scheduleID : Int,
    ): ApiResult<Unit>
}
