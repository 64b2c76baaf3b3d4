package net.calmelor.library.user_session_api.model.address

/**
 * The flat part of Address, sent when "flat" is in the address request's expand list.
 */
data class Flat(
    val flatNum: String?,
    val podjezd: Int?,
    val cityName: String?,
    val regionId: Int?,
    val regionName: String?,
    val flatLetter: String? = null,
)
