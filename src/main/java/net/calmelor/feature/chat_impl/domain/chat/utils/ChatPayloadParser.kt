/*
 * Pulls the offAuthParams JSON object out of a payload string. A null input, a parse failure, a
 * non-object root, a missing key or a non-object value all yield null instead of throwing.
 */
package net.calmelor.feature.chat_impl.domain.chat.utils

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import timber.log.Timber

internal class ChatPayloadParser {

    fun getAuthParams(payloadString: String?): JsonObject? {
        val payload = payloadString?.let(::createJsonObject) ?: return null
        return authParamsFromPayload(payload)
    }

    private fun authParamsFromPayload(jsonObject: JsonObject): JsonObject? {
        return jsonObject.get(OFF_AUTH_PARAMS)?.takeIf { it.isJsonObject }?.asJsonObject
    }

    private fun createJsonObject(json: String): JsonObject? {
        return try {
            // asJsonObject throws when the root is not an object, so that case is also caught,
            // logged and returned as null.
            JsonParser().parse(json).asJsonObject
        } catch (e: Exception) {
            Timber.w("Error on getting chat payload")
            null
        }
    }

    private companion object {

        const val OFF_AUTH_PARAMS = "offAuthParams"
    }
}
