/*
 * Shows a horizontally scrolling row of equipment-type tabs, plus a preview that drives it with
 * local state. The row holds no selection of its own: it highlights whichever tab equals
 * selectedTab and passes clicks to the callback. The caller must write the clicked tab back into
 * selectedTab for the highlight to move, as the preview does.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.tabs.EquipmentType
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.ui_kit.components.chips.pager_tab.PagerTabItem

@Composable
fun ChoiceOfEquipmentTabRow(
    tabs: SnapshotStateList<EquipmentType>,
    selectedTab: EquipmentType,
    onChangeEquipmentType: (EquipmentType) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyRow(modifier = modifier) {
        // Index 0 gets a start padding of spacing_l plus an end padding of spacing_m. Every later
        // index gets a start padding of 0.dp, so only the row's leading edge gets the wider inset.
        itemsIndexed(tabs) { index, tab ->
            PagerTabItem(
                label = tab.name,
                modifier = Modifier
                    .padding(end = Dimensions.spacing_m)
                    .padding(start = if (index == 0) Dimensions.spacing_l else 0.dp),
                isEnabled = tab == selectedTab,
                onClick = { onChangeEquipmentType(tab) },
            )
        }
    }
}

@EditorPreviewComponent
@Composable
fun ChoiceOfEquipmentTabRowPreview() {
    // The remembered state keeps the selection across recompositions. It starts with the same
    // label as the first listed tab.
    val selectedState = remember { mutableStateOf(EquipmentType("\u0412\u0441\u0435")) }
    App {
        ChoiceOfEquipmentTabRow(
            tabs = mutableStateListOf(
                EquipmentType("\u0412\u0441\u0435"),
                EquipmentType("\u0420\u043e\u0443\u0442\u0435\u0440\u044b"),
                EquipmentType("\u041c\u0435\u0448 \u0441\u0438\u0441\u0442\u0435\u043c\u044b"),
                EquipmentType("\u041f\u0440\u0438\u0441\u0442\u0430\u0432\u043a\u0438"),
            ),
            selectedTab = selectedState.value,
            onChangeEquipmentType = {
                selectedState.value = it
            },
        )
    }
}
