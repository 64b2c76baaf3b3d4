/*
 * Implements BaseMessagingHandler's message inspection for Firebase RemoteMessage objects. Each
 * method takes an untyped message and casts it with as?. When the cast fails, it returns a neutral
 * fallback: null, an empty map, an empty string or default texts. Implementers supply context,
 * which provides the localized default title and body.
 */
package com.calmelor.lk.services.messaging.handling

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import kotlin.Triple
import net.calmelor.android.library.core_common_ui.R

interface FirebaseMessagingHandler : BaseMessagingHandler {

    override fun isDataPush(message: Any): Boolean {
        // A data push has no notification part and at least one data entry. A message with neither
        // part matches neither this check nor isNotificationPush.
        return this.getNotification(message) == null && this.getData(message)?.isNotEmpty() == true
    }

    override fun isNotificationPush(message: Any): Boolean {
        // A notification push also needs a non-empty data map, so a notification with no data is
        // classed as neither kind.
        return this.getNotification(message) != null && this.getData(message)?.isNotEmpty() == true
    }

    override fun getNotification(message: Any): Any? {
        val remoteMessage = message as? RemoteMessage ?: return null

        return remoteMessage.notification
    }

    override fun getNotificationInfo(message: Any): Triple<String, String, Int> {
        // Starts from the localized default title and body with id 0. A message that is not a
        // RemoteMessage gets exactly these defaults.
        var result = Triple(
            context.getString(R.string.push_message_default_title),
            context.getString(R.string.push_message_default_body),
            0
        )
        val remoteMessage = message as? RemoteMessage ?: return result

        val title = remoteMessage.notification?.title ?: result.first
        val text = remoteMessage.notification?.body ?: result.second
        // The id is parsed from the data map. For example, "42" gives 42, and a missing
        // notificationId key leaves the default 0.
        val notificationId = remoteMessage.data["notificationId"]?.toInt() ?: result.third

        result = Triple(title, text, notificationId)

        return result
    }

    override fun getData(message: Any): Map<String, String> {
        val remoteMessage = message as? RemoteMessage ?: return emptyMap()

        return remoteMessage.data ?: emptyMap()
    }

    override fun getIntentExtras(message: Any): Bundle? {
        val remoteMessage = message as? RemoteMessage ?: return null

        // Converting the message to an Intent exposes its payload as Bundle extras. If the
        // conversion gives no intent, the result is null.
        val intent = remoteMessage.toIntent() ?: return null

        return intent.extras
    }

    override fun getMessagePriority(message: Any): Int? {
        val remoteMessage = message as? RemoteMessage ?: return null


        // priority is the priority FCM delivered with, which may be lower than the one the sender
        // asked for.
        return remoteMessage.priority
    }

    override fun getMessageOriginalPriority(message: Any): Int? {
        val remoteMessage = message as? RemoteMessage ?: return null


        // originalPriority is the priority the sender requested, for comparison with
        // getMessagePriority.
        return remoteMessage.originalPriority
    }

    override fun getNotificationTitle(message: Any): String {
        val remoteMessage = message as? RemoteMessage ?: return ""


        return remoteMessage.notification?.title ?: ""
    }

    override fun getMessageSentTime(message: Any): Long? {
        val remoteMessage = message as? RemoteMessage ?: return null


        // sentTime is the server send time in milliseconds since the epoch.
        return remoteMessage.sentTime
    }
}
