/*
 * Uploads chat files by building a new Retrofit client on every call against the chat storage base
 * URL, then handing the part to the ChatStorageApiService that Retrofit generates.
 */
package net.calmelor.feature.chat_impl.data.api

import javax.inject.Inject
import net.calmelor.feature.chat_impl.domain.worker.ChatUploadedFile
import net.calmelor.library.core_common.utils.http.LiveDataAdapter
import net.calmelor.library.core_common.utils.http.NullOrEmptyConverterFactory
import net.calmelor.library.core_config.Endpoints
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ChatStorageApiServiceImpl @Inject constructor(
    private val okHttpClient: OkHttpClient
) : ChatStorageApiService {
    override suspend fun uploadFile(
        file: MultipartBody.Part
    ): ChatUploadedFile {
        // Retrofit tries converter factories in the order they were added, so
        // NullOrEmptyConverterFactory sees each response before Gson does; the base URL is also
        // read again for every upload.
        return Retrofit.Builder()
            .baseUrl(Endpoints.getChatStorageUrl())
            .client(okHttpClient)
            .addConverterFactory(NullOrEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataAdapter()).build()
            .create(ChatStorageApiService::class.java)
            .uploadFile(file)
    }
}
