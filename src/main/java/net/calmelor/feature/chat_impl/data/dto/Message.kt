/*
 * Chat message in which text, state, format type and chatType can change after creation, while id,
 * author, timestamp and isMakrable stay fixed.
 */
package net.calmelor.feature.chat_impl.data.dto

data class Message(
    val id: String,
    var text: String,
    val author: String,
    val timestamp: Long,
    val isMakrable: Boolean,
    var state: MessageState.State,
    var txtFormatType: String? = null,
    var chatType: Int
) {

    // Two messages are equal when the hashes of their content fields match.
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        return if (other === this) {
            true
        } else {
            if (other != null && other is Message) other.hashCode() == this.hashCode() else false
        }
    }

    /**
     * Fields are combined with the usual multiplier of 31. txtFormatType is left out, so messages
     * that differ only in it compare equal. Changing text or state changes the hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + isMakrable.hashCode()
        result = 31 * result + state.hashCode()
        // chatType is an Int, so it is added directly instead of through hashCode().
        result = 31 * result + chatType
        return result
    }

}
