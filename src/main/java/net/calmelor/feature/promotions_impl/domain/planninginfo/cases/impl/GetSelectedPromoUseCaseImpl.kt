/*
 * Wraps the repository's selected-promo lookup by promo and building id in a cold Flow that emits
 * a single, possibly null, value.
 */
package net.calmelor.feature.promotions_impl.domain.planninginfo.cases.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.calmelor.feature.promotions_api.PlanningInfoRepository
import net.calmelor.feature.promotions_api.data.SelectedService
import net.calmelor.feature.promotions_impl.domain.planninginfo.cases.interfaces.GetSelectedPromoUseCase

internal class GetSelectedPromoUseCaseImpl @Inject constructor(
    private val repository: PlanningInfoRepository
) : GetSelectedPromoUseCase {

    override suspend fun invoke(promoId: String, buildingId: String): Flow<SelectedService?> {
        // The repository is not called when invoke returns. The lookup runs each time the flow is
        // collected, so every collector triggers a fresh call.
        return flow {
            val selectedPromo = repository.getSelectedPromo(promoId, buildingId)
            emit(selectedPromo)
        }
    }
}
