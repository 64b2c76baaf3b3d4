/*
 * Loads one notification's details through NotificationRepository.getNotification.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject

import net.calmelor.feature.notifications_api.data.Notification
import net.calmelor.feature.notifications_impl.domain.repository.NotificationRepository
import net.calmelor.library.core_common.models.Result

class GetDetailNotificationUseCaseImpl @Inject constructor(
    private val repository: NotificationRepository
) : GetDetailNotificationUseCase {
    /**
     * The id is not checked here, so a null id is passed to the repository and its Result is
     * returned unchanged.
     */
    override suspend fun invoke(params: Int?): Result<Notification?> =
        repository.getNotification(params)
}
