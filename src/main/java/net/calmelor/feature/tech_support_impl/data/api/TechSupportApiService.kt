/*
 * Retrofit interface to the support backend for callbacks, appeal creation, ticket file upload,
 * customer service information and a speed-test link. Most calls return ApiResult, but both appeal
 * methods return AppealCreatingResponse directly, so under plain Retrofit their HTTP failures are
 * thrown as exceptions.
 */
package net.calmelor.feature.tech_support_impl.data.api

import com.calmelor.api.result.ApiResult

import net.calmelor.feature.tech_support_impl.data.dto.AppealBody
import net.calmelor.feature.tech_support_impl.data.dto.AppealCreatingResponse
import net.calmelor.feature.tech_support_impl.data.dto.CallbackDto
import net.calmelor.feature.tech_support_impl.data.dto.CustomerServiceInformationDto
import net.calmelor.feature.tech_support_impl.data.dto.FileUploadResponse
import net.calmelor.feature.tech_support_impl.data.dto.NetworkSpeedTestDto

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface TechSupportApiService {
    @POST("servicedesk/callback")
    suspend fun createCallback(@Body body: CallbackDto): ApiResult<Unit>

    /**
     * This is the same endpoint and body as createAppeal; only the Accept header asking for
     * version v2 differs.
     */
    @Headers("Accept: application/json;version=v2")
    @POST("servicedesk/ticket/make-application")
    suspend fun createAppealV2(@Body body: AppealBody): AppealCreatingResponse

    @POST("servicedesk/ticket/make-application")
    suspend fun createAppeal(@Body body: AppealBody): AppealCreatingResponse

    /**
     * A path that starts with a slash resolves from the base URL's host root and drops any base
     * path, unlike the relative paths above.
     */
    @Multipart
    @POST("/files/upload/ticket-object")
    suspend fun uploadFiles(
        @Part("ticketId") ticketId: RequestBody,
        @Part files: List<MultipartBody.Part>?,
    ): ApiResult<FileUploadResponse>

    @GET("smartYard/dmfkey/ao")
    suspend fun getCustomerServiceInformation(): ApiResult<CustomerServiceInformationDto>

    @GET("/mobile/speed-test-link")
    suspend fun getNetworkSpeedTest(): ApiResult<NetworkSpeedTestDto>
}
