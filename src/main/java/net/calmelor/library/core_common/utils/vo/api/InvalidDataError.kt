/*
 * Error for status 422, whose body lists invalid fields. errorData parses the cached body text as
 * one field error, or as an array if that fails. responseMessage joins the array's messages, or
 * else falls back to the HTTP message.
 */
package net.calmelor.library.core_common.utils.vo.api

import com.calmelor.extensions.empty
import retrofit2.Response

class InvalidDataError<T>(response: Response<T>) : ApiError<T>(response) {
    override val statusCode: Int
        get() = 422

    override val responseMessage: String
        get() {
            var message = String.empty()
            // A single InvalidFieldErrorResult goes to the else branch and a null result goes to
            // run, so only the array form builds a message from field errors.
            errorData?.let {
                when (it) {
                    is InvalidFieldsErrorResult -> {
                        // Each message is added after a space: entries with messages "required"
                        // and "too long" append " required too long".
                        it.array.forEach { el -> message += " ${el.message}" }
                    }
                    else -> {
                        message = super.responseMessage
                    }
                }
            } ?: run {
                message = super.responseMessage
            }
            return message
        }

    /**
     * Tries a single object first, then an array; the error body is read once and kept for later accesses.
     */
    private var errorBodyText: String? = null

    /**
     * The getter parses again on every access; only the raw text is kept between calls.
     */
    override val errorData: ApiErrorData?
        get() {
            // string() consumes the body, so the text is stored; while errorBody() is null the
            // field stays null and is checked again on the next access.
            if (errorBodyText == null) errorBodyText = response?.errorBody()?.string()
            errorBodyText?.let {
                try {
                    // An array body makes this throw; the exception is swallowed so that the array
                    // parse runs next.
                    return gson.fromJson(it, InvalidFieldErrorResult::class.java)
                } catch (ignore: Exception) {}
                try {
                    // This runs only when the object parse threw; if it also throws, the getter
                    // falls through to null.
                    return gson.fromJson(it, Array<InvalidFieldErrorResult>::class.java)
                        .toList()
                        .let { array -> InvalidFieldsErrorResult(array)}
                } catch (ignore: Exception) {}
            }
            return null
        }

    /**
     * Null when the body parsed as a single object, or did not parse at all.
     */
    val invalidFieldsErrorResult: InvalidFieldsErrorResult?
        get() = errorData as? InvalidFieldsErrorResult
}
