/*
 * Returns the repository's placeholder list result directly as this use case's answer, with no
 * mapping, caching or error handling added.
 */
package net.calmelor.feature.search_impl.domain.impl

import javax.inject.Inject

import net.calmelor.feature.search_api.domain.GetPlaceholdersListUseCase
import net.calmelor.feature.search_impl.data.repositories.SearchRepository
import net.calmelor.library.core_common.models.Result

class GetPlaceholdersListUseCaseImpl @Inject constructor(
    private val repository: SearchRepository,
) : GetPlaceholdersListUseCase {

    override suspend fun invoke(): Result<List<String>> {
        return repository.getPlaceholdersList()
    }
}
