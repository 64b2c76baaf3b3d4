/*
 * Gson model of one channel: a required name, an optional short name and description, and its
 * topic settings.
 */
package net.calmelor.feature.notifications_impl.data

import com.google.gson.annotations.SerializedName

data class NotificationDescription(

    @SerializedName("name")
    val name: String,

    @SerializedName("short_name")
    val shortName: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("notifications")
    val notifications: NotificationTopics
)
