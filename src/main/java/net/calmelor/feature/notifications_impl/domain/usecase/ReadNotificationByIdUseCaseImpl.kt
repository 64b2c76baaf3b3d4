/*
 * Marks one notification as read, then refreshes the stored notifications count. The order
 * matters: markRead runs before getNotificationsCount, so the count written under the
 * NOTIFICATIONS key already reflects the change.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject
import net.calmelor.feature.notifications_api.domain.ReadNotificationByIdUseCase
import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository
import net.calmelor.feature.notifications_impl.domain.repository.NotificationRepository
import net.calmelor.library.core_common.models.NotificationKey

class ReadNotificationByIdUseCaseImpl @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val countNotificationsRepository: CountNotificationsRepository
) : ReadNotificationByIdUseCase {

    override suspend operator fun invoke(id : Int, applyToDao: Boolean?) {
        // An id equal to DEFAULT_NOTIFICATION_ID returns early, so invoke(0, true) neither marks
        // anything nor touches the stored count.
        if (id == DEFAULT_NOTIFICATION_ID) {
            return
        }
        // applyToDao is forwarded as given, null included.
        notificationRepository.markRead(id, applyToDao)
        val notificationsCount = notificationRepository.getNotificationsCount()
        countNotificationsRepository.setCountNotifications(
            NotificationKey.NOTIFICATIONS.key,
            notificationsCount
        )
    }

    companion object {
        const val DEFAULT_NOTIFICATION_ID = 0
    }
}
