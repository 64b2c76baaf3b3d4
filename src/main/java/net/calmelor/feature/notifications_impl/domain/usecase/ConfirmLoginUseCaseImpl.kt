/*
 * Confirms a login by forwarding the credentials to NotificationRepository.confirmLogin and
 * returning its Result as is.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject

import net.calmelor.feature.notifications_impl.data.models.ConfirmLogin
import net.calmelor.feature.notifications_impl.domain.repository.NotificationRepository
import net.calmelor.library.core_common.models.Result

class ConfirmLoginUseCaseImpl @Inject constructor(
    private val repository: NotificationRepository
) : ConfirmLoginUseCase {
    /**
     * There are no null checks here, so null credentials reach the repository, which decides the
     * outcome.
     */
    override suspend fun invoke(login: String?, password: String?): Result<ConfirmLogin?> =
        repository.confirmLogin(login, password)
}
