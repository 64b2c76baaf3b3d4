/*
 * Widget payload serialized to JSON, with both fields defaulting to empty strings.
 */
package net.calmelor.feature.yard_data_api.api.data

import kotlinx.serialization.Serializable

@Serializable
data class NotificationWidgetData(
    val relay: String = "",
    val address: String = "",
)
