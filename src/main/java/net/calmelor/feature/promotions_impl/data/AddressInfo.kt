/*
 * Bundles a selected address with its display text and a flat number kept as a string.
 */
package net.calmelor.feature.promotions_impl.data

import net.calmelor.component.address_api.data.SelectedAddress

data class AddressInfo (
    val address: SelectedAddress,
    val addressText: String,
    val flatNum: String
)
