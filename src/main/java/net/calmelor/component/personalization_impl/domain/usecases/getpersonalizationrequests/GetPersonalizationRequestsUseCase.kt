/*
 * Contract for fetching the contract access request badge as a Result, declared inside this module
 * rather than in the public API package.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getpersonalizationrequests

import net.calmelor.component.personalization_api.data.ContractAccessRequestBadgeResponse
import net.calmelor.library.core_common.models.Result

interface GetPersonalizationRequestsUseCase {
    suspend operator fun invoke(): Result<ContractAccessRequestBadgeResponse>
}
