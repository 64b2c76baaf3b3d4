/*
 * Renders a possibly null running-line block in Compose and sets a classic View's bottom padding
 * to match whether that block is visible.
 */
@file:JvmName("RunningLineBlockKt")

package net.calmelor.component.advertising_impl.presentation.running_line.block

import android.view.View
import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.core.view.updatePadding
import net.calmelor.android.library.core_common_ui.R

private const val ZERO_PADDING = 0

@Composable
fun RunningLineBlock?.RenderWithContentPadding(
    contentView: View,
    modifier: Modifier = Modifier,
    @DimenRes bottomPaddingRes: Int = R.dimen.spacing_xl,
) {
    this?.Render(modifier)

    // Reserve space below the content only while the running line is shown
    val bottomPadding = if (this?.isVisible == true) {
        contentView.resources.getDimensionPixelSize(bottomPaddingRes)
    } else {
        ZERO_PADDING
    }

    // Keyed on the view and the padding, so after hide() turns visibility off the value becomes 0
    // and the effect reruns to shrink the padding. A null receiver always gives 0.
    LaunchedEffect(contentView, bottomPadding) {
        contentView.updatePadding(bottom = bottomPadding)
    }
}
