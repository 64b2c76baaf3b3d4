/*
 * Keeps one unsent text draft per chat type in a private SharedPreferences file. Each save,
 * restore or clear also posts the resulting value to draftContent. Because postValue is used,
 * observers receive the value later on the main thread, and if several posts happen quickly only
 * the last one is delivered.
 */
package net.calmelor.feature.chat_impl.domain.chat.utils

import android.content.Context

import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calmelor.extensions.empty

import net.calmelor.feature.chat_impl.data.ChatType

internal class Draft(
    context: Context,
) {

    private val draftPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val _draftContent = MutableLiveData<String?>(null)
    val draftContent: LiveData<String?> = _draftContent

    internal fun save(
        text: String,
        chatType: ChatType
    ) {
        // The edit extension applies the change asynchronously, while the LiveData value is posted
        // right away.
        draftPreferences.edit {
            putString(chatType.getDraftTemplateKey(), text)
        }
        _draftContent.postValue(text)
    }

    internal fun restore(chatType: ChatType) {
        // When no draft is stored, the String.empty() default is posted rather than null.
        val text = draftPreferences.getString(chatType.getDraftTemplateKey(), String.empty())
        _draftContent.postValue(text)
    }

    internal fun clear(
        chatType: ChatType? = null
    ) {
        draftPreferences.edit {
            // Without a chat type every draft is removed
            val chatTypePreferenceKey = chatType?.getDraftTemplateKey()
            // remove deletes a single key, whereas clear() wipes every key in the draft file.
            chatTypePreferenceKey?.let { remove(it) } ?: clear()
        }
        _draftContent.postValue(null)
    }

    private fun ChatType.getDraftTemplateKey(): String {
        // The key is built from ChatType's toString, so stored drafts are found only while that
        // text stays the same.
        return "message_$this"
    }

    internal companion object {
        private const val SHARED_PREFERENCES_NAME = "draft"
    }
}
