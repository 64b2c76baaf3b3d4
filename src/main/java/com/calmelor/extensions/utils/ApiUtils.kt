package com.calmelor.extensions.utils

import com.calmelor.extensions.empty
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

/**
 * Reading the JSON error bodies the API sends with a failed HTTP response.
 */
object ApiUtils {

    private const val MESSAGE_KEY = "message"

    /**
     * The error body's text, or null when the response has none.
     */
    fun getResponse(exception: HttpException): String? = exception.response()?.errorBody()?.string()

    /**
     * The body's "message", or defaultMessage when the body is missing, not JSON or has no message.
     */
    fun getJsonErrorMessage(response: String?, defaultMessage: String = String.empty()): String =
        getResponseJsonValue(response, MESSAGE_KEY) ?: defaultMessage

    fun getResponseJsonValue(response: String?, key: String): String? {
        if (response.isNullOrEmpty()) return null
        return try {
            JSONObject(response).optString(key).takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            Timber.w(e, "Error on parse error body")
            null
        }
    }
}
