/*
 * Implements ChatUploader by handing the multipart file part directly to the storage API service.
 * It returns the service's ChatUploadedFile result unchanged, including null when the service
 * yields null.
 */
package net.calmelor.feature.chat_impl.domain

import javax.inject.Inject

import net.calmelor.feature.chat_impl.data.api.ChatStorageApiService
import net.calmelor.feature.chat_impl.domain.worker.ChatUploadedFile
import net.calmelor.feature.chat_impl.domain.worker.ChatUploader

import okhttp3.MultipartBody

class ChatUploaderImpl @Inject constructor(
    private val chatStorageApiService: ChatStorageApiService
) : ChatUploader {
    override suspend fun storageUploadFile(file: MultipartBody.Part): ChatUploadedFile? {
        return chatStorageApiService.uploadFile(file)
    }
}
