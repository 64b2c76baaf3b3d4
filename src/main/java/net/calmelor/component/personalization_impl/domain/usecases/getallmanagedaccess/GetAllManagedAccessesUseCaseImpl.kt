/*
 * Implements the public use case for fetching every managed profile access by delegating one
 * suspending call to the repository.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getallmanagedaccess

import javax.inject.Inject

import net.calmelor.component.personalization_api.data.ProfileAccess
import net.calmelor.component.personalization_api.usecase.GetAllManagedAccessesUseCase
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository
import net.calmelor.library.core_common.models.Result

/**
 * Unlike the other implementations here, this class is not marked internal, so it is visible
 * outside the module.
 */
class GetAllManagedAccessesUseCaseImpl @Inject constructor(
    private val repository: PersonalizationRepository
): GetAllManagedAccessesUseCase {

    /**
     * The repository's Result, success or failure, is returned without being inspected or
     * unwrapped.
     */
    override suspend fun invoke(): Result<List<ProfileAccess>> {
        return repository.getAllManagedAccesses()
    }
}
