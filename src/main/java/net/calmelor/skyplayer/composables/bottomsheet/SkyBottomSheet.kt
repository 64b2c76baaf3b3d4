/*
 * Draws a white bottom-sheet panel with rounded top corners, a small grey handle bar at the top,
 * and the caller's content below it. SkyBottomSheet stacks the handle and a Box holding the
 * content in a column, so the content lambda gets BoxScope alignment.
 */
package net.calmelor.skyplayer.composables.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Обертка для BottomSheet
 * @param modifier модификатор для BottomSheet
 * @param content вложенное содержимое
 */
@Composable
fun SkyBottomSheet(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // Clip comes before background so the white fill takes the 24 dp top corners; the other order
    // would paint square corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(color = Color.White)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetHandle()

        Box(contentAlignment = Alignment.TopStart) {
            content()
        }
    }
}

/**
 * Хендлер BottomSheet
 * @param modifier модификатор для хендлера
 */
@Composable
private fun BottomSheetHandle(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding precedes size, so 8 dp above and below add to the 5 dp bar, making the handle
        // row 21 dp tall; align(Alignment.Center) overrides the parent's TopStart, centering the
        // bar horizontally.
        Box(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .clip(shape = RoundedCornerShape(5.dp))
                .background(color = Color(0xFFCECECE))
                .size(width = 24.dp, height = 5.dp)
                .align(Alignment.Center)
        )
    }
}

/**
 * Превью BottomSheet
 */
@Preview
@Composable
private fun OneUiBottomSheetPreview() {
    // Empty content shows just the panel and handle.
    SkyBottomSheet() {}
}
