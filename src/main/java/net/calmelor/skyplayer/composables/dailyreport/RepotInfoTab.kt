/*
 * Shows one day's report: a header with the camera name plus group-swipe or settings icons, a date
 * bar that steps a day back or forward and opens a calendar, and the report text with clickable
 * time links. The caller owns selectedDate; the arrows, the calendar and the first composition all
 * go through onDateSelect and rely on the caller passing the new date back, while only the
 * calendar's open state is kept here. The helpers at the end convert between epoch millis, local
 * calendar days and the UTC-midnight millis that the Material date picker uses, all in the
 * device's current time zone.
 */
package net.calmelor.skyplayer.composables.dailyreport

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.icons.ArrowBack
import net.calmelor.skyplayer.icons.ArrowForward
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.offsetAt
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import net.calmelor.skyplayer.icons.IconGear
import net.calmelor.skyplayer.models.ReportLink
import net.calmelor.skyplayer.models.ReportSegment

@Composable
private fun BackArrowIcon() {
    Icon(
        imageVector = ArrowBack,
        contentDescription = null,
        tint = colorResource(id = R.color.PlayerSecondarySilver),
    )
}

@Composable
private fun ForwardArrowIcon() {
    Icon(
        imageVector = ArrowForward,
        contentDescription = null,
        tint = colorResource(id = R.color.PlayerSecondarySilver),
    )
}

/**
 * Day without a leading zero, two-digit month and four-digit year, separated by dots.
 */
const val DATE_GET_REPORT_PATTERN = "d.MM.yyyy"
/**
 * Day number, full month name, then full weekday name, in the default locale.
 */
private const val DATE_TITLE_PATTERN = "d MMMM, EEEE"

/**
 * Turns a zone offset in seconds into millis: an offset of 10800 s becomes 10,800,000 ms.
 */
const val MS_IN_SEC = 1000L

