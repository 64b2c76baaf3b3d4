/*
 * Wraps a view model as a one-argument callback that forwards each EquipmentUiState to
 * removeEquipment, so removal can be passed around as a plain function of equipment.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.NewChoiceOfEquipmentViewModel

internal class RemoveEquipmentReference(viewModel: Any) : FunctionReferenceImpl(
    1,
    viewModel,
    NewChoiceOfEquipmentViewModel::class.java,
    "removeEquipment",
    "removeEquipment\$impl(Lnet/calmelor/feature/promotions_impl/presenter/processing/model/equipment/EquipmentUiState;)V",
    0
), Function1<EquipmentUiState, Unit> {
    /**
     * The stored receiver is cast on each call; a receiver that is not
     * NewChoiceOfEquipmentViewModel throws ClassCastException here.
     */
    override fun invoke(equipment: EquipmentUiState) {
        (receiver as NewChoiceOfEquipmentViewModel).removeEquipment(equipment)
    }
}
