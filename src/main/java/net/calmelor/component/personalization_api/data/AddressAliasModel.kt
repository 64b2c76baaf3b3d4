/*
 * Holds an address string together with an alias that may be null.
 */
package net.calmelor.component.personalization_api.data

data class AddressAliasModel(
    val address: String,
    val alias: String?
)
