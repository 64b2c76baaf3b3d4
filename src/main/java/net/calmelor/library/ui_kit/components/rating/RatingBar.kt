/*
 * Draws a row of rating slots, each showing the unrated content with the rated content layered on
 * top and cut to that slot's filled fraction. Each slot writes its bounds within the row into a
 * shared map as it is laid out. The row's drag handler finds the slot under the finger in that map
 * and turns the position into a fractional rating, while a tap reports a whole number. The
 * component keeps no rating of its own, so the caller must pass each reported value back as
 * rating.
 */
package net.calmelor.library.ui_kit.components.rating

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.round
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.ui_kit.components.rating.shape.ClippingRectShape

/**
 * Snaps value to the nearest multiple of step, e.g. 0.46 with step 0.1 gives round(4.6) * 0.1 =
 * 0.5; kotlin.math.round sends exact halves to the even integer.
 */
private fun roundToStep(value: Float, step: Float): Float = round(value / step) * step

/**
 * @param rating - рейтинг (по нему будет определяться, что рисовать - ratedContent или unratedContent)
 * @param onRatingChange - вызывается при тапе и перетаскивании
 * @param ratingStep - шаг рейтинга (чем меньше, тем точнее можно указать рейтинг)
 * @param starSize - размер «звездочки» (unratedContent и ratedContent-лейблы располагаются по [Alignment.Center]
 * @param unratedContent - то, что рисуется если элемент не выбран/проигнорирован
 * @param ratedContent - то, что рисуется если элемент выбран
 */
@Composable
fun RatingBar(
    rating: Float,
    onRatingChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    ratingStep: Float = 1f,
    starsCount: Int = 5,
    starSize: Dp = 34.dp,
    starSpacing: Dp = 20.dp,
    unratedContent: @Composable BoxScope.(item: Int) -> Unit = { RatingBarDefaults.UnratedContent(Modifier.fillMaxSize()) },
    ratedContent: @Composable BoxScope.(item: Int) -> Unit = { RatingBarDefaults.RatedContent(Modifier.fillMaxSize()) },
    enableDragging: Boolean = true,
    enableTapping: Boolean = true,
) {
    // Slot bounds keyed by 1-based item number and kept across recompositions; the map stays empty
    // until the first layout, so a drag before then reports nothing.
    val bounds = remember { mutableMapOf<Int, Rect>() }
    Row(
        modifier = modifier.then(
            if (enableDragging) Modifier.pointerInput(Unit) {
                // The hit test uses the slot's own top edge as y, so only x matters; a finger over
                // the spacing between slots matches nothing and sends no rating.
                detectHorizontalDragGestures { change, _ ->
                    bounds.entries.find { (_, value) ->
                        value.contains(Offset(change.position.x, value.top))
                    }?.let { (k, v) ->
                        val index = k - 1
                        // On a 34 dp slot, a finger 17 dp past its left edge gives 0.5, so on the
                        // third slot the rating is 2 + 0.5 = 2.5 before rounding.
                        var offset = ((change.position.x - v.left) / (v.right - v.left)) // относительно «звездочки»
                            .coerceIn(0f, 1f)
                        // Step 1 snaps to whole slots (0.5 rounds to 0, so the example gives 2.0);
                        // step 0 keeps the raw fraction and avoids dividing by zero in
                        // roundToStep.
                        offset = when (ratingStep) {
                            1f -> round(offset)
                            0f -> offset
                            else -> roundToStep(offset, ratingStep)
                        }
                        onRatingChange(index + offset)
                    }
                }
            } else Modifier
        ),
        horizontalArrangement = Arrangement.spacedBy(starSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (item in 1..starsCount) {
            Box(
                modifier = Modifier
                    .size(starSize)
                    .onGloballyPositioned { coordinates ->
                        bounds[item] = coordinates.boundsInParent()
                    }
                    .then(
                        if (enableTapping) Modifier.pointerInput(Unit) {
                            // A tap fills the tapped slot completely, e.g. 3f for the third slot.
                            detectTapGestures { onRatingChange(item.toFloat()) }
                        } else Modifier
                    ),
                contentAlignment = Alignment.Center,
            ) {
                unratedContent(item)

                // Доля закрашенной части «звездочки»
                val filledForSlot = when {
                    // With rating 2.3, slots 1 and 2 are full, slot 3 is 0.3 full and slots 4 and
                    // 5 are empty; a value above starsCount fills every slot.
                    rating >= item -> 1f
                    rating > item - 1 && rating <= item -> rating - (item - 1)
                    else -> 0f
                }
                // Same size as the slot and drawn over the unrated content, cut by
                // ClippingRectShape using the slot's fraction.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .clip(ClippingRectShape(filledForSlot)),
                    contentAlignment = Alignment.Center,
                ) {
                    ratedContent(item)
                }
            }
        }
    }
}

@EditorPreviewComponent
@Composable
private fun RatingBarPreview() {
    // Stores each reported rating so the bar redraws with it; step 0.1 lets a drag set tenths.
    var rating by remember { mutableFloatStateOf(1f) }
    App {
        Box(
            modifier = Modifier.background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart,
        ) {
            RatingBar(
                rating = rating,
                onRatingChange = { newRating -> rating = newRating },
                ratingStep = 0.1f,
                starsCount = 5,
                starSize = 34.dp,
                enableDragging = true,
                enableTapping = true,
            )
        }
    }
}
