/*
 * Returns a copy of a push extras Bundle, enriched from a JSON string stored under the payload
 * key: selected fields are parsed with Gson and written onto the copy as top-level entries. A
 * missing or unparsable payload yields the unchanged copy.
 */
package net.calmelor.feature.peer_call_impl.push

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import timber.log.Timber

object PeerPushExtrasMerger {

    fun merge(extras: Bundle): Bundle {
        // Working on a copy leaves the caller's Bundle untouched; payload fields overwrite
        // same-named keys already present.
        val merged = Bundle(extras)
        val payloadJson = extras.getString(PeerPushKeys.KEY_PAYLOAD_JSON) ?: return merged
        val raw = payloadJson.trim()

        val root = try {
            Gson().fromJson(raw, JsonObject::class.java)
        } catch (e: Exception) {
            Timber.tag("Deserialization").w(
                e,
                "Error on deserialization string: %s to object of %s",
                raw,
                JsonObject::class.java.simpleName
            )
            // A parse failure is logged and treated like a null result, so the copy is returned
            // without payload fields.
            null
        } ?: return merged

        root.get(PeerPushKeys.SIP_URI).safeString()?.let { merged.putString(PeerPushKeys.SIP_URI, it) }
        root.get(PeerPushKeys.DIRECTION).safeString()?.let { merged.putString(PeerPushKeys.DIRECTION, it) }
        root.get(PeerPushKeys.CALLER_ID_NAME).safeString()?.let { merged.putString(PeerPushKeys.CALLER_ID_NAME, it) }
        root.get(PeerPushKeys.CALLER_ID_ADDITIONAL).safeString()?.let { merged.putString(PeerPushKeys.CALLER_ID_ADDITIONAL, it) }
        // Only a present, non-null timestamp is written, as a Long.
        root.get(PeerPushKeys.CREATE_TIMESTAMP)?.takeIf { !it.isJsonNull }?.let {
            merged.putLong(PeerPushKeys.CREATE_TIMESTAMP, it.asLong)
        }

        return merged
    }

    /**
     * JSON nulls and empty strings give null, so they never overwrite existing extras.
     */
    private fun JsonElement?.safeString(): String? = this?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }
}
