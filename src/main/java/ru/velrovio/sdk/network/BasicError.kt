/*
 * Holds an error payload decoded from JSON and turns it into a BasicResponse, with validation
 * errors placed ahead of the plain error list.
 */
package ru.velrovio.sdk.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BasicError {

    var code: Int = 0

    var succeed: Boolean = false

    var validationErrors: ValidationErrors? = null

    var errors: List<String>? = emptyList()

    private val errorsList: List<String>
        get() {
            val validationErrorsList = validationErrors?.errors ?: emptyList()
            val responseErrorList = errors ?: emptyList()
            // Example: validation errors [a] and errors [b] give [a, b]; a null side counts as
            // empty.
            return validationErrorsList.plus(responseErrorList)
        }

    fun <T> toBasicResponse(): BasicResponse<T> = BasicResponse<T>().apply {
        succeed = this@BasicError.succeed
        errors = this@BasicError.errorsList
        code = this@BasicError.code
    }
}
