/*
 * Room query result that embeds a Message row and loads the attachments and widget-with-buttons
 * rows whose messageIdFk matches its messageId. equals and hashCode are overridden together, so
 * both depend on all three parts.
 */
package net.calmelor.feature.chat_impl.data.dto

import androidx.room.Embedded
import androidx.room.Relation

data class MessageWithAttachments(
    @Embedded
    val message: Message,
    @Relation(parentColumn = "messageId", entityColumn = "messageIdFk")
    var attachments: List<Attachment>,
    @Relation(parentColumn = "messageId", entityColumn = "messageIdFk", entity = WidgetEntity::class)
    val widgets: List<WidgetWithButtons>
) {
    // Two instances are considered equal when their hash codes match.
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        if (other !is MessageWithAttachments) {
            return false
        }
        return other.hashCode() == hashCode()
    }

    /**
     * Combines the three hashes with factor 31; for example, part hashes 1, 2 and 3 give
     * (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int = (message.hashCode() * 31 + attachments.hashCode()) * 31 + widgets.hashCode()

    /**
     * Widgets are not checked, so a message with empty text and no attachments counts as empty
     * even when it has widgets.
     */
    fun isEmpty(): Boolean = attachments.isEmpty() && message.text.isEmpty()
}
