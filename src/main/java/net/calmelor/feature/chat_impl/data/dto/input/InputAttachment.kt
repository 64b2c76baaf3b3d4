package net.calmelor.feature.chat_impl.data.dto.input

/**
 * An attachment of an incoming message: the file name and where to download it.
 */
data class InputAttachment(
    val name: String,
    val url: String
)
