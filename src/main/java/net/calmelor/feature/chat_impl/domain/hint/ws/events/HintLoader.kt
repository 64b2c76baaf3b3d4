/*
 * Parses a raw WebSocket message into hints, expecting a JSON array of Hint objects. load passes
 * the message straight to parseWSMessage.
 */
package net.calmelor.feature.chat_impl.domain.hint.ws.events

import com.google.gson.Gson

import javax.inject.Inject

import net.calmelor.feature.chat_impl.data.dto.hint.Hint
import net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces.Loader

import timber.log.Timber

class HintLoader @Inject constructor() : Loader {

    override suspend fun load(msg: String?): List<Hint> =
        parseWSMessage(msg)

    private fun parseWSMessage(message: String?): List<Hint> {
        if (message != null) {
            try {
                // Any parse error, such as a payload that is not an array, is logged with the
                // message text and ends in an empty list.
                return Gson().fromJson(message, Array<Hint>::class.java).asList()
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "Error on parse ws new message: $message")
            }
        }
        return emptyList()
    }

    companion object {
        private val TAG = HintLoader::class.simpleName ?: ""
    }
}
