/*
 * Retrofit endpoints for incident assessment: listing incidents, fetching the incident from
 * need-tips, voting on an incident, looking up a tip receiver, and posting the after-connection
 * questionnaire. Every call suspends and returns its body wrapped in ApiResult. Only the two
 * incident GET calls send an Accept header asking for version v2.
 */
package net.calmelor.feature.service_quality_assessment_impl.data.api

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.service_quality_assessment_impl.data.dto.Incident
import net.calmelor.feature.service_quality_assessment_impl.data.dto.QuestionnaireRequest
import net.calmelor.feature.service_quality_assessment_impl.data.dto.QuestionnaireResponse
import net.calmelor.feature.service_quality_assessment_impl.data.dto.ReceiverResult
import net.calmelor.feature.service_quality_assessment_impl.data.dto.SingleIncident
import net.calmelor.feature.service_quality_assessment_impl.data.dto.VoteRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ServiceQualityAssessmentApiService {

    @GET("/user/incident")
    @Headers("Accept: application/json; version=v2")
    suspend fun getIncidents(): ApiResult<List<Incident>>

    @GET("/user/incident/need-tips")
    @Headers("Accept: application/json; version=v2")
    suspend fun getSingleIncident(): ApiResult<SingleIncident>

    /**
     * The incident id is a String in this path but a Long in getReceiverForTips, while Incident.id
     * is a String.
     */
    @POST("/user/incident/{incidentId}/vote")
    suspend fun voteIncident(
        @Path("incidentId") idIncident: String,
        @Body voteRequest: VoteRequest,
    ): ApiResult<Unit>

    /**
     * Takes the numeric form of the incident id, so a String id has to be converted before this
     * call.
     */
    @GET("/tip/receiver/{incidentId}")
    suspend fun getReceiverForTips(@Path("incidentId") idIncident: Long): ApiResult<ReceiverResult>

    /*** After internet connection questionnaire. Start */

    @POST("/user/after-connect")
    suspend fun voteIsNetworkConnection(@Body data: QuestionnaireRequest): ApiResult<QuestionnaireResponse>

    /*** After internet connection questionnaire. End */
}
