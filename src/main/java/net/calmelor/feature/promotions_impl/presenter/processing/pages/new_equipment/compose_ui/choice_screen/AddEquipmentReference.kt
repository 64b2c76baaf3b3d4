/*
 * Wraps a view model as a one-argument callback that passes each EquipmentUiState to its
 * addEquipment method, so screen code can hold the action as a plain function value.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.AdaptedFunctionReference

import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.NewChoiceOfEquipmentViewModel

internal class AddEquipmentReference(viewModel: Any) : AdaptedFunctionReference(
    1,
    viewModel,
    NewChoiceOfEquipmentViewModel::class.java,
    "addEquipment",
    "addEquipment\$impl(Lnet/calmelor/feature/promotions_impl/presenter/processing/model/equipment/EquipmentUiState;)Lkotlinx/coroutines/Job;",
    8
), Function1<EquipmentUiState, Unit> {
    /**
     * The stored receiver is cast on each call and throws ClassCastException if it is another
     * type; the descriptor names a Job result, which this Unit-returning invoke drops.
     */
    override fun invoke(equipment: EquipmentUiState) {
        (receiver as NewChoiceOfEquipmentViewModel).addEquipment(equipment)
    }
}
