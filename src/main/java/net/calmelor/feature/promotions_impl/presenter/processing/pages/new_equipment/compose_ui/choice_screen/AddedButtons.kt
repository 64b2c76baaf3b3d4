/*
 * Draws a quantity picker for an item, where the caller owns the count and this code only reports
 * taps. When the count is zero or below, one wide add button shows. When the count is positive,
 * that button becomes a label showing the count, and a minus/plus pair appears beside it. Every
 * tap goes through addCount or removeCount, which play a long-press haptic before calling the
 * caller's callback. isPrimary switches between a blue filled scheme and a secondary-background
 * scheme, and the four previews drive the control from local state.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.IconAddCircle

@Composable
internal fun CountButtons(
    count: Int,
    onClickAdd: () -> Unit,
    onClickRemove: () -> Unit,
    modifier: Modifier = Modifier,
    isPrimary: Boolean = false,
) {
    val haptic = LocalHapticFeedback.current
    // Negative counts are treated like zero, so they also show the single add button rather than a
    // negative number.
    val isCountEmpty = count <= 0

    // With isPrimary the whole control is brand blue with white text and icons; otherwise it uses
    // the secondary background and picks colors below by count.
    val background = if (isPrimary) Colors.colorBrandBlue else Colors.colorBackgroundSecondary
    val contentColor = if (isPrimary) {
        Colors.white
    } else {
        // In the non-primary scheme, an empty control shows blue "add" text (count 0) and a
        // non-empty one shows dark text (count 2).
        if (count > 0) Colors.colorDarkPrimary else Colors.colorBrandBlue
    }
    val iconColor = if (isPrimary) Colors.white else Colors.colorBrandBlue

    // spacedBy puts spacing_m between the main button and the minus/plus row only while that row
    // exists.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimensions.spacing_m),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the button fill the row alone when empty and take half once the
        // minus/plus row appears. animateContentSize animates that width change over 100 ms. The
        // disabled colors passed below match the enabled ones, and the button is never disabled
        // here anyway.
        Button(
            // The main button only adds while nothing has been chosen yet
            onClick = remember(isCountEmpty, haptic, onClickAdd) {
                {
                    // isCountEmpty is a remember key, so the lambda is rebuilt when the count
                    // crosses zero. Once the count is positive, the button stays clickable but the
                    // tap does nothing and plays no haptic.
                    if (isCountEmpty) {
                        addCount(haptic, onClickAdd)
                    }
                }
            },
            modifier = Modifier
                .weight(1f)
                .animateContentSize(animationSpec = tween(100, easing = LinearOutSlowInEasing))
                .heightIn(max = 52.dp),
            shape = RoundedCornerShape(Dimensions.spacing_mt),
            colors = ButtonDefaults.buttonColors(
                background,
                contentColor,
                background,
                contentColor,
            ),
            contentPadding = PaddingValues(Dimensions.spacing_l),
        ) {
            // When empty this is the plain add text. Otherwise, for count 3, it is the count label
            // followed by " 3", with the number in its own span.
            val addTextContentAnnotated = if (isCountEmpty) {
                AnnotatedString(stringResource(R.string.processing_choice_of_equipment_add_btn_text))
            } else {
                buildAnnotatedString {
                    append(
                        stringResource(
                            R.string.processing_choice_of_equipment_detail_count_label)
                    )
                    // The number is tinted secondary in the normal scheme but kept white in the
                    // primary scheme so it stays readable on blue.
                    withStyle(SpanStyle(color = if (isPrimary) contentColor else Colors.colorTextSecondary)                    ) {
                        append(" $count")
                    }
                }
            }
            // The add icon appears only in the empty state.
            if (isCountEmpty) {
                Icon(imageVector = IconAddCircle, contentDescription = null, tint = contentColor)
            }
            // The spacer is drawn in both states, so the count label keeps a leading gap of
            // spacing_m even without the icon.
            Spacer(Modifier.width(Dimensions.spacing_m))
            Text(
                modifier = Modifier,
                text = addTextContentAnnotated,
                style = TextStyles.uiButton,
                color = contentColor,
            )
        }
        // The minus/plus pair exists only while the count is positive. Removing down to 0 makes it
        // disappear and turns the main button back into add.
        if (!isCountEmpty) {
            Row(
                horizontalArrangement = Arrangement.Absolute.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.weight(1f),
            ) {
                // The minus button rounds only its start corners and plus rounds only its end
                // corners, so with the 2 dp gap between them they read as one split pill. Each
                // takes half of this inner row.
                IconButton(
                    modifier = Modifier
                        .background(
                            color = background,
                            shape = RoundedCornerShape(
                                topStart = Dimensions.spacing_mt,
                                bottomStart = Dimensions.spacing_mt
                            ),
                        )
                        .weight(1f),
                    onClick = remember(haptic, onClickRemove) {
                        { removeCount(haptic, onClickRemove) }
                    },
                ) {
                    Text(
                        text = stringResource(id = R.string.processing_choice_of_equipment_btn_minus),
                        color = iconColor,
                        fontSize = Dimensions.font_size_m,
                    )
                }
                Spacer(
                    Modifier.width(2.dp)
                )
                IconButton(
                    modifier = Modifier
                        .background(
                            color = background,
                            shape = RoundedCornerShape(
                                topEnd = Dimensions.spacing_mt,
                                bottomEnd = Dimensions.spacing_mt
                            ),
                        )
                        .weight(1f),
                    onClick = remember(haptic, onClickAdd) {
                        { addCount(haptic, onClickAdd) }
                    },
                ) {
                    Text(
                        text = stringResource(id = R.string.processing_choice_of_equipment_btn_plus),
                        color = iconColor,
                        fontSize = Dimensions.font_size_m,
                    )
                }
            }
        }
    }
}

/**
 * The haptic plays before the callback, so feedback happens even if the callback changes nothing.
 */
private fun addCount(haptic: HapticFeedback, onClickAdd: () -> Unit) {
    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    onClickAdd()
}

/**
 * This mirrors addCount for the minus button, with the same long-press haptic first.
 */
private fun removeCount(haptic: HapticFeedback, onClickRemove: () -> Unit) {
    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    onClickRemove()
}

@EditorPreviewComponent
@Composable
internal fun CountButtonsPreview() {
    // Starting at 1 shows the expanded count state, and minus then returns the preview to the
    // empty state.
    var count by remember { mutableIntStateOf(1) }
    CountButtons(
        count = count,
        onClickAdd = { count++ },
        onClickRemove = { count-- },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        isPrimary = false,
    )
}

@EditorPreviewComponent
@Composable
internal fun CountButtonsPrimaryPreview() {
    var count by remember { mutableIntStateOf(1) }
    CountButtons(
        count = count,
        onClickAdd = { count++ },
        onClickRemove = { count-- },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        isPrimary = true,
    )
}

@EditorPreviewComponent
@Composable
internal fun CountButtonsPrimaryEmptyPreview() {
    // Starting at 0 with isPrimary shows the blue add button; tapping it moves the preview into
    // the count state.
    var count by remember { mutableIntStateOf(0) }
    CountButtons(
        count = count,
        onClickAdd = { count++ },
        onClickRemove = { count-- },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        isPrimary = true,
    )
}

@EditorPreviewComponent
@Composable
internal fun CountButtonsEmptyPreview() {
    // The callbacks are empty, so the count stays 0. Tapping only plays the haptic and the preview
    // never leaves the add state.
    var count by remember { mutableIntStateOf(0) }
    CountButtons(
        count = count,
        onClickAdd = {  },
        onClickRemove = {  },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        isPrimary = false,
    )
}
