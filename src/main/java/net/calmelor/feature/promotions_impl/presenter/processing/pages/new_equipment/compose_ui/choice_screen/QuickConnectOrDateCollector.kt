/*
 * Routes the view model on each Boolean from a flow: true calls toQuicConnect and false calls
 * toDate, so every emission leads to exactly one of the two.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

import kotlinx.coroutines.flow.FlowCollector

import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.NewChoiceOfEquipmentViewModel

internal class QuickConnectOrDateCollector(private val viewModel: NewChoiceOfEquipmentViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.toQuicConnect()
        } else {
            viewModel.toDate()
        }
    }
}
