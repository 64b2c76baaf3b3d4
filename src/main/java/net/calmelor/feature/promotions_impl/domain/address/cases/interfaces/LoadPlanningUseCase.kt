/*
 * Contract for loading the current planning as a Result, without any input.
 */
package net.calmelor.feature.promotions_impl.domain.address.cases.interfaces

import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.library.core_common.models.Result

interface LoadPlanningUseCase {

    suspend fun loadPlanning(): Result<Planning>
}
