/*
 * Bundles the three inputs PlanningInfoMapper reads (planning, selected services and order totals)
 * so they pass through Mapper.map as one value.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.adapter.items

import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.feature.promotions_impl.data.SelectedService
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models.OrderUi

data class PlanningInfoSources(
    val planning: Planning,
    val services: SelectedService,
    val orderInfo: OrderUi
)
