/*
 * Turns a view model into a one-argument function that sends each clicked EquipmentUiState to
 * handleClickEquipment.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.NewChoiceOfEquipmentViewModel

/**
 * The arity of 1 has to agree with the single EquipmentUiState parameter of invoke and with the
 * descriptor string.
 */
internal class HandleClickEquipmentReference(viewModel: Any) : FunctionReferenceImpl(
    1,
    viewModel,
    NewChoiceOfEquipmentViewModel::class.java,
    "handleClickEquipment",
    "handleClickEquipment\$impl(Lnet/calmelor/feature/promotions_impl/presenter/processing/model/equipment/EquipmentUiState;)V",
    0
), Function1<EquipmentUiState, Unit> {
    /**
     * The receiver is cast on each call; a receiver that is not NewChoiceOfEquipmentViewModel
     * throws ClassCastException here.
     */
    override fun invoke(equipment: EquipmentUiState) {
        (receiver as NewChoiceOfEquipmentViewModel).handleClickEquipment(equipment)
    }
}
