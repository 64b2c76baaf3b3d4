/*
 * Confirms the user's phone with a code through NotificationSettingsRepository. When no parameters
 * are given, the repository is skipped.
 */
package net.calmelor.feature.notifications_impl.domain.usecase

import javax.inject.Inject

import net.calmelor.feature.notifications_impl.data.UserDataWithConfirmCode
import net.calmelor.feature.notifications_impl.domain.repository.NotificationSettingsRepository
import net.calmelor.library.core_common.models.Result

class ConfirmUserPhoneWithCodeUseCaseImpl @Inject constructor(
    private val repository: NotificationSettingsRepository
) : ConfirmUserPhoneWithCodeUseCase {
    /**
     * A null params short-circuits through ?.let to a null return. Callers must therefore treat
     * null as "no request made", distinct from a failed Result.
     */
    override suspend fun invoke(params: UserDataWithConfirmCode?): Result<Unit>? =
        params?.let { repository.confirmUserPhoneWithCode(it) }
}
