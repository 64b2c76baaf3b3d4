/*
 * Asks the settings repository to delete all notifications and returns its Result as is, so errors
 * surface through that Result rather than here.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject
import kotlin.Unit
import net.calmelor.common.domain.UseCase
import net.calmelor.feature.notifications_impl.domain.repository.NotificationSettingsRepository
import net.calmelor.library.core_common.models.Result

class NotificationsDeleteAllUseCaseImpl @Inject constructor(private val notificationRepository: NotificationSettingsRepository) :
    UseCase<Unit, Result<Unit>> {
    /**
     * params is ignored, so passing null and passing Unit do the same thing.
     */
    override suspend operator fun invoke(params: Unit?): Result<Unit>
            = notificationRepository.deleteAllNotifications()
}
