/*
 * Pairs a user id with an optional alias name, which defaults to null.
 */
package net.calmelor.component.personalization_api.data

data class AddressAliasBody(
    val userId: Int,
    val aliasName: String? = null
)
