/*
 * Holds phone-number validation messages, and errors turns a missing list into an empty one.
 */
package ru.velrovio.sdk.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationErrors(val PhoneNumber: List<String>?) {
    val errors: List<String>
        get() = PhoneNumber ?: emptyList()
}
