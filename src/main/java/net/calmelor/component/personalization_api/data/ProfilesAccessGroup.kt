package net.calmelor.component.personalization_api.data

data class ProfilesAccessGroup(
        var entries: ArrayList<ProfileAccess> = arrayListOf(),
        var trusted: Boolean = false,
        var confirmed: Boolean = false
) {
    /**
     * Both accessors return the stored flags as set; nothing is derived from entries.
     */
    fun isTrusted() = trusted

    fun isConfirmed() = confirmed
}
