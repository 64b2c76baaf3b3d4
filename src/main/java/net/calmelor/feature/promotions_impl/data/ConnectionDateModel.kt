/*
 * Immutable holder; connectDate is kept as an unparsed String.
 */
package net.calmelor.feature.promotions_impl.data

data class ConnectionDateModel(
    val title: String,
    val subtitle: String,
    val connectDate: String,
)
