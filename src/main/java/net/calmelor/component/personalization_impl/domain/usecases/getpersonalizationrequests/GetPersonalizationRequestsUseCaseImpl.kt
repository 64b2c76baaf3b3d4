/*
 * Implements the local badge use case by forwarding to the repository's contract access request
 * badge call.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getpersonalizationrequests

import javax.inject.Inject

import net.calmelor.component.personalization_api.data.ContractAccessRequestBadgeResponse
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository
import net.calmelor.library.core_common.models.Result

internal class GetPersonalizationRequestsUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository
) : GetPersonalizationRequestsUseCase {

    /**
     * The interface and repository methods have different names, so search for
     * getContractAccessRequestsBadge to trace this call; its Result is returned unchanged.
     */
    override suspend operator fun invoke(): Result<ContractAccessRequestBadgeResponse> {
        return personalizationRepository.getContractAccessRequestsBadge()
    }

}
