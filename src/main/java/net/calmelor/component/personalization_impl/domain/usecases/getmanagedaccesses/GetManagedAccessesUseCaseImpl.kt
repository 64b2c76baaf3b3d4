/*
 * Serves the public managed-accesses use case by delegating a single suspend call to the
 * repository.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getmanagedaccesses

import javax.inject.Inject

import net.calmelor.component.personalization_api.data.ProfileAccess
import net.calmelor.component.personalization_api.usecase.GetManagedAccessesUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository
import net.calmelor.library.core_common.models.Result

internal class GetManagedAccessesUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository
) : GetManagedAccessesUseCase {

    /**
     * The Result and its pair of lists come back untouched; which list sits in first and which in
     * second is set by the repository, so callers must keep to its order.
     */
    override suspend operator fun invoke(): Result<Pair<List<ProfileAccess>, List<ProfileAccess>>> {
        return personalizationRepository.getManagedAccesses()
    }

}