@Composable
fun ReportInfoTab(
    selectedDate: Long,
    report: List<ReportSegment>?,
    cameraName: String?,
    minTime: Long,
    initialTime: Long,
    areSettingsEnabled: Boolean,
    isGroupReport: Boolean,
    canSwipeGroupLeft: Boolean,
    canSwipeGroupRight: Boolean,
    onTimeClick: (uuid: String, millis: Long) -> Unit,
    onDateSelect: (time: Long) -> Unit,
    onSettingsClick: () -> Unit,
    onSwipeGroupLeft: () -> Unit,
    onSwipeGroupRight: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var isCalendarOpen by remember { mutableStateOf(false) }
    // The earliest pickable day, as picker millis for the local midnight of minTime's day; with no
    // remember keys it keeps the minTime from the first composition.
    val minTimeDate = remember { minTime.getStartOfDayMillis().toDatePickerMillis() }
    // The latest pickable day is yesterday's local midnight in picker millis; keying on
    // isCalendarOpen recomputes it each time the calendar is toggled, so it follows the clock past
    // midnight.
    val maxTimeDate = remember(isCalendarOpen) {
        getNowUtcMillis()
            .minusDay()
            .toDatePickerMillis()
    }

    // Initial values are read once, so later changes to selectedDate reach the picker only through
    // the sync done when the title is tapped.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = selectedDate.toDatePickerMillis(),
        initialDisplayedMonthMillis = selectedDate.toDatePickerMillis(),
        selectableDates = object : SelectableDates {
            override fun isSelectableYear(year: Int): Boolean {
                return super.isSelectableYear(year)
            }

            // The picker passes each day as UTC-midnight millis, and both bounds were converted
            // the same way; the range includes both ends.
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                return minTimeDate <= utcTimeMillis && utcTimeMillis <= maxTimeDate
            }
        }
    )

    val scrollState = rememberScrollState()

    // Reading selectedDateMillis here restarts the effect below each time a day is picked.
    val selectedDateState = datePickerState.selectedDateMillis

    LaunchedEffect(selectedDateState) {
        val pickedDate = datePickerState.selectedDateMillis ?: return@LaunchedEffect
        // A pick on the day already shown is ignored; this covers the first run and the sync made
        // when the calendar opens, so neither calls onDateSelect nor closes the calendar.
        if(pickedDate.fromDatePickerMillis().isSameDay(selectedDate)) return@LaunchedEffect

        // The value passed on is the local midnight of the picked day: in UTC+3, a day given as
        // 00:00 UTC becomes 21:00 UTC of the previous day.
        onDateSelect(pickedDate.fromDatePickerMillis())
        isCalendarOpen = false
    }


    // Runs once on first composition and hands the incoming selectedDate to onDateSelect
    // unchanged.
    LaunchedEffect(Unit) {
        onDateSelect(selectedDate)
    }

    Column(
        modifier = modifier
            .background(Color.White)
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 16.dp
            )
            .verticalScroll(scrollState)
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The centre title and the group arrows are drawn only for a non-empty cameraName; the
            // settings gear below does not depend on it.
            if(!cameraName.isNullOrEmpty()) {
                // Group arrows appear only for a group report, each on its own flag; the 36 dp
                // padding on the name keeps it clear of the 24 dp icons at either end.
                if(isGroupReport) {
                    if(canSwipeGroupLeft)
                        Icon(
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.CenterStart)
                                .clickable { onSwipeGroupLeft() },
                            imageVector = ArrowBack,
                            tint = colorResource(R.color.PlayerBaseBlue),
                            contentDescription = null
                        )

                    if(canSwipeGroupRight)
                        Icon(
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.CenterEnd)
                                .clickable{ onSwipeGroupRight() },
                            imageVector = ArrowForward,
                            tint = colorResource(R.color.PlayerBaseBlue),
                            contentDescription = null
                        )

                }

                Text(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 36.dp),
                    text = cameraName,
                    color = colorResource(R.color.PlayerColorBlack),
                    style = TextStyle(
                        fontSize = 16.sp,
                        lineHeight = 20.sp,
                        fontWeight = FontWeight.W600
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // The gear shares the end slot with the right group arrow, but they never appear
            // together because one needs isGroupReport false and the other needs it true.
            if(!isGroupReport && areSettingsEnabled) {
                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterEnd)
                        .clickable { onSettingsClick() },
                    imageVector = IconGear,
                    contentDescription = null,
                    tint = colorResource(R.color.PlayerBaseBlue),
                )
            }
        }

        Box(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(colorResource(R.color.PlayerBasicColor))
                .padding(vertical = 11.dp, horizontal = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            // The back arrow hides once selectedDate is at or before the local midnight of
            // minTime's day, so stepping back stops at the earliest day; a tap closes the calendar
            // and asks for the previous day's local midnight.
            if(selectedDate > minTime.getStartOfDayMillis())
                IconButton(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(24.dp),
                    onClick = {
                        isCalendarOpen = false
                        onDateSelect(selectedDate.minusDay())
                    }
                ) {
                    Icon(
                        imageVector = ArrowBack,
                        contentDescription = null,
                        tint = colorResource(R.color.PlayerBaseBlue)
                    )
                }

            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Tapping the date toggles the calendar; on opening, the picker's selection and
                // displayed month are reset to selectedDate, which the arrows may have moved since
                // it was last open.
                Text(
                    modifier = Modifier
                        .clickable {
                            isCalendarOpen = !isCalendarOpen

                            if (isCalendarOpen) {
                                val millis = selectedDate.toDatePickerMillis()
                                datePickerState.selectedDateMillis = millis
                                datePickerState.displayedMonthMillis = millis
                            }
                        },
                    text = selectedDate.millisToDate(DATE_TITLE_PATTERN),
                    color = colorResource(R.color.PlayerColorBlack),
                    style = TextStyle(
                        fontSize = 16.sp,
                        lineHeight = 20.sp,
                        fontWeight = FontWeight.W600
                    ),
                )

                // Shown when selectedDate falls on the current local day.
                if (selectedDate.isToday())
                    Text(
                        text = stringResource(R.string.player_report_today_hint),
                        color = colorResource(R.color.PlayerColorBlack),
                        style = TextStyle(
                            fontSize = 12.sp,
                            lineHeight = 16.sp,
                            fontWeight = FontWeight.W400
                        )
                    )
            }

            // Hidden on yesterday, the last day the picker allows, and on today.
            if(!selectedDate.isYesterday() && !selectedDate.isToday())
                // Closes the calendar and asks for the next day's local midnight.
                IconButton(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(24.dp),
                    onClick = {
                        isCalendarOpen = false
                        onDateSelect(selectedDate.plusDay())
                    }
                ) {
                    Icon(
                        imageVector = ArrowForward,
                        contentDescription = null,
                        tint = colorResource(R.color.PlayerBaseBlue)
                    )
                }
        }

        // Title, headline and mode toggle are off, so only the month grid shows; a pick comes back
        // through the effect on selectedDateState.
        if(isCalendarOpen)
            DatePicker(
                state = datePickerState,
                colors = DatePickerDefaults.colors(
                    containerColor = Color.White,
                    weekdayContentColor = colorResource(R.color.PlayerLabelTertiary),
                    selectedDayContentColor = colorResource(R.color.PlayerAccentBlue),
                    selectedDayContainerColor = colorResource(R.color.PlayerAccentBlue).copy(alpha = 0.12f),
                    todayDateBorderColor = colorResource(R.color.PlayerAccentBlue)
                ),
                title = null,
                headline = null,
                showModeToggle = false,
            )

        // The report and the disclaimer give way to the calendar while it is open.
        if(!isCalendarOpen) {
            Text(
                text = formatReport(report, onTimeClick),
                style = TextStyle(
                    color = colorResource(R.color.PlayerBasicGreyDark),
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.W400
                )
            )

            Spacer(Modifier.size(16.dp))

            Text(
                text = stringResource(R.string.player_report_disclaimer),
                style = TextStyle(
                    color = colorResource(R.color.PlayerBasicGrey),
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    fontWeight = FontWeight.W400
                )
            )
        }
    }
}

