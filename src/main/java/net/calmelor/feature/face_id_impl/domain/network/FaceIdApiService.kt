/*
 * Retrofit declaration of the face-ID endpoints under mobile/smartyard/faceid. Every call is a
 * suspend function whose response is wrapped in ApiResult<FaceIdResult>, so callers handle one
 * result type for activation, enrolment, removal, and the status, limit and linked-person queries.
 */
package net.calmelor.feature.face_id_impl.domain.network

import com.calmelor.api.result.ApiResult

import net.calmelor.feature.face_id_impl.data.api.FaceIdResult

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface FaceIdApiService {

    @GET("mobile/smartyard/faceid/activate")
    suspend fun activateFaceId(): ApiResult<FaceIdResult>

    /**
     * In this multipart upload the user name goes as a text part called name, while the photo part
     * carries its own form-data name and filename.
     */
    @Multipart
    @POST("mobile/smartyard/faceid/add-person")
    suspend fun addFaceId(@Part("name") name: RequestBody, @Part photo: MultipartBody.Part): ApiResult<FaceIdResult>

    @DELETE("mobile/smartyard/faceid/deactivate")
    suspend fun deactivateFaceId(): ApiResult<FaceIdResult>

    @DELETE("mobile/smartyard/faceid/remove-person/{userId}")
    suspend fun deleteFaceId(@Path("userId") userId: Int?): ApiResult<FaceIdResult>

    @GET("mobile/smartyard/faceid/status")
    suspend fun getFaceIdStatus(): ApiResult<FaceIdResult>

    @GET("mobile/smartyard/faceid/limit-persons")
    suspend fun getLimitPersons(): ApiResult<FaceIdResult>

    @GET("mobile/smartyard/faceid/linked-persons")
    suspend fun getLinkedPersons(): ApiResult<FaceIdResult>
}
