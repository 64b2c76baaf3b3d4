/*
 * Unannotated data holder: numeric code, expiration text and copy message.
 */
package net.calmelor.feature.call_api.models

data class IntercomGuestCode(
        val code: Int,
        val codeExpiration: String,
        val copyMessage: String
)
