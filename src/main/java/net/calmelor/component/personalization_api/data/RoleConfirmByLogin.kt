/*
 * Pairs a login and a pwd string, and neither may be null.
 */
package net.calmelor.component.personalization_api.data

data class RoleConfirmByLogin(
        val login: String,
        val pwd: String
)
