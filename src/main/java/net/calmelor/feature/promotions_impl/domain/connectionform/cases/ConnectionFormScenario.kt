/*
 * Describes the connection-form flow: planning data observed as a StateFlow, banner loading for an
 * optional address, and form submission returning a planning post result.
 */
package net.calmelor.feature.promotions_impl.domain.connectionform.cases

import kotlinx.coroutines.flow.StateFlow

import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.feature.promotions_impl.data.ConnectionForm
import net.calmelor.feature.promotions_impl.data.PlanningPost
import net.calmelor.feature.promotions_impl.data.PromotionObj
import net.calmelor.library.core_common.models.Result

interface ConnectionFormScenario {
    val planning: StateFlow<Result<Planning>?>

    /**
     * Callers may omit both arguments, in which case customId defaults to "0" and address to null.
     */
    suspend fun loadBanners(
        customId: String = "0",
        address: SelectedAddress? = null,
    ): Result<PromotionObj>

    suspend fun sendForm(connectionForm: ConnectionForm): Result<PlanningPost>
}
