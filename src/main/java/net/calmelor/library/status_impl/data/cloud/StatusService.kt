/*
 * Declares the Retrofit API for status: a versioned GET for the service status and a body-less
 * POST that creates a damage incident, both returning ApiResult.
 */
package net.calmelor.library.status_impl.data.cloud

import com.calmelor.api.result.ApiResult

import net.calmelor.library.status_api.model.ServiceStatus

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface StatusService {

    /**
     * Callers that omit the argument send ?separatedBlockReasons=1, as the repository's call does.
     */
    @GET("/user/service/status")
    @Headers("Accept: application/json; version=v2")
    suspend fun getServiceStatus(
        @Query("separatedBlockReasons") separatedBlockReasons: Int = 1
    ): ApiResult<ServiceStatus>


    @POST("/mobile/create-damage-incident")
    suspend fun createDamageIncident(): ApiResult<Unit>


}
