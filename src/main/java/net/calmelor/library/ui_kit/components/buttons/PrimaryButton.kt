/*
 * Wraps CommonButton with the brand blue background and white text fixed, passes the remaining
 * arguments through, and adds an editor preview entry.
 */
package net.calmelor.library.ui_kit.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App

@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    isSmall: Boolean = false,
    iconLeft: @Composable (() -> Unit) = {},
) {
    // Colours are set here, so callers cannot override them. Every argument is passed by name, so
    // the parameter order can differ from CommonButton.
    CommonButton(
        text = text,
        textColor = colorResource(R.color.white),
        backgroundColor = colorResource(R.color.colorBrandBlue),
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
        isSmall = isSmall,
        iconLeft = iconLeft,
    )
}

@EditorPreviewComponent
@Composable
private fun primaryButtonPreview() {
    App {}
}
