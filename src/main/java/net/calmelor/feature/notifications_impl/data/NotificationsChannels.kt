/*
 * Gson model grouping the email, push and sms channel descriptions; each defaults to null, so any
 * channel may be absent.
 */
package net.calmelor.feature.notifications_impl.data

import com.google.gson.annotations.SerializedName

data class NotificationsChannels(
    @SerializedName("email")
    val email: NotificationDescription? = null,

    @SerializedName("push")
    val push: NotificationDescription? = null,

    @SerializedName("sms")
    val sms: NotificationDescription? = null
)
