/*
 * Retrofit service with one suspend POST that sends a key uid in the path and returns a
 * KeyAddResponse wrapped in ApiResult.
 */
package net.calmelor.feature.keys_activation_impl.api

import com.calmelor.api.result.ApiResult

import net.calmelor.feature.keys_activation_impl.data.KeyAddResponse

import retrofit2.http.POST
import retrofit2.http.Path

interface PublicApiService {

    @POST("/smartYard/dmfkey/{uid}")
    suspend fun addSellingKeyNfc(@Path("uid") id:String): ApiResult<KeyAddResponse>
}
