/*
 * Two display modes for a service item, each bundling a title string resource with a size, an icon
 * size and a font size; GRID takes the larger value of each.
 */
package net.calmelor.library.ui_kit.components.service_icon

import androidx.annotation.StringRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import net.calmelor.android.library.core_common_ui.R

enum class ServiceViewType(
    @field:StringRes
    val resTitleId: Int,
    val size: Dp,
    val iconSize: Dp,
    val fontSize: TextUnit,
) {
    GRID(
        resTitleId = R.string.service_type_grid,
        size = 19.dp,
        iconSize = 64.dp,
        fontSize = 13.sp,
    ),

    LIST(
        resTitleId = R.string.service_type_list,
        size = 14.dp,
        iconSize = 48.dp,
        fontSize = 10.sp,
    ),
}
