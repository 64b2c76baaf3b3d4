/*
 * Looks up a selected tariff by promo id and tariff name through the feature API's planning
 * repository, and exposes the result as a Flow that emits one, possibly null, value per
 * collection.
 */
package net.calmelor.feature.promotions_impl.domain.planninginfo.cases.impl

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.calmelor.feature.promotions_api.PromotionsFeatureApi
import net.calmelor.feature.promotions_api.data.SelectedService
import net.calmelor.feature.promotions_impl.domain.planninginfo.cases.interfaces.GetSelectedTariffUseCase

internal class GetSelectedTariffUseCaseImpl @Inject constructor(
    private val promotionsFeatureApi: Provider<PromotionsFeatureApi>
) : GetSelectedTariffUseCase {

    override suspend fun invoke(promoId: String, tariffName: String): Flow<SelectedService?> {
        return flow {
            val selectedPromo = promotionsFeatureApi.get().planningRepository().getSelectedTariff(promoId, tariffName)
            emit(selectedPromo)
        }
    }
}
