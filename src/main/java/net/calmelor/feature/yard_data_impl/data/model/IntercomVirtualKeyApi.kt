/*
 * Holds an intercom virtual key's mac, secret and key as strings.
 */
package net.calmelor.feature.yard_data_impl.data.model

data class IntercomVirtualKeyApi(
    val mac: String,
    val secret: String,
    val key: String
)
