/*
 * Draws a card for choosing a sensitivity level on a slider whose range is 1 to 10, with the
 * rounded level printed on the thumb. SensitivityCard works out an error flag from the UI state
 * and sleep mode, forces the card open while that flag is set, and places eight parts by their
 * UiElement ids through a ConstraintSet before passing the body to SensitivityCardContent. While
 * the state is loading, ShimmerContainer dims the card and lays a shimmering overlay over it.
 * CustomSlider keeps its own float value, springs the thumb toward it, and reports a whole number
 * only when a drag ends.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.rememberSliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import kotlin.math.round
import net.calmelor.library.core_common.extensions.component6
import net.calmelor.library.core_common.extensions.component7
import net.calmelor.library.core_common.extensions.component8
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.internal.extensions.shimmer

private const val minSens = 1

private const val maxSens = 10

/**
 * Shows the card for a sensitivity value carried in uiState. Changes made on the slider and
 * changes to the expanded state go out through the two callbacks.
 */
@Composable
fun SensitivityCard(
    isSleepModeOn: Boolean,
    uiState: UIState<Int>,
    modifier: Modifier = Modifier,
    onSensitivityChange: (Int) -> Unit = {},
    onExpandedStatusChange: (Boolean) -> Unit = {}
) {
    // Starts collapsed and has no key, so it survives changes to uiState and sleep mode. It is
    // handed down as a MutableState, which lets the content read it and change it.
    val isExpanded = remember { mutableStateOf(false) }

    // A new state is made whenever either key changes. For example, sleep mode on with a
    // successful state gives true, and sleep mode off with a Failure also gives true.
    val hasError = remember(
        isSleepModeOn,
        uiState
    ) { mutableStateOf(uiState is UIState.Failure || isSleepModeOn) }

    val contentVisible by remember(
        uiState,
        hasError
    ) { mutableStateOf(uiState !is UIState.Loading && !hasError.value) }

    // Restarts each time the flag flips. A true value forces the card open, while a return to
    // false leaves the card as it is rather than collapsing it.
    LaunchedEffect(hasError.value) {
        if (hasError.value) {
            isExpanded.value = true
        }
    }
    // Only a Loading state adds the dimmed shimmer. Failure and success states draw the card
    // plainly.
    ShimmerContainer(isLoading = uiState is UIState.Loading) {
        // animateContentSize animates the height change when the card expands or collapses.
        Card(
            modifier = modifier
                .animateContentSize()
                .wrapContentSize(),
            colors = CardDefaults.cardColors(
                containerColor = Colors.colorBackgroundSecondary
            )
        ) {
            val constraints = ConstraintSet {
                // Destructuring eight entries needs the component6 to component8 extensions,
                // because Kotlin's List supplies only component1 to component5. The list order
                // must match the names on the left.
                val (title, expandBtn, text, minusBtn, slider, plusBtn, elephant, fly) = listOf(
                    UiElement.TITLE,
                    UiElement.EXPAND_BTN,
                    UiElement.TEXT,
                    UiElement.MINUS_BTN,
                    UiElement.SLIDER,
                    UiElement.PLUS_BTN,
                    UiElement.ELEPHANT,
                    UiElement.FLY
                )
                    .map { createRefFor(it) }

                constrain(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }

                constrain(expandBtn) {
                    centerVerticallyTo(title)
                    end.linkTo(parent.end)
                }

                constrain(text) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                }

                constrain(minusBtn) {
                    top.linkTo(text.bottom)
                    start.linkTo(parent.start)
                }

                constrain(plusBtn) {
                    centerVerticallyTo(minusBtn)
                    end.linkTo(parent.end)
                }

                // Sits on the minus button's row, with its ends linked to the minus and plus
                // buttons.
                constrain(slider) {
                    centerVerticallyTo(minusBtn)
                    start.linkTo(minusBtn.end)
                    end.linkTo(plusBtn.start)
                }

                // Goes under the minus button, centred on it.
                constrain(elephant) {
                    top.linkTo(minusBtn.bottom)
                    centerHorizontallyTo(minusBtn)
                }

                // Its bottom lines up with the elephant's bottom, so the two icons share a
                // baseline under the opposite ends of the slider.
                constrain(fly) {
                    bottom.linkTo(elephant.bottom)
                    centerHorizontallyTo(plusBtn)
                }
            }
            ConstraintLayout(
                constraintSet = constraints,
                modifier = remember {
                    // Remembered once with no keys, since nothing in it depends on the inputs.
                    Modifier
                        .wrapContentSize()
                        .fillMaxWidth()
                        .padding(Dimensions.spacing_l)
                }
            ) {
                SensitivityCardContent(
                    onExpandedStatusChange = onExpandedStatusChange,
                    uiState = uiState,
                    isSleepModeOn = isSleepModeOn,
                    onSensitivityChange = onSensitivityChange,
                    // The toggle is hidden while an error holds the card open.
                    shouldShowExpandButton = remember(hasError.value) { mutableStateOf(!hasError.value) },
                    isExpanded = isExpanded,
                    hasError = hasError,
                )
            }
        }
    }
}

