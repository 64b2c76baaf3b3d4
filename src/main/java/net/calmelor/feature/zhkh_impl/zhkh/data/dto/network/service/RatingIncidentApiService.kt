/*
 * Retrofit endpoint for voting on an incident with a state code and an optional comment.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface RatingIncidentApiService {

    /**
     * The leading slash resolves from the host root and drops any base URL path. A null COMMENTS
     * value is omitted.
     */
    @POST("/user/incident/{incidentId}/vote")
    @FormUrlEncoded
    suspend fun voteIncident(
        @Path("incidentId") idIncident: String,
        @Field("STATE") stateIncident: Int,
        @Field("COMMENTS") commentIncident: String?
    ): ResponseBody

}
