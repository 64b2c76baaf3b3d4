/*
 * Wraps a view model as a two-argument callback that forwards an analytics BaseEvent and its
 * Bundle to trackEvent, matching the (BaseEvent, Bundle) -> Unit shape that TabSelectionCollector
 * reads from State.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

import android.os.Bundle

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.NewChoiceOfEquipmentViewModel

internal class TrackEventReference(viewModel: Any) : FunctionReferenceImpl(
    2,
    viewModel,
    NewChoiceOfEquipmentViewModel::class.java,
    "trackEvent",
    "trackEvent\$impl(Lnet/calmelor/analytics/interfaces/BaseEvent;Landroid/os/Bundle;)V",
    0
), Function2<BaseEvent, Bundle, Unit> {
    /**
     * Both arguments pass through unchanged and in order; a receiver of another type throws
     * ClassCastException.
     */
    override fun invoke(event: BaseEvent, bundle: Bundle) {
        (receiver as NewChoiceOfEquipmentViewModel).trackEvent(event, bundle)
    }
}
