/*
 * Holds a user id and role id, plus optional profile id and phone that default to null.
 */
package net.calmelor.component.personalization_api.data

data class RoleConfirmByOwner(
    val userId: Int,
    val profileId: Int? = null,
    val roleId: Int,
    val phone: String? = null
)
