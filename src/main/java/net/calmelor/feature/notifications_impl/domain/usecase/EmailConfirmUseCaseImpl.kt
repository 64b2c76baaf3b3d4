/*
 * Confirms the user's email by passing the request to
 * NotificationSettingsRepository.confirmUserEmail.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject

import net.calmelor.feature.notifications_impl.domain.repository.NotificationSettingsRepository
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.profile.UserEmail
import net.calmelor.library.core_common.profile.UserEmailRequest

class EmailConfirmUseCaseImpl @Inject constructor(
    private val repository: NotificationSettingsRepository
) : EmailConfirmUseCase {
    /**
     * Unlike the phone confirmation, a null request is not filtered out here. It reaches the
     * repository, which must still return a Result.
     */
    override suspend fun invoke(params: UserEmailRequest?): Result<UserEmail> =
        repository.confirmUserEmail(params)
}
