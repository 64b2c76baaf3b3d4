/*
 * Animates a pager to the page whose tab equals the given EquipmentType, suspending until the
 * scroll finishes.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateList

import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.tabs.EquipmentType

internal suspend fun scrollToTabPage(
    pagerState: PagerState,
    tabs: SnapshotStateList<EquipmentType>,
    type: EquipmentType
) {
    // indexOfFirst returns -1 when type is not in tabs, so this relies on tabs containing it.
    pagerState.animateScrollToPage(tabs.indexOfFirst { it == type })
}
