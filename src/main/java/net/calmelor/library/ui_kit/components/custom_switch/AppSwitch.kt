/*
 * Wraps the Material 3 Switch with the library's colors, a round thumb and haptic feedback on
 * every toggle. The caller owns the checked state: each toggle is reported through
 * onCheckedChange, and the switch only changes once the caller passes the new value back as
 * checked. Two previews render the on and off states.
 */
package net.calmelor.library.ui_kit.components.custom_switch

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp

import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions

/**
 * A null onCheckedChange is still wrapped in a non-null lambda, so the switch stays clickable and
 * vibrates on tap even though nothing updates checked.
 */
@Composable
fun AppSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
) {
    // Shrinks the enforced minimum touch target around the switch
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 4.dp) {
        // The haptic handle is read here, during composition, because a CompositionLocal cannot be
        // read from inside the non-composable click lambda.
        val hapticFeedback = LocalHapticFeedback.current
        // RoundedCornerShape(100) means 100 percent corners, so the thumb content is a circle of
        // size Dimensions.spacing_x. The thumb is white in both states, and the unchecked border
        // is transparent so that only the track color marks the off state.
        Switch(
            checked = checked,
            onCheckedChange = {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                onCheckedChange?.invoke(it)
            },
            modifier = modifier,
            thumbContent = { Box(Modifier.size(Dimensions.spacing_x).clip(RoundedCornerShape(100))) },
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Colors.white,
                checkedTrackColor = Colors.colorBrandBlue,
                uncheckedThumbColor = Colors.white,
                uncheckedTrackColor = Colors.colorBackgroundSmoke,
                uncheckedBorderColor = Color.Transparent,
            ),
            interactionSource = interactionSource,
        )
    }
}

/**
 * With a null callback, each preview shows one fixed state.
 */
@EditorPreviewComponent
@Composable
private fun AppEnabledSwitchPreview() {
    App {
        AppSwitch(checked = true, onCheckedChange = null)
    }
}

@EditorPreviewComponent
@Composable
private fun AppSwitchPreview() {
    App {
        AppSwitch(checked = false, onCheckedChange = null)
    }
}
