/*
 * Immutable holder; price is a String while id and count are Ints.
 */
package net.calmelor.feature.promotions_impl.data

data class ConnectionEquipmentModel(
    val id: Int,
    val imageUrl: String,
    val price: String,
    val count: Int,
    val title: String,
    val subtitle: String,
)