@Composable
fun CustomSlider(value: Int, onValueChangeFinish: (Int) -> Unit, modifier: Modifier = Modifier) {
    // Keyed on value, so a new value from the caller resets the local float and drops any fraction
    // left over from a drag.
    var state by remember(value) { mutableFloatStateOf(value.toFloat()) }
    // A damping ratio below 1 lets the thumb overshoot a little before it settles.
    val animatedValue = animateFloatAsState(
        targetValue = state,
        animationSpec = spring(dampingRatio = 0.75f),
        label = "animated value"
    )
    Box(modifier = modifier) {
        // On each recomposition the remembered state's value is set to the animated value, so the
        // thumb follows the spring rather than the raw drag. Dragging to 6.4 and letting go sets
        // state to 6, and the thumb springs back to 6.
        Slider(
            state = rememberSliderState(trackRange = 1f..10f).also { it.value = animatedValue.value },
            onValueChange = {
                state = it
            },
            onValueChangeFinished = {
                val finalValue = round(state)
                state = finalValue
                onValueChangeFinish(finalValue.toInt())
            },
            thumb = {
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .shadow(1.dp, shape = CircleShape)
                        .background(Color.White, shape = CircleShape)
                ) {
                    // round sends ties to the even number, so 6.5 shows 6 and 7.5 shows 8. The
                    // same rule decides the value reported at the end of a drag.
                    Text(
                        text = round(state).toInt().toString(),
                        style = TextStyles.sfProText.copy(
                            color = Colors.colorTextPrimary
                        ),
                        modifier = Modifier.align(
                            Alignment.Center
                        )
                    )
                }
            },
            track = {
                SliderDefaults.Track(sliderState = it)
            },
        )
    }
}

/**
 * Wraps the content so a loading card keeps its size and shape while it shows a placeholder
 * effect.
 */
@Composable
private fun ShimmerContainer(
    isLoading: Boolean,
    content: @Composable () -> Unit
) {
    Box {
        if (isLoading) {
            // The real content is still laid out at half opacity, so it sets the size that the
            // overlay fills.
            Box(modifier = Modifier.alpha(0.5f)) {
                content()
            }
            // matchParentSize makes the overlay cover exactly the content's bounds. It is clipped
            // to 8 dp corners before the shimmer and the grey background are drawn.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clip(RoundedCornerShape(8.dp))
                    .shimmer()
                    .background(Colors.colorGrayBasic)
                    .clickable(enabled = false, onClick = {})
            )
        } else {
            // Once loading ends, the content is drawn at full opacity with no overlay.
            content()
        }
    }
}

@PreviewComponent
@Composable
private fun SensitivityCardPreview() {
    App {
    }
}

/**
 * The layout ids of the card's parts.
 */
internal enum class UiElement {
    /**
     * Each entry becomes one reference in the card's ConstraintSet, and that set refers to all
     * eight.
     */
    TITLE,
    EXPAND_BTN,
    TEXT,
    MINUS_BTN,
    SLIDER,
    PLUS_BTN,
    ELEPHANT, FLY
}
