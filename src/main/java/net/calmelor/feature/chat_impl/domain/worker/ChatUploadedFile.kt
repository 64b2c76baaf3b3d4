/*
 * Gson-mapped upload result whose single "uri" field serves as both the handler's name and its
 * link.
 */
package net.calmelor.feature.chat_impl.domain.worker

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty

data class ChatUploadedFile(
    @SerializedName("uri")
    val uri: String = String.empty()
) : UploadedFileHandler {
    override val name: String
        get() = uri
    override val link: String
        get() = uri
}
