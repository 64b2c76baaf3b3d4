package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject
import net.calmelor.feature.notifications_api.data.Notification

class NotReadNotificationsFilter @Inject constructor() {

    // Returns only unread notifications, or null when there are none
    internal fun filter(notifications: List<Notification>): List<Notification>? {
        // ifEmpty turns an empty result into null, so callers never receive an empty list.
        return notifications.filter { it.isNew }.ifEmpty { null }
    }
}
