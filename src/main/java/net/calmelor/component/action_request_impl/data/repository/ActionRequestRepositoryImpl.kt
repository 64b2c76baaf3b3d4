/*
 * Backs the repository with two cached viewers, one per prompt: viewed calls stamp the matching
 * viewer, and blocked calls store Long.MAX_VALUE as its viewed time.
 */
package net.calmelor.component.action_request_impl.data.repository

import javax.inject.Inject

import net.calmelor.component.action_request_impl.data.storage.AutostartRequestViewer
import net.calmelor.component.action_request_impl.data.storage.NotificationsRequestViewer
import net.calmelor.voiplib.preferences.VoipPreferences
import net.calmelor.voiplib.utils.IntercomUtils

class ActionRequestRepositoryImpl @Inject constructor(
    private val notificationsRequestViewer: NotificationsRequestViewer,
    private val autostartRequestViewer: AutostartRequestViewer,
) : ActionRequestRepository {

    override suspend fun needNotificationRequest() = notificationsRequestViewer.isNeedView()

    override fun notificationRequestViewed() { notificationsRequestViewer.setViewed() }

    override fun notificationRequestBlocked() { notificationsRequestViewer.setViewedTime(Long.MAX_VALUE) }

    /**
     * Autostart is only asked about on MIUI and when the VoIP preference allows the banner;
     * otherwise false is returned without reading the viewer.
     */
    override suspend fun needAutostartRequest() = if (IntercomUtils.isMiUi && VoipPreferences.needAutoStartBanner()) {
        autostartRequestViewer.isNeedView()
    } else {
        false
    }

    override fun autostartRequestViewed() { autostartRequestViewer.setViewed() }

    /**
     * Same blocking scheme as notifications: the viewed time is pinned to Long.MAX_VALUE.
     */
    override fun autostartRequestBlocked() { autostartRequestViewer.setViewedTime(Long.MAX_VALUE) }
}
