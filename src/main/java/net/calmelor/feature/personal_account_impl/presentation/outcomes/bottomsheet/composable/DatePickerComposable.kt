/*
 * Builds a scrolling month-and-year wheel picker in Compose. MonthYearPicker turns timestamps into
 * month and year labels and starting indexes, and MonthYearPickerContent puts two
 * SingleColumnGenerator wheels side by side. Each wheel pads its list with blank rows so any value
 * can sit in the middle row, snaps to the nearest row when scrolling stops, and reports the middle
 * row's index. The index callbacks turn that index into a 1-based month or a calendar year.
 * MonthYearPicker passes both to onMonthYearSelect once each wheel has reported at least once.
 */
package net.calmelor.feature.personal_account_impl.presentation.outcomes.bottomsheet.composable

import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

/**
 * A wheel showing countOfVisibleItemsInPicker rows of itemHeight dp each. The selected value is
 * the one in the middle row, and onValueChange receives its index into columnValues, not into the
 * padded list.
 */
@Composable
fun SingleColumnGenerator(
    columnValues: List<String>,
    initialIndex: Int,
    onValueChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    countOfVisibleItemsInPicker: Int = 5,
    itemHeight: Float = 35f,
    itemContentIndexed: @Composable BoxScope.(String, Int) -> Unit = { item, _ ->
        ItemContent(item, Color.Black) {}
    }
) {
    // With nothing to show, no layout is emitted and onValueChange is never called.
    if (columnValues.isEmpty()) return
    val listState: LazyListState = rememberLazyListState(initialIndex, 0)
    val selectedIndex = remember(columnValues) { mutableIntStateOf(initialIndex) }
    // Pads with count / 2 blank rows at each end (2 for the default 5), so the first and last real
    // values can scroll into the middle row. For 12 months this gives 16 rows.
    val listWithEmptyItems = remember(columnValues) {
        val emptyItemsCount = countOfVisibleItemsInPicker / 2
        mutableStateOf(buildList {
            repeat(emptyItemsCount) { add("") }
            addAll(columnValues)
            repeat(emptyItemsCount) { add("") }
        })
    }
    val haptic = LocalHapticFeedback.current
    Box(
        modifier = modifier.height((itemHeight * countOfVisibleItemsInPicker).dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Runs each time scrolling starts or stops. Once it stops partway between rows, it
        // animates to the nearest row. The offset is converted from pixels to dp and truncated, so
        // it can be compared with itemHeight.
        LaunchedEffect(listState.isScrollInProgress) {
            val offset = (listState.firstVisibleItemScrollOffset / Resources.getSystem().displayMetrics.density).toInt()
                .toFloat()
            if (!listState.isScrollInProgress && offset % itemHeight != 0f) {
                val index = getSelectedIndex(listState, offset, itemHeight)
                listState.animateScrollToItem(index)
            }
        }
        // Re-runs on every change of the scroll offset within the first visible row.
        LaunchedEffect(
            remember { derivedStateOf { listState.firstVisibleItemScrollOffset } }.value,
            columnValues,
            onValueChange,
        ) {
            val offset = (listState.firstVisibleItemScrollOffset / Resources.getSystem().displayMetrics.density).toInt()
                .toFloat()
            val index = getSelectedIndex(listState, offset, itemHeight)
            // Adding the padding count moves from the top visible row to the middle row. Example
            // with 5 visible rows: first visible row 3, offset 20 dp of 35 rounds up to index 4,
            // currentIndex is 6, and padded[6] is columnValues[4], so onValueChange(4) fires.
            val currentIndex = index + (countOfVisibleItemsInPicker / 2)
            // Blank padding rows are never reported, and reporting only on a change of row keeps
            // the callback and haptic tick to one per row. On the first run the list starts
            // scrolled to initialIndex, so the middle row holds columnValues[initialIndex] and the
            // starting value is reported.
            listWithEmptyItems.value.getOrNull(currentIndex)?.takeIf { it.isNotBlank() && currentIndex != selectedIndex.intValue }?.let { value ->
                selectedIndex.intValue = currentIndex
                onValueChange(index)
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }

        }
        LazyColumn(state = listState) {
            items(listWithEmptyItems.value.size) { index ->
                PickerItem(
                    listWithEmptyItems.value,
                    index,
                    listState,
                    countOfVisibleItemsInPicker,
                    itemContentIndexed
                )
            }
        }
    }
}

/**
 * Rounds the scroll position to a row index. An offset under half a row keeps the first visible
 * row, and half or more moves to the next. Example: itemHeight 35, offset 17 gives the first
 * visible row, and offset 18 gives the next.
 */
private fun getSelectedIndex(listState: LazyListState, offset: Float, itemHeight: Float): Int {
    return when {
        offset == 0f -> listState.firstVisibleItemIndex
        offset % itemHeight >= itemHeight / 2 -> listState.firstVisibleItemIndex + 1
        else -> listState.firstVisibleItemIndex
    }
}

/**
 * Returns a scale and an opacity for a row, both falling linearly with the distance in pixels from
 * the row's centre to the viewport's centre. A row that is not on screen gets 1 and 1. Example:
 * viewport 0..175, a row at offset 0 with size 35 has its centre at 17. The distance is 70.5 and
 * the half size is 87, so the scale is about 0.59 and the opacity about 0.19.
 */
internal fun calculateScaleXY(listState: LazyListState, selectedIndex: Int): Pair<Float, Float> {
    val layoutInfo = listState.layoutInfo
    val visibleItemsInfo = layoutInfo.visibleItemsInfo
    if (!visibleItemsInfo.map { it.index }.contains(selectedIndex)) {
        return 1f to 1f
    }
    val middleOffset = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2f
    val currentItem = visibleItemsInfo.firstOrNull { it.index == selectedIndex } ?: return 1f to 1f
    val currentViewCenter = currentItem.offset + currentItem.size / 2
    // viewportEndOffset is an Int, so this division truncates. calculateAlpha divides by 2f
    // instead.
    val viewportHalfSize = layoutInfo.viewportEndOffset / 2
    val distanceToIdeal = abs(currentViewCenter - middleOffset)
    val scaleXY = 1f - (distanceToIdeal / viewportHalfSize) * NARROWING
    val transparency = 1f - (distanceToIdeal / viewportHalfSize)
    return scaleXY to transparency
}

/**
 * Same distance rule as calculateScaleXY, but scaled by TRANSPARENCY. The centred row gets 1, and
 * a row whose centre is half a viewport away drops to about 0.3. If no rows are visible, or this
 * row is not visible, the result is 1.
 */
internal fun calculateAlpha(listState: LazyListState, selectedIndex: Int): Float {
    val layoutInfo = listState.layoutInfo
    val visibleItemsInfo = layoutInfo.visibleItemsInfo
    if (visibleItemsInfo.map { it.index }.isEmpty()) {
        return 1f
    }
    val middleOffset = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2f
    val currentItem = visibleItemsInfo.firstOrNull { it.index == selectedIndex } ?: return 1f
    val currentViewCenter = currentItem.offset + currentItem.size / 2
    val viewportHalfSize = layoutInfo.viewportEndOffset / 2f
    val distanceToIdeal = abs(currentViewCenter - middleOffset)
    return 1f - (distanceToIdeal / viewportHalfSize) * TRANSPARENCY
}

/**
 * onMonthYearSelect receives the calendar year first, then the month from 1 to 12.
 */
@Composable
fun MonthYearPicker(
    initialTimestamp: Long,
    onMonthYearSelect: (Int, Int) -> Unit,
    minTimestamp: Long,
    maxTimestamp: Long,
    modifier: Modifier = Modifier
) {
    // The month list is fixed. The year list and both starting indexes are rebuilt when the bounds
    // or the initial timestamp change.
    val monthItems = remember(minTimestamp, maxTimestamp) {
        mutableStateOf(buildMonthsList())
    }
    val yearItems = remember(minTimestamp, maxTimestamp) {
        mutableStateOf(buildYearsList(minTimestamp, maxTimestamp))
    }
    val selectedMonthIndex = remember(initialTimestamp, minTimestamp) {
        mutableIntStateOf(monthIndexFor(initialTimestamp, minTimestamp))
    }
    val selectedYearIndex = remember(initialTimestamp, minTimestamp, maxTimestamp) {
        mutableIntStateOf(yearIndexFor(initialTimestamp, minTimestamp, maxTimestamp))
    }

    // -1 means this wheel has not reported yet. The callback waits until both wheels have
    // reported, so it never receives a half-set pair.
    val selectedMonthState = remember { mutableIntStateOf(-1) }
    val selectedYearState = remember { mutableIntStateOf(-1) }

    LaunchedEffect(selectedMonthState.intValue, selectedYearState.intValue, onMonthYearSelect) {
        if (selectedMonthState.intValue != -1 && selectedYearState.intValue != -1) {
            onMonthYearSelect(selectedYearState.intValue, selectedMonthState.intValue)
        }
    }

    // Wheel index 0 becomes month 1.
    val onMonthSelect: (index: Int) -> Unit = { index ->
        selectedMonthState.intValue = index + 1
    }
    // Turns a wheel index back into the year it shows. For example, index 2 in 2022..2026 gives
    // 2024.
    val onYearSelect: (index: Int) -> Unit = { index ->
        selectedYearState.intValue = yearItems.value[index].toInt()
    }

    MonthYearPickerContent(
        monthItems.value,
        yearItems.value,
        selectedMonthIndex.intValue,
        selectedYearIndex.intValue,
        onMonthSelect,
        onYearSelect,
        modifier
    )
}

/**
 * onItemHeightChange receives the laid-out text height in pixels whenever it changes.
 */
@Composable
private fun ItemContent(
    text: String,
    inactiveColor: Color,
    onItemHeightChange: (Float) -> Unit,
) {
    Text(
        modifier = Modifier.onSizeChanged { size ->
            onItemHeightChange(size.height.toFloat())
        },
        text = text,
        color = inactiveColor,
        style = TextStyles.titleH2,
    )
}

/**
 * Draws a shaded band behind the middle of the wheels and tints the text in the middle row blue.
 * The row's minimum width only grows, so it does not shrink as shorter labels scroll into view.
 */
@Composable
private fun MonthYearPickerContent(
    monthItems: List<String>,
    yearItems: List<String>,
    selectedMonthIndex: Int,
    selectedYearIndex: Int,
    onMonthSelect: (index: Int) -> Unit,
    onYearSelect: (index: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Stays NaN until a row has been measured. Both wheels write here, so the last one measured
    // wins.
    val itemHeightState = remember { mutableFloatStateOf(Float.NaN) }
    val pickerWidthState = remember { mutableStateOf(0.dp) }
    val textColorBasicGray = Colors.colorTextBasicGray
    val colorBrandBlue = Colors.colorBrandBlue
    Row(
        modifier.widthIn(min = pickerWidthState.value)
            .drawBehind {
                // Despite the name, this value is in pixels: twice the measured row height. The
                // band is therefore four rows tall and centred vertically.
                val itemHeightDp = 2 * itemHeightState.floatValue
                val gradient = Brush.linearGradient(0.5f to Colors.colorGrayBasic, 1f to Color.Transparent)
                val rectTopLeftX = 0f
                val rectTopLeftY = center.y - itemHeightDp
                val rectWidth = size.width
                val rectHeight = itemHeightDp * 2
                val cornersRadius = CornerRadius(4.dp.toPx())
                drawRoundRect(
                    brush = gradient, topLeft = Offset(rectTopLeftX, rectTopLeftY), size = Size(rectWidth, rectHeight), cornerRadius = cornersRadius
                )
            }.graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen).drawWithContent {
                drawContent()
                // With SrcAtop, the blue only shows where text is already drawn, and transparent
                // stops leave text unchanged. The 0.4 to 0.6 stops cover the middle row of five
                // equal rows, each 20% of the height.
                drawRect(
                    brush = Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.35f to Color.Transparent,
                        0.4f to colorBrandBlue,
                        0.6f to colorBrandBlue,
                        0.65f to Color.Transparent,
                        1f to Color.Transparent,
                    ),
                    blendMode = BlendMode.SrcAtop
                )
            }
            .onSizeChanged { size ->
                val widthDp = (size.width / Resources.getSystem().displayMetrics.density).toInt().dp
                // Only grows, so the row never narrows after a wider label has been measured.
                if (widthDp > pickerWidthState.value) {
                    pickerWidthState.value = widthDp
                }
            }
            .padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top
    ) {
        // Both wheels use the default five rows of 35 dp, which the 0.4 to 0.6 tint band assumes.
        SingleColumnGenerator(
            columnValues = monthItems,
            initialIndex = selectedMonthIndex,
            onValueChange = onMonthSelect,
            itemContentIndexed = { item, _ ->
                ItemContent(item, textColorBasicGray) { itemHeight -> itemHeightState.floatValue = itemHeight }
            })
        SingleColumnGenerator(
            columnValues = yearItems,
            initialIndex = selectedYearIndex,
            onValueChange = onYearSelect,
            itemContentIndexed = { item, _ ->
                ItemContent(item, textColorBasicGray) { itemHeight -> itemHeightState.floatValue = itemHeight }
            })
    }
}
//region Utils
fun buildMonthsList(): List<String> = listOf(
    "january",
    "february",
    "march",
    "april",
    "may",
    "june",
    "july",
    "august",
    "september",
    "october",
    "november",
    "december"
)

