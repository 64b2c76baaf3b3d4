/*
 * Resolves a user's current alias by passing the id straight to the repository, with no
 * validation, caching or mapping.
 */
package net.calmelor.component.personalization_impl.domain.usecases.get_current_alias

import javax.inject.Inject

import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository

internal class GetCurrentAliasByUserIdUseCaseImpl @Inject constructor(
    private val repository: PersonalizationRepository
): GetCurrentAliasByUserIdUseCase {

    override suspend fun invoke(userId: Int): String {
        // Any result or exception from the repository reaches the caller unchanged.
        return repository.getCurrentAlias(userId)
    }
}
