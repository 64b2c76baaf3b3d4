/*
 * Keeps the selected tab in step with pager page changes: each emitted page index picks its tab
 * from tabs, stores it in the shared MutableState, and then reports a tab-click event through the
 * current tracking callback.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

import android.os.Bundle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.os.bundleOf

import kotlinx.coroutines.flow.FlowCollector

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEvent
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.tabs.EquipmentType

// Selects the tab at the emitted page index and reports the tab click.
internal class TabSelectionCollector(
    private val tabs: SnapshotStateList<EquipmentType>,
    private val selectedTabDelegate: MutableState<EquipmentType>,
    private val trackEventDelegate: State<(BaseEvent, Bundle) -> Unit>
) : FlowCollector<Int> {
    /**
     * value must be a valid index into tabs, or this throws IndexOutOfBoundsException; the
     * tracking lambda is read from State on each call, so the latest callback is always used.
     */
    override suspend fun emit(value: Int) {
        selectedTabDelegate.value = tabs[value]
        trackEventDelegate.value.invoke(
            PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_TAB_CLICK,
            bundleOf("tab" to tabs[value].name)
        )
    }
}
