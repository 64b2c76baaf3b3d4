package net.calmelor.library.user_session_api.model.address

/**
 * Coordinates of the address, sent when "geo" is in the address request's expand list.
 */
data class Geo(
    val latitude: Double?,
    val longitude: Double?,
)
