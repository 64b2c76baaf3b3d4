/*
 * Holds two non-null strings, secret and key, as plain data.
 */
package net.calmelor.feature.yard_data_api.api.model.intercom

data class IntercomVirtualKey(
    val secret: String,
    val key: String
)
