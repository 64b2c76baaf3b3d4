/*
 * Holds only a base URL string for an email-sending request.
 */
package net.calmelor.library.core_common.profile

data class SendUserEmailRequest(
    val baseUrl: String,
)