/**
 * Inclusive range of years in the system time zone. Example: bounds in 2022 and 2026 give five
 * entries. If the maximum year is below the minimum, the list is empty and the year wheel renders
 * nothing.
 */
fun buildYearsList(minTimestamp: Long, maxTimestamp: Long): List<String> {
    val minYear = Instant.fromEpochMilliseconds(minTimestamp).toLocalDateTime(TimeZone.currentSystemDefault()).year
    val maxYear = Instant.fromEpochMilliseconds(maxTimestamp).toLocalDateTime(TimeZone.currentSystemDefault()).year
    return (minYear..maxYear).map { it.toString() }
}

/**
 * Gives a 0-based month, or 0 for a timestamp before the minimum. Timestamps after the maximum are
 * not clamped.
 */
fun monthIndexFor(timestamp: Long, minTimestamp: Long): Int {
    val date = Instant.fromEpochMilliseconds(timestamp).toLocalDateTime(TimeZone.currentSystemDefault())
    return if (timestamp < minTimestamp) 0 else date.month.number - 1
}

/**
 * Clamps the timestamp's year into the bounds, then offsets it from the minimum year. Example:
 * 2030 with 2022..2026 gives 4. coerceIn throws if the maximum year is below the minimum.
 */
fun yearIndexFor(timestamp: Long, minTimestamp: Long, maxTimestamp: Long): Int {
    val minYear = Instant.fromEpochMilliseconds(minTimestamp).toLocalDateTime(TimeZone.currentSystemDefault()).year
    val maxYear = Instant.fromEpochMilliseconds(maxTimestamp).toLocalDateTime(TimeZone.currentSystemDefault()).year
    return Instant.fromEpochMilliseconds(timestamp).toLocalDateTime(TimeZone.currentSystemDefault()).year.coerceIn(minYear, maxYear) - minYear
}
//endregion

@EditorPreviewComponent
@Composable
private fun MonthYearPickerPreview() {
    // Bounds of plus and minus two 365-day years around now usually give five selectable years.
    val timestamp = Clock.System.now().toEpochMilliseconds()
    MonthYearPicker(timestamp, { _, _ -> }, timestamp - (1000L * 60 * 60 * 24 * 365 * 2), timestamp + (1000L * 60 * 60 * 24 * 365 * 2))
}

// ---------------------- Configuration parameters ----------------------
private const val NARROWING = 0.5f
/**
 * Largest opacity loss in calculateAlpha: rows fade to 0.3 at half a viewport from the centre.
 * NARROWING above does the same for scale, shrinking rows to half size there.
 */
private const val TRANSPARENCY = 0.7f
