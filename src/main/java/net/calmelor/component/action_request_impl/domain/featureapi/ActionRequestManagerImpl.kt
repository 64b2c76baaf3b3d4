/*
 * Decides whether the feature should ask the user for notification or autostart access. The
 * notification answer combines a live system check with the repository's stored answer, while the
 * autostart answer comes from the repository alone.
 */
package net.calmelor.component.action_request_impl.domain.featureapi

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import javax.inject.Inject

import net.calmelor.component.action_request_api.ActionRequestManager
import net.calmelor.component.action_request_impl.data.repository.ActionRequestRepository

internal class ActionRequestManagerImpl @Inject constructor(
    private val repository: ActionRequestRepository,
    private val context: Context
) : ActionRequestManager {

    override suspend fun needNotificationRequest(): Boolean {
        // On API 33 and above, the check is whether the POST_NOTIFICATIONS runtime permission is
        // denied. Below that, it is whether notifications are turned off for the app.
        val areNotificationDisabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            areNotificationsDisabled()
        } else {
            areNotificationsDisabledMin33()
        }
        // The repository is asked only when notifications are off. When they are on, the result is
        // false without calling it.
        return if (areNotificationDisabled) {
            repository.needNotificationRequest()
        } else {
            false
        }
    }

    override suspend fun needAutostartRequest(): Boolean {
        return repository.needAutostartRequest()
    }

    private fun areNotificationsDisabledMin33(): Boolean {
        return !NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    private fun areNotificationsDisabled(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED
    }
}
