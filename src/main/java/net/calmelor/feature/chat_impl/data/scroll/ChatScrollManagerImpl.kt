/*
 * Stores one saved chat scroll position for each value of isLlm in a private SharedPreferences
 * file, so the two positions never overwrite each other. Each key is a base name with the flag
 * appended, so "offset_key" with true becomes "offset_keytrue". onSave writes all three values,
 * get rebuilds a ScrollState from them, and reset removes them for one flag.
 */
package net.calmelor.feature.chat_impl.data.scroll

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

import net.calmelor.feature.chat_impl.domain.chat.scroll_manager.ChatScrollManager
import net.calmelor.feature.chat_impl.domain.chat.scroll_manager.ScrollState

private const val CHAT_SCROLL_KEY = "chat_scroll_key"
private const val MESSAGE_ID_KEY = "message_id_key"
private const val OFFSET_KEY = "offset_key"
private const val UN_READ_KEY = "un_read_key"

class ChatScrollManagerImpl @Inject constructor(
    context: Context
) : ChatScrollManager<ScrollState> {

    private val prefs = context
        .getSharedPreferences(
            CHAT_SCROLL_PREFS,
            Context.MODE_PRIVATE
        )

    companion object {
        private const val CHAT_SCROLL_PREFS = "chat_scroll_prefs"
    }

    override fun onSave(state: ScrollState) {

        // A state with a null messageId is ignored, so it neither overwrites nor clears a position
        // saved earlier.
        if (state.messageId != null) {
            val editor = prefs.edit()
            editor.putString(getMessageIdKey(state.isLlm), state.messageId)
            editor.putInt(getOffsetKey(state.isLlm), state.offset)
            editor.putInt(getUnReadKey(state.isLlm), state.countUnReadMsg)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a get right after onSave already sees the new values.
            editor.apply()

        }
    }

    private fun getMessageIdKey(isLlm: Boolean): String {
        return MESSAGE_ID_KEY + isLlm
    }

    private fun getOffsetKey(isLlm: Boolean): String {
        return OFFSET_KEY + isLlm
    }

    private fun getUnReadKey(isLlm: Boolean): String {
        return UN_READ_KEY + isLlm
    }

    override fun get(isLlm: Boolean): ScrollState? {
        val messageId = prefs.getString(getMessageIdKey(isLlm), null)
        // Int.MIN_VALUE marks a missing stored offset
        val offset = prefs.getInt(getOffsetKey(isLlm), Int.MIN_VALUE)
        // A missing unread count reads as 0 and does not stop the position from being restored.
        val unRead = prefs.getInt(getUnReadKey(isLlm), 0)

        // Both the id and the offset must be present, so an id stored without an offset gives null
        // rather than a half-filled state.
        return if (messageId != null && offset != Int.MIN_VALUE) {
            ScrollState(
                isLlm = isLlm,
                countUnReadMsg = unRead,
                messageId = messageId,
                offset = offset
            )
        } else null
    }

    /**
     * Only the keys for this flag are removed, and the position saved for the other flag stays.
     */
    override fun reset(isLlm: Boolean) {
        val editor = prefs.edit()
        editor.remove(getMessageIdKey(isLlm))
        editor.remove(getOffsetKey(isLlm))
        editor.remove(getUnReadKey(isLlm))
        editor.apply()
    }


}
