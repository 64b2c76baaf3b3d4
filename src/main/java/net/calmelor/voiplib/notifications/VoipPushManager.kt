/*
 * Handles a data push about a call. If the app may post notifications, it stores the push's
 * snapshot URL and wakes VoipManager with REGISTER. Otherwise it logs the end reason and records a
 * missed call without registering.
 */
package net.calmelor.voiplib.notifications

import android.content.Context
import android.os.Bundle

import androidx.core.app.NotificationManagerCompat

import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.VoipPhotoLoader
import net.calmelor.voiplib.models.VoipEndReason
import net.calmelor.voiplib.preferences.VoipPreferences
import net.calmelor.voiplib.service.VoipManager
import net.calmelor.voiplib.utils.SnapshotUrlProvider
import net.calmelor.voiplib.utils.empty

import timber.log.Timber

class VoipPushManager {
    /**
     * The context, photo loader and snapshot provider are all fetched once, when the manager is
     * constructed.
     */
    private val context = VoipLib.context
    private val voipPhotoLoader = VoipPhotoLoader(context)
    private val snapshotUrlProvider = SnapshotUrlProvider.instance

    fun handleDataNotification(data: Bundle) {
        Timber.tag(TAG).d("Handling data notification $data")
        // A push without a UUID falls back to String.empty() for the end-reason log.
        val uuid = data.getString("UUID") ?: String.empty()

        val snapshotUrl = data.getString("snapshotUrl")
        val notificationsEnabled =
            NotificationManagerCompat.from(context).areNotificationsEnabled()

        if (notificationsEnabled) {
            // This is assigned even when the push has no snapshotUrl, so a null here replaces any
            // URL left by an earlier push.
            snapshotUrlProvider.url = snapshotUrl
            sendRegisterAction(data)
        } else {
            VoipLib.logger.logEndReason(
                mapOf("UUID" to uuid),
                VoipEndReason.NOTIFICATION_DISABLED
            )
            VoipPreferences.storeMissedCall()
        }
    } /* handleDataNotification() */

    private fun sendRegisterAction(data: Bundle) {
        Timber.tag(TAG).d("Awakening SIP")
        // The first snapshot starts loading only when the push carries a URL, before REGISTER is
        // sent with the whole push bundle.
        data.getString("snapshotUrl")?.let { snapshotUrl ->
            voipPhotoLoader.loadFirstSnapshot(snapshotUrl)
        }
        VoipManager.handleAction("REGISTER", data, true)
    } /* sendRegisterAction() */

    private companion object {
        val TAG  = VoipPushManager::class.java.simpleName
    }
}
