/*
 * Pairs a display title with an integer color id for showing an address.
 */
package net.calmelor.feature.promotions_impl.data

data class AddressUI(
    val title: String,
    val colorId: Int
)
