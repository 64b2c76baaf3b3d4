/*
 * Part of the tips SDK stand-in (see ru.velrovio.sdk.network.NetworkClient): the status of a card
 * payment answer.
 */
package ru.velrovio.sdk.network.models

enum class PaymentAuthStatusCode(private val value: String) {
    SUCCESS("Success"),
    NEED3DS("Need3ds"),
    FAILURE("Failure");

    companion object {
        /** Case-insensitive; a null or unknown status is a failure. */
        fun getByName(name: String?): PaymentAuthStatusCode =
            values().firstOrNull { it.value.equals(name, ignoreCase = true) } ?: FAILURE
    }
}
