/*
 * Turns each Unit emission of a flow into a call to setUpdateEquipmentCount on the view model; the
 * emitted value carries no data and is ignored.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

import kotlinx.coroutines.flow.FlowCollector

import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.NewChoiceOfEquipmentViewModel

internal class UpdateEquipmentCountCollector(
    private val viewModel: NewChoiceOfEquipmentViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.setUpdateEquipmentCount()
    }
}
