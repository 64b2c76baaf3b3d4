/*
 * Declares the two Retrofit endpoints used by logout: a DELETE that removes a push token by its
 * id, and a form-encoded POST that revokes a token.
 */
package net.calmelor.library.logout_impl.data.api

import com.calmelor.api.result.ApiResult
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface LogoutApiService {

    @DELETE("/mobile/pushtoken/{id}")
    suspend fun deleteGsmToken(@Path("id") ifGsmToken: String): ApiResult<Unit>

    @POST("/token/revoke")
    @FormUrlEncoded
    suspend fun revokeToken(
        @Field("token") token: String
    ): ApiResult<Unit>
}
