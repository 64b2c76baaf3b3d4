/*
 * Checks a user's role request by asking the personalization repository and returning its Result
 * typed as ContractAccessAvailability.
 */
package net.calmelor.component.personalization_impl.domain.usecases.checkrole

import javax.inject.Inject

import net.calmelor.component.personalization_api.data.ContractAccessAvailability
import net.calmelor.component.personalization_api.usecase.CheckRoleUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository
import net.calmelor.library.core_common.models.Result

class CheckRoleUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository
) : CheckRoleUseCase {

    override suspend fun invoke(userId: Int): Result<ContractAccessAvailability> {
        // The user id goes through unchecked and the Result comes back unchanged, so any handling
        // of errors or unavailable access must happen in the repository or the caller.
        return personalizationRepository.checkRequestRole(userId)
    }

}
