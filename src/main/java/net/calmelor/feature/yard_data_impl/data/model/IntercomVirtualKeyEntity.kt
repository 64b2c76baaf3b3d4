/*
 * Mirrors IntercomVirtualKeyApi's three string fields as a separate entity type.
 */
package net.calmelor.feature.yard_data_impl.data.model

data class IntercomVirtualKeyEntity(
    val mac: String,
    val secret: String,
    val key: String
)
