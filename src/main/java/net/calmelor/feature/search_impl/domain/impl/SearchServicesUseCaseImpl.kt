/*
 * Runs a service search through the repository and maps each returned item with toModel, keeping
 * failure details and the no-internet case as they came.
 */
package net.calmelor.feature.search_impl.domain.impl

import javax.inject.Inject

import net.calmelor.feature.search_impl.data.model.SearchResult
import net.calmelor.feature.search_impl.data.repositories.SearchRepository
import net.calmelor.feature.search_impl.domain.SearchServicesUseCase
import net.calmelor.library.core_common.models.Result

class SearchServicesUseCaseImpl @Inject constructor(private val repository: SearchRepository) :
    SearchServicesUseCase {

    override suspend operator fun invoke(query: String): Result<List<SearchResult>?> {
        // A null list stays null rather than becoming empty, so callers must tell a null success
        // from an empty one; elements keep their order.
        return when (val apiResult = repository.searchServices(query)) {
            is Result.Success -> Result.Success(apiResult.value?.map { it.toModel() })
            is Result.Failure -> Result.Failure(
                apiResult.errorMessage,
                apiResult.errorBodyMessage,
                apiResult.errorCode
            )

            Result.NoInternet -> Result.NoInternet
        }
    }
}
