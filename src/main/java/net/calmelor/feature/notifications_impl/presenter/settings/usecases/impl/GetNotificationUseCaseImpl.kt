/*
 * Implements GetNotificationUseCase by passing the call directly to the injected
 * NotificationSettingsRepository, with no further processing.
 */
package net.calmelor.feature.notifications_impl.presenter.settings.usecases.impl

import javax.inject.Inject
import net.calmelor.feature.notifications_impl.presenter.settings.repository.NotificationSettingsRepository
import net.calmelor.feature.notifications_impl.presenter.settings.usecases.GetNotificationUseCase

class GetNotificationUseCaseImpl @Inject constructor(
    private val repository: NotificationSettingsRepository
) : GetNotificationUseCase {

    /**
     * params is never read, so null and Unit give the same result.
     */
    override suspend operator fun invoke(params: Unit?) =   repository.getUserNotification()

}
