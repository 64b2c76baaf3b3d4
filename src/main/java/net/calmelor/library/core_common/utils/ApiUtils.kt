package net.calmelor.library.core_common.utils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

private const val TAG = "ApiUtils"

/**
 * Извлечение сообщения с информацией об ошибке из тела ответа от API
 *
 * @param response тело ответа от API
 * @param errorJsonKey ключ json-данных с сообщением об ошибке
 * @param log функция для логирования исключений
 *  
 * @return сообщение с информацией об ошибке
 */
fun getErrorBodyMessage(
    response: String?,
    errorJsonKey: String = "message",
    log: (Exception) -> Unit = { Timber.tag(TAG).w(it, "JSON parse exception") }
): String? {
    return try {
        // An array body is tried first, reading the key from its first element, e.g.
        // [{"message":"x"}] gives "x".
        JSONArray(response).getJSONObject(0).getString(errorJsonKey)
    } catch (exc: JSONException) {
        if (response != null) {
            try {
                // An object body is tried next; isNull is also true for a missing key, so both
                // cases give null.
                if (!JSONObject(response).isNull(errorJsonKey)) {
                    JSONObject(response).getString(errorJsonKey)
                } else {
                    null
                }
            } catch (exc: Exception) {
                log(exc)
                null
            }
        } else {
            null
        }
    } catch (exc: Exception) {
        // Any other failure is logged and gives null instead of throwing.
        log(exc)
        null
    }
}

@JvmName("getErrorBodyMessageReceiver")
fun String?.getErrorBodyMessage(): String? = getErrorBodyMessage(this)