/**
 * Builds the report text from the segments in order: null gives the not-found string and an empty
 * list gives empty text. A segment without a link is appended as plain text, and a linked one
 * becomes underlined blue text that calls onTimeClick with that link's uuid and millis. It is
 * composable because it reads string and colour resources.
 */
@Composable
private fun formatReport(segments: List<ReportSegment>?, onTimeClick: (uuid: String, millis: Long) -> Unit): AnnotatedString {
    val builder = AnnotatedString.Builder()
    if(segments == null)
        builder.append(stringResource(R.string.player_report_not_found))
    else
        for(segment in segments) {
            val (text, link) = segment
            if(link == null) {
                builder.append(text)
                continue
            }

            val tag = "tag"

            val annotation = LinkAnnotation.Clickable(
                tag = tag,
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = colorResource(R.color.PlayerBaseBlue),
                        textDecoration = TextDecoration.Underline
                    )
                ),
                linkInteractionListener = { onTimeClick(link.uuid, link.millis) }
            )

            // pushLink opens a link span and the pop in finally closes it by index, so the span
            // covers exactly this segment's text and never spills into the ones after it.
            val linkIndex = builder.pushLink(annotation)
            try {
                builder.append(text)
            } finally {
                builder.pop(linkIndex)
            }
        }

    return builder.toAnnotatedString()
}

/**
 * A group report with only the left arrow and a null report, so the not-found text shows.
 */
@Preview
@Composable
private fun ReportInfoTabPreview() {
    ReportInfoTab(
        selectedDate = 0,
        report = null,
        cameraName = "Камера в гостиной",
        areSettingsEnabled = false,
        isGroupReport = true,
        minTime = 0,
        initialTime = 0,
        canSwipeGroupLeft = true,
        canSwipeGroupRight = false,
        onDateSelect = {},
        onSettingsClick = {},
        onTimeClick = {_, _ ->},
        onSwipeGroupLeft = {},
        onSwipeGroupRight = {}
    )
}

/**
 * Every helper below reads the zone again on each call, so a change of device zone applies from
 * the next call.
 */
fun getLocalTz(): TimeZone = TimeZone.currentSystemDefault()

fun getNowUtcMillis(): Long = Clock.System.now().toEpochMilliseconds()

/**
 * The current offset, truncated to whole hours: +3:00 gives 3 and +5:30 gives 5.
 */
fun TimeZone.hoursOffset(): Int =
    offsetAt(Clock.System.now()).totalSeconds.seconds.inWholeHours.toInt()

/**
 * Formats with java.util Calendar and SimpleDateFormat in the default zone and locale.
 */
fun Long.millisToDate(pattern: String): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.time)
}

/**
 * Turns the instant into a local date, then takes that date's start in the same zone, giving the
 * local midnight of its day.
 */
fun Long.getStartOfDayMillis(): Long =
    Instant.fromEpochMilliseconds(this)
        .toLocalDateTime(getLocalTz())
        .date
        .atStartOfDayIn(getLocalTz())
        .toEpochMilliseconds()

/**
 * Compares local calendar dates, so 00:10 and 23:50 of the same local day count as the same day.
 */
fun Long.isSameDay(otherMillis: Long): Boolean = toLocalDate() == otherMillis.toLocalDate()

// The date picker works with UTC-based millis, so shift by the local zone offset
fun Long.toDatePickerMillis(): Long = this + getLocalOffsetMillis()

/**
 * Undoes toDatePickerMillis: in UTC+3, 00:00 UTC of a date minus 3 h is 21:00 UTC the day before,
 * the local midnight of that date.
 */
fun Long.fromDatePickerMillis(): Long = this - getLocalOffsetMillis()

/**
 * Both step helpers go through the local date, so the result is always the local midnight of the
 * neighbouring day, whatever time of day the input holds.
 */
fun Long.plusDay(): Long =
    toLocalDate().plus(1, DateTimeUnit.DAY).atStartOfDayIn(getLocalTz()).toEpochMilliseconds()

fun Long.minusDay(): Long =
    toLocalDate().minus(1, DateTimeUnit.DAY).atStartOfDayIn(getLocalTz()).toEpochMilliseconds()

/**
 * Compares the local date with today's local date.
 */
fun Long.isToday(): Boolean = toLocalDate() == getNowUtcMillis().toLocalDate()

/**
 * Yesterday is found from today's local midnight via minusDay, then compared as a local date.
 */
fun Long.isYesterday(): Boolean = toLocalDate() == getNowUtcMillis().minusDay().toLocalDate()

/**
 * The offset is taken at this instant, so a daylight-saving change uses the offset in force then;
 * seconds times MS_IN_SEC gives millis.
 */
private fun Long.getLocalOffsetMillis(): Long =
    getLocalTz().offsetAt(Instant.fromEpochMilliseconds(this)).totalSeconds * MS_IN_SEC

private fun Long.toLocalDate(): LocalDate =
    Instant.fromEpochMilliseconds(this).toLocalDateTime(getLocalTz()).date
