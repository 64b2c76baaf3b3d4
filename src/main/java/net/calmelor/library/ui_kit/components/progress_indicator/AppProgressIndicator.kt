/*
 * Draws a brand-blue circular progress spinner at a square size defaulting to 50 dp, with the
 * stroke width defaulting to the Material value. Both branches get the same size, colour and
 * stroke and differ only in the progress argument, so a styling change has to be made in both
 * calls.
 */
package net.calmelor.library.ui_kit.components.progress_indicator

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.calmelor.library.core_common.utils.isRobolectric
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors

/**
 * The size is applied before the caller's modifier, so padding passed in modifier shrinks the ring
 * inside the fixed size rather than growing the outer box.
 */
@Composable
public fun AppProgressIndicator(
    modifier: Modifier = Modifier,
    size: Dp = 50.dp,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
) {
    // Under Robolectric a fixed determinate progress is shown instead of the indeterminate one
    if(isRobolectric())
        // The lambda returns the constant 0.6f, so the ring stays 60% filled on every frame.
        CircularProgressIndicator(
            progress = {0.6f},
            modifier = Modifier
                .size(size)
                .then(modifier),
            color = Colors.colorBrandBlue,
            strokeWidth = strokeWidth,
        )
    else
        CircularProgressIndicator(
            modifier = Modifier
                .size(size)
                .then(modifier),
            color = Colors.colorBrandBlue,
            strokeWidth = strokeWidth,
        )
}

@EditorPreviewComponent
@Composable
private fun AppProgressIndicatorPreview() {
    App {
        AppProgressIndicator()
    }
}
