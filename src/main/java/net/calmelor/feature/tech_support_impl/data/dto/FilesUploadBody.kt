/*
 * Pairs the ticket id and the file parts as OkHttp multipart request pieces.
 */
package net.calmelor.feature.tech_support_impl.data.dto

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class FilesUploadBody(
    val ticketId: RequestBody,
    val files: List<MultipartBody.Part>
)
