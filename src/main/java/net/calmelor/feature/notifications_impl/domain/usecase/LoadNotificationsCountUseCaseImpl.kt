/*
 * Stores the notifications badge count under the NOTIFICATIONS key. The count is the one supplied
 * by the caller or, when none is given, one read from the notification repository.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject
import net.calmelor.feature.notifications_api.domain.LoadNotificationsCountUseCase
import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository
import net.calmelor.feature.notifications_impl.domain.repository.NotificationRepository
import net.calmelor.library.core_common.models.NotificationKey

class LoadNotificationsCountUseCaseImpl @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val countNotificationsRepository: CountNotificationsRepository
) : LoadNotificationsCountUseCase {

    override suspend fun invoke(count: Int?) {
        // Only a null count triggers the repository read, and an explicit 0 is kept: invoke(0)
        // stores 0 without fetching, while invoke(null) fetches the current count first.
        val notificationsCount = count ?: notificationRepository.getNotificationsCount()
        countNotificationsRepository.setCountNotifications(
            NotificationKey.NOTIFICATIONS.key,
            notificationsCount
        )
    }
}
