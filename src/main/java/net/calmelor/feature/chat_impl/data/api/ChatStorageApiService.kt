/*
 * Retrofit contract that uploads a single chat file as a multipart part and returns the stored
 * file's description.
 */
package net.calmelor.feature.chat_impl.data.api

import net.calmelor.feature.chat_impl.domain.worker.ChatUploadedFile
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ChatStorageApiService {
    /**
     * The "." path makes the request target the base URL itself.
     */
    @Multipart
    @POST(".")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part
    ): ChatUploadedFile
}
