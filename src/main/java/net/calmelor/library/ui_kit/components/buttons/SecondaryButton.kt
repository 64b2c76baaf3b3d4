/*
 * Shows a button in the secondary style by passing its arguments through to CommonButton. Only the
 * background is fixed, to the secondary background color resource, while the text color defaults
 * to the brand blue resource and can be replaced.
 */
package net.calmelor.library.ui_kit.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App

@Composable
fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = { },
    isSmall: Boolean = false,
    iconLeft: @Composable () -> Unit = { },
    textColor: Color = colorResource(id = R.color.colorBrandBlue)
) {
    CommonButton(
        text = text,
        modifier = modifier,
        textColor = textColor,
        backgroundColor = colorResource(id = R.color.colorBackgroundSecondary),
        enabled = enabled,
        isSmall = isSmall,
        iconLeft = iconLeft,
        onClick = onClick,
    )
}

@EditorPreviewComponent
@Composable
private fun secondaryButtonPreview() {
    App {
        SecondaryButton(text = "Secondary button")
    }
}
