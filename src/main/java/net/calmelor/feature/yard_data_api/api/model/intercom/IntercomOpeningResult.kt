/*
 * Pairs a string status code with a message, both non-null.
 */
package net.calmelor.feature.yard_data_api.api.model.intercom

data class IntercomOpeningResult(
    val statusCode: String,
    val message: String
)
