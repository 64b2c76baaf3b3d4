/*
 * Retrofit service for synchronization calls: a GET that fetches the parental-control state and a
 * POST token check that returns a string, each wrapped in ApiResult.
 */
package net.calmelor.feature.synchronization_impl.api

import com.calmelor.api.result.ApiResult

import net.calmelor.library.user_session_api.model.parental_control.ParentalControlState

import retrofit2.http.GET
import retrofit2.http.POST

internal interface SynchronizationApiService {

    @GET("/parental-control/state")
    suspend fun checkParentalControl(): ApiResult<ParentalControlState>

    @POST("/token/check")
    suspend fun checkToken(): ApiResult<String>
}
