/*
 * Declares a scenario that turns a Planning and an optional address into a stream of
 * selected-service lists whose entries may be null.
 */
package net.calmelor.feature.promotions_impl.domain.planninginfo

import kotlinx.coroutines.flow.Flow
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.feature.promotions_api.data.SelectedService

interface PlanningInfoScenario {

    suspend fun getSelectedServices(
        planning: Planning,
        address: SelectedAddress?,
    ): Flow<List<SelectedService?>>
}
