package net.calmelor.component.personalization_api.data

/**
 * Both flags are stored as set; nothing is derived from entries.
 */
data class ProfilesAccessGroup(
        var entries: ArrayList<ProfileAccess> = arrayListOf(),
        var isTrusted: Boolean = false,
        var isConfirmed: Boolean = false
)
