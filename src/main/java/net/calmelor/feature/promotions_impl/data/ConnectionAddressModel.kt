/*
 * Immutable address holder; data-class equality and copy cover all four fields.
 */
package net.calmelor.feature.promotions_impl.data

data class ConnectionAddressModel(
    val title: String,
    val subtitle: String,
    val buildingId: Int,
    val flatNum: String
)
