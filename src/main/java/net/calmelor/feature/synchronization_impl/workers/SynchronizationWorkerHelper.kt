/*
 * Provides the sync worker's scheduling constraint and its foreground notification, which is built
 * after its silent channel is registered.
 */
package net.calmelor.feature.synchronization_impl.workers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.ForegroundInfo
import androidx.work.NetworkType

import net.calmelor.android.feature.synchronization_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR

/**
 * The channel and notification ids are constant, so every run reuses one channel and replaces the
 * same notification.
 */
private const val SYNCHRONIZATION_NOTIFICATION_CHANNEL_ID = "SyncNotificationChannel"
private const val SYNCHRONIZATION_NOTIFICATION_ID = 1

/**
 * Work waits until any network connection, metered or not, is available.
 */
internal fun getSynchronizationConstraints(): Constraints = Constraints.Builder()
    .setRequiredNetworkType(NetworkType.CONNECTED)
    .build()

internal fun Context.synchronizationForegroundInfo(): ForegroundInfo {
    return ForegroundInfo(SYNCHRONIZATION_NOTIFICATION_ID, synchronizationWorkNotification())
}

private fun Context.synchronizationWorkNotification(): Notification {
    // If the service is not a NotificationManager, the channel is skipped, but the notification is
    // still built.
    val notificationManager =
        (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)

    val channel = NotificationChannel(
        SYNCHRONIZATION_NOTIFICATION_CHANNEL_ID,
        getString(R.string.synchronization_notification_channel_title),
        NotificationManager.IMPORTANCE_DEFAULT
    ).apply {
        // A null sound makes the channel silent.
        setSound(null, null)
        description = getString(R.string.synchronization_notification_channel_description)
    }
    // Calling this again with the same id does not create a duplicate channel.
    notificationManager?.createNotificationChannel(channel)

    return NotificationCompat.Builder(this, SYNCHRONIZATION_NOTIFICATION_CHANNEL_ID)
        .setSmallIcon(CoreCommonUiR.drawable.app_logo)
        .setContentTitle(getString(R.string.synchronization_notification_title))
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .build()
}
