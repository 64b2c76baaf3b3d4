/*
 * Retrofit service for key verification hashes. Three suspend GET calls take a flatId query and
 * return a StartActivationResponse, and they differ only in endpoint path; revokeHash deletes a
 * hash given in the path.
 */
package net.calmelor.feature.keys_activation_impl.api

import com.calmelor.api.result.ApiResult

import net.calmelor.library.core_common.keys.StartActivationResponse

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SmartKeyApiService {

    @GET("/key-verification/generate-hash")
    suspend fun startKeyActivation(
        @Query("flatId") flatId: String
    ): ApiResult<StartActivationResponse>

    @GET("/key-verification/smart-yard-generate-hash")
    suspend fun startYardAuth(
        @Query("flatId") flatId: String
    ): ApiResult<StartActivationResponse>

    @GET("/key-verification/dmf-keys-generate-hash")
    suspend fun startKeySelling(
        @Query("flatId") flatId: String
    ): ApiResult<StartActivationResponse>

    /**
     * The Unit result type means no response body is read, so only success or failure carries
     * meaning.
     */
    @DELETE("/key-verification/revoke-hash/{hash}")
    suspend fun revokeHash(
        @Path("hash") hash: String
    ): ApiResult<Unit>
}
