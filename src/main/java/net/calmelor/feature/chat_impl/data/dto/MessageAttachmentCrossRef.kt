/*
 * Links a message id to an attachment file name.
 */
package net.calmelor.feature.chat_impl.data.dto

data class MessageAttachmentCrossRef(
    val id: String,
    val fileName: String
)
