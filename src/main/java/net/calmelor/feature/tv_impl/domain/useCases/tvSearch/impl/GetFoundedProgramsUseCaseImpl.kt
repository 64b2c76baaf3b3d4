/*
 * Turns the repository's found-program results into UI programs. getTvPrograms wraps foundPrograms
 * in a new flow. For each emission it converts a Success list through the extended factory, copies
 * a Failure's message into a new Failure, and emits null for NoInternet or a null result.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvSearch.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.calmelor.feature.tv_impl.data.TvProgram
import net.calmelor.feature.tv_impl.data.UiTvProgram
import net.calmelor.feature.tv_impl.database.storage.TvRepository
import net.calmelor.feature.tv_impl.domain.UiTvProgramFactory
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.GetFoundedProgramsUseCase
import net.calmelor.library.core_common.models.Result

class GetFoundedProgramsUseCaseImpl @Inject constructor(
    private val tvRepository: TvRepository,
    private val uiTvProgramFactory: UiTvProgramFactory
) :
    GetFoundedProgramsUseCase {

    override fun getTvPrograms(): Flow<Result<List<UiTvProgram>?>?> {
        val foundPrograms = tvRepository.foundPrograms
        // The flow is cold, so it collects the upstream only when the returned flow is collected,
        // once per collector.
        return flow {
            foundPrograms.collect { match ->
                // A missing result or no connection is passed on as null
                emit(
                    match?.let { result ->
                        when (result) {
                            is Result.Success -> onSuccess(result.value)

                            is Result.Failure -> onFailure(result.errorMessage)

                            is Result.NoInternet -> null
                        }
                    }
                )
            }
        }
    }

    private fun onSuccess(tvPrograms: List<TvProgram>?): Result.Success<List<UiTvProgram>?> {
        // A null list stays null inside the Success and does not become an empty list.
        val tvProgramList = tvPrograms?.let { uiTvProgramFactory.setExtended().create(it) }
        return Result.Success(tvProgramList)
    }

    private fun onFailure(error: String?): Result.Failure {
        return Result.Failure(error)
    }
}
