/*
 * Asks the repository for hints to a query and maps a successful payload to HintModel, passing
 * failure details and the no-internet case through unchanged.
 */
package net.calmelor.feature.search_impl.domain.impl

import javax.inject.Inject

import net.calmelor.feature.search_impl.data.model.HintModel
import net.calmelor.feature.search_impl.data.repositories.SearchRepository
import net.calmelor.feature.search_impl.domain.GetSearchHintsUseCase
import net.calmelor.library.core_common.models.Result

class GetSearchHintsUseCaseImpl @Inject constructor(private val repository: SearchRepository) :
    GetSearchHintsUseCase {

    override suspend fun invoke(query: String): Result<HintModel?> {
        // A null payload stays null through the safe call, so a Success may hold no hint at all.
        return when (val apiResult = repository.getSearchHints(query)) {
            is Result.Success -> Result.Success(apiResult.value?.toModel())
            is Result.Failure -> Result.Failure(
                apiResult.errorMessage,
                apiResult.errorBodyMessage,
                apiResult.errorCode
            )

            Result.NoInternet -> Result.NoInternet
        }
    }
}
