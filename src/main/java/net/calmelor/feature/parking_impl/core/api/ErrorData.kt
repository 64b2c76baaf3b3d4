/*
 * Parses a Retrofit response's error body JSON with Gson into a caller-chosen class.
 */
package net.calmelor.feature.parking_impl.core.api

import com.google.gson.Gson

import net.calmelor.library.core_common.utils.vo.api.StandardDataError
import retrofit2.Response

import timber.log.Timber

private const val TAG = "ErrorData.kt"

fun <T> Response<T>.getApiErrorData(targetClass: Class<*>): Any? {
    return try {
        // A missing or empty body yields null, and string() consumes the body, so a later read of
        // it cannot return the same text.
        errorBody()?.string()?.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, targetClass) }
    } catch (e: Exception) {
        e.printStackTrace()
        // Read and parse failures are logged and turned into null.
        Timber.tag(TAG).w(e, "Error on getting error data")
        null
    }
}

fun Response<Any>.getStandardApiErrorData(): StandardDataError? {
    // The safe cast returns null when nothing was parsed.
    return getApiErrorData(StandardDataError::class.java) as? StandardDataError
}
