/*
 * Helpers that read a Retrofit response's error body and parse it with Gson into a given class.
 * They log the exception and return null if reading or parsing fails.
 */
package net.calmelor.library.core_common.utils.vo.api

import com.google.gson.Gson
import retrofit2.Response
import timber.log.Timber

private const val TAG = "ErrorData.kt"

/**
 * A missing or empty body yields null; string() consumes the body, which is why callers here cache
 * the text or the parsed result.
 */
fun <T> Response<T>.getApiErrorData(targetClass: Class<*>): Any? {
    return try {
        errorBody()?.string()?.takeIf { it.isNotEmpty() }?.let {
            Gson().fromJson(it, targetClass)
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        Timber.tag(TAG).w(ex, "Error on getting error data")
        null
    }
}

/**
 * Defined only for Response<Any>; the as? cast turns a null or differently typed result into null.
 */
val Response<Any>.standardApiErrorData: StandardDataError?
    get() = getApiErrorData(StandardDataError::class.java) as? StandardDataError
