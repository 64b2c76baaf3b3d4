/*
 * Provides the module-internal implementation of the current access list use case by delegating to
 * the repository.
 */
package net.calmelor.component.personalization_impl.domain.usecases.getcurrentaccesslist

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.component.personalization_api.data.ProfileAccess
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository

internal class GetCurrentAccessListUseCaseImpl @Inject constructor(
    private val personalizationRepository: PersonalizationRepository
) : GetCurrentAccessListUseCase {

    /**
     * The repository flow is returned unchanged, so list contents, emission timing and errors come
     * entirely from the repository.
     */
    override fun invoke(): Flow<List<ProfileAccess>> {
        return personalizationRepository.getCurrentAccessList()
    }
}
