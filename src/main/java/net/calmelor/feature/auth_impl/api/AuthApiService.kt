/*
 * Retrofit interface for the auth backend: password login, requesting phone confirmation data,
 * checking a confirmation code and getting a session token. Every call is a suspend function that
 * returns ApiResult, so callers handle failures through that wrapper. authConfirmPhone returns an
 * auth id and addresses that each carry a user id, which match the authId and userId fields that
 * authByPhone sends.
 */
package net.calmelor.feature.auth_impl.api

import com.calmelor.api.result.ApiResult

import net.calmelor.feature.auth_impl.data.AuthIdData
import net.calmelor.feature.auth_impl.data.AuthRequestData
import net.calmelor.feature.auth_impl.data.ConfirmData
import net.calmelor.feature.auth_impl.data.ConfirmRequest
import net.calmelor.library.user_session_api.model.authorization.AuthSession

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthApiService {

    /**
     * Sends AuthRequestData as a JSON body, and its path lacks the mobile prefix that the phone
     * calls use.
     */
    @POST("/auth/mobile")
    suspend fun authByLogin(
        @Body authRequestData: AuthRequestData
    ): ApiResult<AuthSession>

    /**
     * This call is form-encoded, and Retrofit leaves a null deviceId out of the form.
     */
    @Headers("Accept: application/json; version=v2")
    @FormUrlEncoded
    @POST("/mobile/auth/get-token")
    suspend fun authByPhone(
        @Field("authId") authId: String,
        @Field("userId") userId: String,
        @Field("uniqueDeviceId") deviceId: String?
    ): ApiResult<AuthSession>

    /**
     * A null confirmCode or authId is left out of the form.
     */
    @Headers("Accept: application/json; version=v2")
    @FormUrlEncoded
    @POST("/mobile/auth/check-confirm")
    suspend fun authConfirmPhone(
        @Field("phone") phone: String,
        @Field("confirmCode") confirmCode: String?,
        @Field("authId") authId: String?
    ): ApiResult<AuthIdData>

    @Headers("Accept: application/json; version=v2")
    @POST("/mobile/auth/get-confirm")
    suspend fun authGetConfirmData(
        @Body confirmRequest: ConfirmRequest
    ): ApiResult<ConfirmData>

}
