package net.calmelor.feature.yard_data_api.api.model.intercom

/**
 * A one-time entry code of an intercom device. Gson may leave code null when the key is missing.
 */
data class IntercomOneTimeCode(
    val code: String?
)
