/*
 * Asks the settings repository to mark all notifications read and returns its Result unchanged, so
 * success or failure is decided by the repository, not here.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject
import kotlin.Unit
import net.calmelor.common.domain.UseCase
import net.calmelor.feature.notifications_impl.domain.repository.NotificationSettingsRepository
import net.calmelor.library.core_common.models.Result

class NotificationsAllReadUseCaseImpl @Inject constructor(private val notificationRepository: NotificationSettingsRepository) :
    UseCase<Unit, Result<Unit>> {
    /**
     * params is ignored, so null and Unit give the same call.
     */
    override suspend fun invoke(params: Unit?): Result<Unit>
            = notificationRepository.markReadAllNotifications()
}
