/*
 * Builds the selected-services list from two flows and merges them with combine into a three-item
 * list. The first flow looks up a promo by the planning promoId and building id. The second looks
 * up a tariff by the same promoId and the tariff name.
 */
package net.calmelor.feature.promotions_impl.domain.planninginfo

import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.feature.promotions_api.data.SelectedService
import net.calmelor.feature.promotions_impl.domain.planninginfo.cases.interfaces.GetSelectedPromoUseCase
import net.calmelor.feature.promotions_impl.domain.planninginfo.cases.interfaces.GetSelectedTariffUseCase

class PlanningInfoScenarioImpl @Inject constructor(
    private val getSelectedPromoUseCase: GetSelectedPromoUseCase,
    private val getSelectedTariffUseCase: GetSelectedTariffUseCase,
) : PlanningInfoScenario {

    override suspend fun getSelectedServices(
        planning: Planning,
        address: SelectedAddress?,
    ): Flow<List<SelectedService?>> {
        // A missing address sends an empty building id to the promo lookup.
        val promo = getSelectedPromoUseCase(
            promoId = planning.promoId.toString(),
            buildingId = address?.buildingId ?: String.empty(),
        )

        val tariff = getSelectedTariffUseCase(
            promoId = planning.promoId.toString(),
            tariffName = planning.tariffName.orEmpty(),
        )

        // Nothing is emitted until both flows have produced a value. After that, each emission
        // from either flow rebuilds the list.
        return combine(promo, tariff) { promoFromFlow, tariffFromFlow ->
            tariffFromFlow?.discount = promoFromFlow?.discount

            // The order is tariff, then promo, then a new entry that carries only the tariff's
            // isSelected flag.
            listOf(
                tariffFromFlow,
                promoFromFlow,
                SelectedService(isSelected = tariffFromFlow?.isSelected)
            )
        }
    }
}
