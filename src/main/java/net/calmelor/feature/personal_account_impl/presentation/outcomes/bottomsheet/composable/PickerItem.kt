package net.calmelor.feature.personal_account_impl.presentation.outcomes.bottomsheet.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

/**
 * One row of a picker wheel: the row at index of items, shrunk and faded by its distance from the
 * middle row (calculateScaleXY, calculateAlpha), drawn by itemContentIndexed. Blank padding rows
 * keep their height but draw nothing.
 */
@Composable
internal fun PickerItem(
    items: List<String>,
    index: Int,
    listState: LazyListState,
    countOfVisibleItemsInPicker: Int,
    itemContentIndexed: @Composable BoxScope.(String, Int) -> Unit
) {
    val item = items[index]
    val (scaleXY, _) = calculateScaleXY(listState, index)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(PICKER_ITEM_HEIGHT.dp)
            .graphicsLayer {
                scaleX = scaleXY
                scaleY = scaleXY
                alpha = calculateAlpha(listState, index)
            },
        contentAlignment = Alignment.Center
    ) {
        if (item.isNotBlank()) itemContentIndexed(item, index - countOfVisibleItemsInPicker / 2)
    }
}

/** The row height SingleColumnGenerator assumes by default (its itemHeight, in dp). */
private const val PICKER_ITEM_HEIGHT = 35
