package net.calmelor.feature.chat_impl.data.dto.output

/**
 * An attachment of an outgoing message: the uploaded file's name and its URL.
 */
data class OutputAttachment(
    val name: String,
    val url: String
)
