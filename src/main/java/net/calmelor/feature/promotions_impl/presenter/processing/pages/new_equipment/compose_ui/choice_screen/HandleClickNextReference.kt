/*
 * Wraps a view model as a no-argument callback that calls handleClickNext, for use as a click
 * handler.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.AdaptedFunctionReference

import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.NewChoiceOfEquipmentViewModel

internal class HandleClickNextReference(viewModel: Any) : AdaptedFunctionReference(
    0,
    viewModel,
    NewChoiceOfEquipmentViewModel::class.java,
    "handleClickNext",
    "handleClickNext\$impl()Ljava/lang/Object;",
    8
), Function0<Unit> {
    /**
     * The descriptor gives handleClickNext an Object result; invoke discards it so the reference
     * fits Function0 of Unit.
     */
    override fun invoke() {
        (receiver as NewChoiceOfEquipmentViewModel).handleClickNext()
    }
}
