/*
 * Gson-mapped upload result where the "name" field backs the handler's name and "url" backs its
 * link. It is open, so subclasses can reuse this mapping.
 */
package net.calmelor.feature.chat_impl.domain.worker

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty

open class UploadedFile(
    @SerializedName("name")
    val fileName: String = String.empty(),
    @SerializedName("url")
    val url: String = String.empty()
) : UploadedFileHandler {
    override val name: String
        get() = fileName
    override val link: String
        get() = url
}
