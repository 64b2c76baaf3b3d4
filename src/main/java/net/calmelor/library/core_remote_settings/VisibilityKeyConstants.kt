/*
 * Keys for visibility flags, alongside two values that are not keys: an Int code and a city name
 * string.
 */
package net.calmelor.library.core_remote_settings

object VisibilityKeyConstants {
    const val IS_INTERVERSION = "is_interversion"
    const val IS_ABONENT = "is_abonent"
    /**
     * The names spell INTERVERTION, while the stored texts spell "interversion". Matching uses the
     * text.
     */
    const val IS_NEABONENT_OR_INTERVERTION = "is_neabonent_or_interversion"
    const val IS_ABONENT_OR_INTERVERTION = "is_abonent_or_interversion"
    const val GARBAGE_ENABLED = "garbage_enabled"
    const val SERVICE_INTERCOM_USERS = "service_domofon_house_access"
    const val SERVICE_INTERCOM_USERS_CODE: Int = 8513
    const val GARBAGE_CITY: String = "Челябинск"
}
