/*
 * Holder whose subtitle and infoText default to null and may be omitted.
 */
package net.calmelor.feature.promotions_impl.data

data class ConnectionConditionsModel(
    val price: String,
    val title: String,
    val subtitle: String? = null,
    val infoText: String? = null
)
