/*
 * Wraps a single user id that may be null, keyed by its property name.
 */
package net.calmelor.component.personalization_api.data

data class RoleChangeCurrent(
        val userId: Int?
)
