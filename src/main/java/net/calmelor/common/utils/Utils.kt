/*
 * Pulls an error message out of a JSON response body, trying the first object of an array and then
 * a top-level object, and returns null when neither works.
 */
package net.calmelor.common.utils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

fun getErrorBodyMessage(
    response: String?,
    errorJsonKey: String = "message",
    log: (Exception) -> Unit = {
        Timber.tag("ApiResult").e(it, "json parse exception")
    }
): String? {
    return try {
        // An array body gives its first object's key, e.g. [{"message":"x"}] gives x; an object
        // body or an empty array throws JSONException and falls to the object attempt.
        JSONArray(response).getJSONObject(0).getString(errorJsonKey)
    } catch (e: JSONException) {
        try {
            // A missing or JSON-null key returns null without logging; a body that is not an
            // object is logged.
            if (response != null && !JSONObject(response).isNull(errorJsonKey)) {
                JSONObject(response).getString(errorJsonKey)
            } else {
                null
            }
        } catch (e: Exception) {
            log(e)
            null
        }
    } catch (e: Exception) {
        log(e)
        null
    }
}
