/*
 * Loads the planning from the connection repository and reshapes one failure case. A 404 clears
 * the shared Planning.needUpdate flag, which the form-sending use case raises, and becomes a new
 * bare failure; other failures and successes pass through unchanged.
 */
package net.calmelor.feature.promotions_impl.domain.address.cases.impl

import javax.inject.Inject

import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.address.cases.interfaces.LoadPlanningUseCase
import net.calmelor.library.core_common.models.Result

class LoadPlanningUseCaseImpl @Inject constructor(
    private val processingConnectionRepository: ProcessingConnectionRepository,
) : LoadPlanningUseCase {

    override suspend fun loadPlanning(): Result<Planning> {
        val planningResult = processingConnectionRepository.loadPlanning()

        return when(planningResult){
            is Result.Failure -> {
                // A null error code skips this block and falls through to return the original
                // failure; the return inside exits loadPlanning itself, not just the lambda.
                planningResult.errorCode?.let {
                    //обрабатываем ошибку 404
                    return when(it){
                        404 ->{
                            Planning.needUpdate = false
                            Result.Failure()
                        }
                        else -> planningResult
                    }
                }
                planningResult
            }
            else -> planningResult
        }

    }
}
