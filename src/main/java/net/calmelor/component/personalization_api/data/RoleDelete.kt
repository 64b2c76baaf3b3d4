/*
 * Carries four nullable Int fields, and only autoSwitchFromCurrent has a default, null.
 */
package net.calmelor.component.personalization_api.data

data class RoleDelete(
    val userId: Int?,
    val profileId: Int?,
    val confirmed: Int?,
    val autoSwitchFromCurrent: Int? = null
)
