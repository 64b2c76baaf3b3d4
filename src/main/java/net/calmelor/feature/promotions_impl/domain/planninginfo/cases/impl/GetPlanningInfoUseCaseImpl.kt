/*
 * Fetches planning info from the cloud data source and re-wraps its Result, so callers receive the
 * model produced by toModel(). The no-internet and failure outcomes pass through with their
 * message, body message and code unchanged.
 */
package net.calmelor.feature.promotions_impl.domain.planninginfo.cases.impl

import javax.inject.Inject

import net.calmelor.feature.promotions_impl.data.PlanningInfo
import net.calmelor.feature.promotions_impl.data.repository.processing.datasource.PromotionCloudDataSource
import net.calmelor.feature.promotions_impl.domain.planninginfo.cases.interfaces.GetPlanningInfoUseCase
import net.calmelor.library.core_common.models.Result

internal class GetPlanningInfoUseCaseImpl @Inject constructor(
    private val repository: PromotionCloudDataSource
) : GetPlanningInfoUseCase {


    override suspend fun invoke(): Result<PlanningInfo?> {
        // A null success value stays null instead of becoming a failure, which is why the return
        // type holds a nullable PlanningInfo.
        return when (val response = repository.getPlanningInfo()) {
            is Result.NoInternet -> Result.NoInternet
            is Result.Failure -> Result.Failure(
                response.errorMessage, response.errorBodyMessage, response.errorCode
            )

            is Result.Success -> Result.Success(
                response.value?.toModel()
            )
        }
    }
}
