/*
 * Builds an EmailModel from the confirmed email that AutoPayRepository returns. If the repository
 * result is not Success or has no email, it uses the default pay email from remote settings
 * instead.
 */
package net.calmelor.feature.auto_pay_impl.domain.usecase.email

import javax.inject.Inject

import net.calmelor.feature.auto_pay_impl.domain.models.EmailModel
import net.calmelor.feature.auto_pay_impl.domain.repository.AutoPayRepository
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class GetUserEmailUseCaseImpl @Inject constructor(
    private val remoteConfigManager: RemoteSettingsConfigManager,
    private val autoPayRepository: AutoPayRepository,
) : GetUserEmailUseCase {

    private fun getUserEmailModel(userEmail: String?): EmailModel = EmailModel(
        userEmail ?: remoteConfigManager.getDefaultPayEmail()
    )

    override suspend fun invoke(): EmailModel {
        val user = autoPayRepository.getUserConfirmedEmail()

        // A Success with a null value or a null email also ends up with the default, through the
        // elvis in getUserEmailModel.
        return when (user) {
            is Result.Success -> getUserEmailModel(user.value?.email)
            else -> getUserEmailModel(remoteConfigManager.getDefaultPayEmail())
        }
    }
}
