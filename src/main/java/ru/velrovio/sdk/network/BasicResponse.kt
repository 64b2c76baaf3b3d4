/*
 * Carries a response's code, payload, success flag and messages; getErrors returns an empty list
 * when errors is null.
 */
package ru.velrovio.sdk.network

class BasicResponse<T> {

    var code: Int = 0
    var data: T? = null
    var succeed: Boolean = true

    internal var errors: List<String>? = emptyList()

    fun getErrors(): List<String> = errors ?: emptyList()

    companion object {
        fun <T> getUnknownError() = BasicResponse<T>().apply {
            succeed = false
        }
    }
}
