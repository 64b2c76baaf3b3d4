/*
 * Changes a user's profile role by passing the user id to the personalization repository and
 * returning the repository's Result, which carries an AuthSession type.
 */
package net.calmelor.component.personalization_impl.domain.usecases.changerole

import javax.inject.Inject

import net.calmelor.component.personalization_api.usecase.ChangeRoleUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.authorization.AuthSession

internal class ChangeRoleUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository
) : ChangeRoleUseCase {

    override suspend fun invoke(userId: Int): Result<AuthSession> {
        // Nothing is checked or mapped here, so every success or failure Result comes straight
        // from the repository to the caller.
        return personalizationRepository.changeProfileRole(userId)
    }

}
