/*
 * Suspending contract that takes a user id and returns an AuthSession wrapped in Result.
 */
package net.calmelor.component.personalization_api.usecase

import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.authorization.AuthSession

interface ChangeRoleUseCase {
    suspend operator fun invoke(userId: Int): Result<AuthSession>
}
