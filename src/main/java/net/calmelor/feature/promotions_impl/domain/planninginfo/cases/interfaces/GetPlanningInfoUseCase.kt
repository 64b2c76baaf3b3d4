/*
 * Suspending, parameterless contract that returns a Result whose wrapped PlanningInfo may itself
 * be null.
 */
package net.calmelor.feature.promotions_impl.domain.planninginfo.cases.interfaces

import net.calmelor.feature.promotions_impl.data.PlanningInfo
import net.calmelor.library.core_common.models.Result

interface GetPlanningInfoUseCase {
    suspend operator fun invoke(): Result<PlanningInfo?>
}
