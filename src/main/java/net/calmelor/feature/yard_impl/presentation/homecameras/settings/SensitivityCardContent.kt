/*
 * Renders the body of a sensitivity settings card: a title, an optional expand arrow and, when
 * expanded, a caption plus minus, slider and plus controls with two icons. Every child is tagged
 * with a UiElement layoutId so an enclosing layout can place it. The caller owns the expanded,
 * arrow-visibility and error flags as MutableState objects, and this code reads them on each
 * recomposition. The arrow writes the new expanded value itself before it notifies the caller. The
 * sensitivity value is seeded from a Success state and kept locally, and each minus, plus or
 * slider change is reported through onSensitivityChange.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import kotlin.ranges.coerceIn

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.IconArrowDown
import net.calmelor.library.core_common_ui.icons.iconArrowUp
import net.calmelor.library.core_common_ui.icons.IconElephant
import net.calmelor.library.core_common_ui.icons.IconFly

/**
 * Emits several sibling nodes with no container of its own, so it must be called inside a layout
 * that measures children by layoutId.
 */
@Composable
fun SensitivityCardContent(
    onExpandedStatusChange: (Boolean) -> Unit,
    uiState: UIState<*>,
    isSleepModeOn: Boolean,
    onSensitivityChange: (Int) -> Unit,
    shouldShowExpandButton: MutableState<Boolean>,
    isExpanded: MutableState<Boolean>,
    hasError: MutableState<Boolean>,
) {
    Text(
        modifier = Modifier.layoutId(UiElement.TITLE),
        text = stringResource(R.string.home_cameras_sensitivity_card_title),
        style = TextStyles.titleH3.copy(color = Colors.colorDarkPrimary)
    )
    // The arrow exists only while the caller sets shouldShowExpandButton.
    if (shouldShowExpandButton.value) {
        Icon(
            imageVector = (if (isExpanded.value) iconArrowUp else IconArrowDown),
            contentDescription = "",
            modifier = Modifier
                .layoutId(UiElement.EXPAND_BTN)
                .size(24.dp)
                .clickable(onClick = remember(onExpandedStatusChange) {
                    {
                        // The shared state is flipped before the callback, so the callback gets
                        // the new value: false becomes true and onExpandedStatusChange(true) is
                        // called.
                        isExpanded.value = !isExpanded.value
                        onExpandedStatusChange(isExpanded.value)
                    }
                }),
            tint = Colors.colorIconsPrimary
        )
    }
    if (isExpanded.value) {
        // While loading there is no caption, and the controls are hidden too because they need a
        // Success state.
        if (uiState !is UIState.Loading) {
            Text(
                modifier = Modifier
                    .layoutId(UiElement.TEXT)
                    .padding(vertical = Dimensions.spacing_mt),
                text = if (isSleepModeOn) {
                    // Sleep mode takes precedence over both the failure text and the normal text.
                    stringResource(R.string.home_cameras_sensitivity_card_sleep_mode_text)
                } else {
                    if (uiState is UIState.Failure) {
                        // Falls back to the generic alert text when the error message is missing or empty
                        uiState.error?.takeIf { it.isNotEmpty() }
                            ?: stringResource(R.string.home_cameras_sensitivity_alert_subtitle)
                    } else {
                        stringResource(R.string.home_cameras_sensitivity_card_main_text)
                    }
                },
                style = TextStyles.withColorTertiary(TextStyles.captionSmall),
                fontSize = Dimensions.font_size_s
            )

        }

        // Controls appear only for Success with no caller-side error, so a Failure or a hasError
        // of true leaves just the caption.
        if (uiState is UIState.Success<*> && !hasError.value) {
            // Keyed on uiState, so a new state object resets the local value to its data and drops
            // local edits. The data must be an Int. Data 15 shows 10 and data 0 shows 1.
            val sensitivity =
                remember(uiState) { mutableIntStateOf((uiState.data as Int).coerceIn(1, 10)) }
            Text(
                modifier = Modifier
                    .layoutId(UiElement.MINUS_BTN)
                    .size(24.dp)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .clickable(onClick = remember(sensitivity, onSensitivityChange) {
                        {
                            // At 1, the value 0 is clamped back to 1 and the callback still fires
                            // with 1.
                            sensitivity.intValue = (sensitivity.intValue - 1).coerceIn(1, 10)
                            onSensitivityChange(sensitivity.intValue)
                        }
                    }),
                text = "\u2013",
                color = Colors.colorBrandBlue,
                style = TextStyles.titleH2,
                textAlign = TextAlign.Center
            )
            // The slider's final value is stored as given, with no clamping here, and then
            // reported.
            CustomSlider(
                modifier = Modifier
                    .layoutId(UiElement.SLIDER)
                    .padding(horizontal = Dimensions.spacing_x),
                value = sensitivity.intValue,
                onValueChangeFinish = remember(sensitivity, onSensitivityChange) {
                    { value: Int ->
                        sensitivity.intValue = value
                        onSensitivityChange(value)
                    }
                }
            )
            Text(
                modifier = Modifier
                    .layoutId(UiElement.PLUS_BTN)
                    .size(24.dp)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .clickable(onClick = remember(sensitivity, onSensitivityChange) {
                        {
                            // At 10, the value 11 is clamped back to 10 and 10 is reported again.
                            sensitivity.intValue = (sensitivity.intValue + 1).coerceIn(1, 10)
                            onSensitivityChange(sensitivity.intValue)
                        }
                    }),
                text = "+",
                color = Colors.colorBrandBlue,
                style = TextStyles.titleH2,
                textAlign = TextAlign.Center
            )

            // This icon and the next are decorative, with empty content descriptions, and are
            // positioned only through their layoutId.
            Icon(
                modifier = Modifier
                    .layoutId(UiElement.ELEPHANT)
                    .padding(top = Dimensions.spacing_l)
                    .size(24.dp),
                imageVector = IconElephant,
                contentDescription = "",
                tint = Colors.colorIconsPrimary
            )
            Icon(
                modifier = Modifier
                    .layoutId(UiElement.FLY)
                    .size(24.dp),
                imageVector = IconFly,
                contentDescription = "",
                tint = Colors.colorIconsPrimary
            )
        }
    }
}
