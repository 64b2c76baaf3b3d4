/*
 * Draws the kit's shared Material 3 button: a rounded container in the given background colour,
 * holding an optional leading slot and then one line of Roboto text. The isSmall flag picks the
 * inner padding, and the disabled state dims the colours to a fixed alpha.
 */
package net.calmelor.library.ui_kit.components.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.robotoFontFamily

/**
 * Alpha applied to the background and text colours when disabled, so 0.3f keeps 30% of the enabled
 * colour's opacity.
 */
private const val DISABLED_COLOR_ALPHA = 0.3f

@Composable
fun CommonButton(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = colorResource(R.color.white),
    backgroundColor: Color = colorResource(R.color.colorBrandBlue),
    enabled: Boolean = true,
    isSmall: Boolean = false,
    iconLeft: @Composable (() -> Unit) = {},
    onClick: () -> Unit = {},
) {
    // Remembered per isSmall value. It is applied below as padding on all four sides, so it grows
    // the button rather than setting a fixed height.
    val height = remember(isSmall) { if (isSmall) Dimensions.spacing_ms else Dimensions.spacing_l }

    Button(
        onClick = onClick,
        modifier = Modifier.then(modifier),
        enabled = enabled,
        shape = RoundedCornerShape(Dimensions.spacing_mt),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            disabledContainerColor = backgroundColor.copy(alpha = DISABLED_COLOR_ALPHA),
            disabledContentColor = textColor.copy(alpha = DISABLED_COLOR_ALPHA),
        ),
        contentPadding = PaddingValues(height),
    ) {
        // Emitted before Text in the button's row, so a supplied icon sits on the left. The empty
        // default adds nothing.
        iconLeft()
        Text(
            text = text,
            fontSize = Dimensions.font_size_m,
            fontWeight = FontWeight.Medium,
            color = textColor,
            fontFamily = robotoFontFamily,
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
        )
    }
}
