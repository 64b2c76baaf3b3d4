/*
 * Implements GetEmailUseCase by forwarding directly to the injected
 * NotificationSettingsRepository, adding no logic of its own.
 */
package net.calmelor.feature.notifications_impl.presenter.settings.usecases.impl

import javax.inject.Inject
import net.calmelor.feature.notifications_impl.presenter.settings.repository.NotificationSettingsRepository
import net.calmelor.feature.notifications_impl.presenter.settings.usecases.GetEmailUseCase

class GetEmailUseCaseImpl @Inject constructor(
    private val repository: NotificationSettingsRepository
) : GetEmailUseCase {

    /**
     * params is never read, so null and Unit give the same result.
     */
    override suspend operator fun invoke(params: Unit?) = repository.getUserEmails()

}
