package net.calmelor.feature.chat_impl.domain.worker

import okhttp3.MultipartBody
import retrofit2.http.Part

/**
 * Uploads one multipart file part and parses the reply into a ChatUploadedFile.
 */
interface ChatUploader {

    /**
     * Загрузка файла в хранилище
     * @param file файл для загрузки
     * @return ссылка на загруженный файл
     */
    suspend fun storageUploadFile(@Part file: MultipartBody.Part): ChatUploadedFile?

}
