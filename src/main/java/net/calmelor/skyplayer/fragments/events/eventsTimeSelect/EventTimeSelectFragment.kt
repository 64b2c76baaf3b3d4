/*
 * Shows a bottom sheet where the user edits a start and an end moment, each as a date and a time
 * of day, within an allowed interval, and hands the result back to the caller as a fragment
 * result. newInstance stores the params in the arguments, and onViewCreated seeds the view model
 * with the selected interval. The Compose screen reads the view model's result state and sends
 * each edit back through updateInterval. Each of the four fields opens a shared date or time
 * dialog by storing a callback in state; confirming runs that callback, which splices in the
 * picked value, clamps it and passes it on. The apply button calls onResultClick, which publishes
 * the latest value and closes the sheet.
 */
package net.calmelor.skyplayer.fragments.events.eventsTimeSelect

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Dialog as ComposeDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.TimeInterval
import net.calmelor.skyplayer.composables.bottomsheet.SkyBottomSheet
import net.calmelor.skyplayer.composables.button.SkyButton

/**
 * Bottom sheet that owns the dialogs and the layout, while the edited interval lives in
 * EventTimeSelectViewModel so it is kept when the view is recreated.
 */
class EventTimeSelectFragment : BottomSheetDialogFragment() {

    /**
     * Input of the sheet: selectedInterval seeds the editable value, and possibleInterval bounds
     * both the selectable days and every clamped edit.
     */
    data class EventTimeSelectParams(
        val selectedInterval: TimeInterval,
        val possibleInterval: TimeInterval,
    ) : Serializable

    /**
     * Output sent with setFragmentResult; both fields are copied from the view model's current
     * interval when apply is pressed.
     */
    data class EventTimeSelectResult(
        val startTime: Long,
        val endTime: Long,
    ) : Serializable

    /**
     * Scoped to this fragment by viewModels(), so edits are kept across configuration changes
     * while args are read again from the arguments bundle.
     */
    private val viewModel by viewModels<EventTimeSelectViewModel>()

    /**
     * Read lazily, after arguments is set; the sheet must be created through newInstance,
     * otherwise the cast of a missing value to the non-null params type throws.
     */
    private val args by lazy {
        arguments?.getSerializable(ARGS_KEY) as EventTimeSelectParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.run {
            // Opens the sheet fully expanded, and skipCollapsed makes a downward drag dismiss it
            // without stopping at a collapsed height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the ComposeView is detached, matching the fragment's view lifetime.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { EventTimeSelectScreen() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Seeds the view model with the interval passed in the arguments while it holds none yet,
        // so a recreated view keeps the retained edits and a new view model is still seeded.
        if (viewModel.result.value.isUnspecified) {
            viewModel.updateInterval(args.selectedInterval)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Supplies the sheet's own theme in place of the default bottom sheet dialog theme.
     */
    override fun getTheme() = R.style.Component_BottomSheetDialog_Transparent_Resizing

    /**
     * Wires the stateless content to the fragment: the allowed bounds come from args, and the
     * current interval and both callbacks come from the view model and this fragment.
     */
    @Composable
    private fun EventTimeSelectScreen() {
        val currentInterval by viewModel.result.collectAsState()
        EventTimeSelectScreenContent(
            args.possibleInterval,
            currentInterval,
            remember(viewModel) { viewModel::updateInterval },
            remember(this) { this::onResultClick }
        )
    }

    /**
     * Stateless screen: it renders timeInterval, and every edit produces a new TimeInterval
     * through onIntervalChange instead of changing anything in place.
     */
    @Composable
    private fun EventTimeSelectScreenContent(
        allowedInterval: TimeInterval,
        timeInterval: TimeInterval,
        onIntervalChange: (TimeInterval) -> Unit,
        onResultClick: () -> Unit
    ) {
        // Both formatters use UTC so the shown date and time agree with the modulo-86400000 day
        // arithmetic below and with the UTC-midnight millis the DatePicker returns.
        val timeFormatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val dateFormatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // Holds the callback of the date field that opened the dialog; non-null means the date
        // dialog is shown, and the stored lambda decides whether start or end is changed.
        var showDateDialog by remember {
            mutableStateOf<((Long) -> Unit)?>(null)
        }
        // One DatePickerState is shared by both date fields, so the last picked day stays selected
        // the next time either field opens the dialog; no initial selection is passed.
        val dateState = rememberDatePickerState(
            selectableDates = object : SelectableDates {
                // Only days overlapping the allowed interval can be picked
                override fun isSelectableDate(utcTimeMillis: Long): Boolean =
                    utcTimeMillis in
                        (allowedInterval.startTime - allowedInterval.startTime % 86400000)..allowedInterval.endTime
            }
        )
        // Same pattern as showDateDialog, but for the time dialog and the two time fields.
        var showTimeDialog by remember {
            mutableStateOf<((Long) -> Unit)?>(null)
        }
        // Shared by both time fields in 24-hour mode; no initial hour or minute is passed, so it
        // starts at the picker's default rather than at the field's current time.
        val timeState = rememberTimePickerState(is24Hour = true)

        SkyBottomSheet {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.player_events_time_filter_title),
                    style = TextStyle(
                        color = Color(0xFF333333),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.W600,
                        lineHeight = 28.sp
                    )
                )

                Text(
                    modifier = Modifier.padding(top = 6.dp),
                    text = stringResource(R.string.player_events_time_filter_description),
                    style = TextStyle(
                        color = Color(0xFF5C5C5C),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        lineHeight = 18.sp
                    )
                )

                // weight with fill=false lets this column take only the height it needs, up to
                // what is left, and scroll beyond that, so the apply button below stays on screen.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .weight(1f, fill = false),
                    horizontalAlignment = Alignment.Start
                ) {

                    IntervalTitle(
                        R.drawable.ic_events_calendar,
                        stringResource(R.string.player_events_time_filter_date_title),
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp)
                    )

                    Row(
                        modifier = Modifier
                            .widthIn(max = 400.dp)
                            .fillMaxWidth()
                            .padding(top = 24.dp)
                            .align(Alignment.CenterHorizontally),
                        horizontalArrangement = Arrangement.spacedBy(44.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Start date field: the picked day keeps the current start's time of day
                        // and is clamped to at least allowed.startTime, then to at most the
                        // current end, so start never passes end.
                        IntervalPickingItem(
                            "От",
                            dateFormatter.format(timeInterval.startTime),
                            {
                                // Example: startTime 1738664132000 is 36932000 ms (10:15:32 UTC)
                                // past its midnight; picking the next day, 1738713600000, gives
                                // 1738750532000, which stays unless it is outside the bounds.
                                showDateDialog = { dateMillis ->
                                    // Picked date plus the current time of day
                                    val newStartDate = dateMillis + (timeInterval.startTime % 86400000)
                                    val newIntervalValue = timeInterval.copy(
                                        startTime = minOf(
                                            maxOf(newStartDate, allowedInterval.startTime),
                                            timeInterval.endTime
                                        )
                                    )
                                    onIntervalChange(newIntervalValue)
                                }
                            },
                            Modifier.weight(1f)
                        )
                        // End date field: the picked day keeps the current end's time of day and
                        // is clamped to at most allowed.endTime, then to at least the current
                        // start, so end never falls before start.
                        IntervalPickingItem(
                            "До",
                            dateFormatter.format(timeInterval.endTime),
                            {
                                showDateDialog = { dateMillis ->
                                    // Picked date plus the current time of day
                                    val newEndDate = dateMillis + (timeInterval.endTime % 86400000)
                                    val newIntervalValue = timeInterval.copy(
                                        endTime = maxOf(
                                            minOf(newEndDate, allowedInterval.endTime),
                                            timeInterval.startTime
                                        )
                                    )
                                    onIntervalChange(newIntervalValue)
                                }
                            },
                            Modifier.weight(1f)
                        )
                    }


                    IntervalTitle(
                        R.drawable.ic_events_time,
                        stringResource(R.string.player_events_time_filter_time_title),
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp)
                    )
                    Row(
                        modifier = Modifier
                            .widthIn(max = 400.dp)
                            .fillMaxWidth()
                            .padding(top = 24.dp)
                            .align(Alignment.CenterHorizontally),
                        horizontalArrangement = Arrangement.spacedBy(44.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Start time field: the current start's day is kept and its time of day is
                        // replaced by the picked hour and minute, with seconds and millis dropped.
                        IntervalPickingItem(
                            "От",
                            timeFormatter.format(timeInterval.startTime),
                            {
                                // Example: startTime 1738664132000 minus 36932000 gives midnight
                                // 1738627200000; picking 14:30 adds 52200000, giving
                                // 1738679400000, then coerceIn keeps it between allowed.startTime
                                // and the current end.
                                showTimeDialog = { newTime ->
                                    // Current date plus the picked time of day
                                    val newStartTime = timeInterval.startTime -
                                            (timeInterval.startTime % 86400000) +
                                            newTime
                                    val newInterval = timeInterval.copy(
                                        startTime = newStartTime.coerceIn(
                                            allowedInterval.startTime,
                                            timeInterval.endTime
                                        )
                                    )
                                    onIntervalChange(newInterval)
                                }
                            },
                            Modifier.weight(1f)
                        )
                        // End time field: the same splice on the current end's day, kept between
                        // the current start and allowed.endTime.
                        IntervalPickingItem(
                            "До",
                            timeFormatter.format(timeInterval.endTime),
                            {
                                showTimeDialog = { newTime ->
                                    // Current date plus the picked time of day
                                    val newEndTime = timeInterval.endTime -
                                            (timeInterval.endTime % 86400000) +
                                            newTime
                                    val newInterval = timeInterval.copy(
                                        endTime = newEndTime.coerceIn(
                                            timeInterval.startTime,
                                            allowedInterval.endTime
                                        )
                                    )
                                    onIntervalChange(newInterval)
                                }
                            },
                            Modifier.weight(1f)
                        )
                    }
                }

                // Apply button only publishes the value already in the view model; the field edits
                // above have sent every change there as it was made.
                SkyButton(
                    stringResource(R.string.player_events_time_filter_apply_button),
                    onResultClick,
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                )
            }
        }

        // The dialog is shown while a date callback is stored; cancelling or confirming clears it
        // through the onDismiss lambda.
        DateDialog(
            showDateDialog != null,
            dateState,
            { showDateDialog = null },
            {
                // A confirm with no day selected passes null and leaves the interval unchanged.
                if (it != null) {
                    showDateDialog?.invoke(it)
                }
            }
        )
        // The picked time arrives as milliseconds since midnight and goes to whichever field
        // stored its callback.
        TimeDialog(
            (showTimeDialog != null),
            timeState,
            { showTimeDialog = null },
            { showTimeDialog?.invoke(it) }
        )
    }

    /**
     * Section header made of a tinted icon and a title; the icon has no content description, so
     * accessibility services read only the title.
     */
    @Composable
    private fun IntervalTitle(
        @DrawableRes iconId: Int,
        title: String,
        modifier: Modifier = Modifier
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
                tint = colorResource(R.color.PlayerBaseBlue)
            )

            Text(
                text = title,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500,
                    lineHeight = 24.sp
                )
            )
        }
    }


    /**
     * Label on the left and a bordered value box on the right; tapping the box calls onValueClick,
     * which here opens a dialog.
     */
    @Composable
    private fun IntervalPickingItem(
        name: String,
        value: String,
        onValueClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        val dateBoxShape = RoundedCornerShape(12.dp)
        // The same interaction source is passed to clickable below and read here, so the box
        // reports its own pressed state.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        val isPressed by interactionSource.collectIsPressedAsState()
        // Fades the box to light grey while pressed and back to Color.Unspecified on release; this
        // is the only press feedback, because the ripple indication is turned off below.
        val dateBoxBackgroundColor by animateColorAsState(
            if (isPressed) {
                Color(0xFFDFDFDF)
            } else {
                Color.Unspecified
            },
            label = "DateTimeBoxBackgroundColor"
        )

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = name,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500,
                    lineHeight = 24.sp
                )
            )
            // Modifier order matters: background and clickable come before the border and padding,
            // so the press color and the touch area cover the whole padded box inside the border.
            Text(
                text = value,
                modifier = Modifier
                    .background(dateBoxBackgroundColor, dateBoxShape)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onValueClick
                    )
                    .border(2.dp, Color(0xFFCECECE), dateBoxShape)
                    .padding(vertical = 8.dp, horizontal = 16.dp),
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600,
                    lineHeight = 24.sp
                )
            )
        }
    }

    /**
     * Date picker dialog shown only while showDialog is true; the picker state lives with the
     * caller, so it survives the dialog being closed and reopened.
     */
    @Composable
    private fun DateDialog(
        showDialog: Boolean,
        dateState: DatePickerState,
        onDismiss: () -> Unit,
        onDateSelect: (Long?) -> Unit
    ) {
        val color = colorResource(R.color.PlayerEventsFilterTimeModalsBrandColor)
        if (showDialog) {
            // Confirm reports the selected millis and only then calls onDismiss; the reverse order
            // would clear the stored callback before it runs, and the pick would be lost.
            DatePickerDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    Button(
                        onClick = {
                            onDateSelect(dateState.selectedDateMillis)
                            onDismiss()
                        },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = color
                        )
                    ) {
                        Text(stringResource(R.string.player_btn_ok))
                    }
                },
                dismissButton = {
                    Button(
                        onClick = onDismiss,
                        colors = ButtonDefaults.outlinedButtonColors(
                            contentColor = color
                        )
                    ) {
                        Text(stringResource(R.string.player_btn_cancel))
                    }
                }
            ) {
                // Scrollable so the picker still fits when the dialog has less height than the
                // calendar needs.
                DatePicker(
                    state = dateState,
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    colors = DatePickerDefaults.colors(
                        selectedDayContainerColor = color,
                        todayContentColor = color,
                        todayDateBorderColor = color
                    )
                )
            }
        }
    }

    /**
     * Time picker dialog built from a plain Compose Dialog; it reports the picked time as
     * milliseconds since midnight.
     */
    @Composable
    private fun TimeDialog(
        showDialog: Boolean,
        timeState: TimePickerState,
        onDismiss: () -> Unit,
        onTimeSelect: (Long) -> Unit
    ) {

        val color = colorResource(R.color.PlayerEventsFilterTimeModalsBrandColor)
        if (showDialog) {
            // With usePlatformDefaultWidth off, the dialog does not take the platform's default
            // width and the Surface below sizes itself.
            ComposeDialog(
                onDismissRequest = onDismiss,
                properties = DialogProperties(
                    usePlatformDefaultWidth = false
                )
            ) {
                // Intrinsic min width and height fit the surface tightly around the picker and the
                // button row.
                Surface(
                    modifier = Modifier
                        .width(IntrinsicSize.Min)
                        .height(IntrinsicSize.Min)
                        .background(
                            color = MaterialTheme.colorScheme.primaryContainer,
                            shape = MaterialTheme.shapes.extraLarge
                        ),
                    shape = MaterialTheme.shapes.extraLarge,
                    tonalElevation = 6.dp,
                ) {
                    Column(
                        modifier = Modifier.padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        TimePicker(
                            state = timeState,
                            colors = TimePickerDefaults.colors(
                                periodSelectorBorderColor = color
                            )
                        )

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The weighted spacer pushes both buttons to the end of the row.
                            Spacer(modifier = Modifier.weight(1f))
                            Button(
                                onClick = onDismiss,
                                colors = ButtonDefaults.outlinedButtonColors(
                                    contentColor = color
                                )
                            ) {
                                Text(stringResource(R.string.player_btn_cancel))
                            }
                            // Converts hour and minute to millis since midnight, for example 14:30
                            // becomes (14*60+30)*60*1000 = 52200000; as with the date dialog, the
                            // value is passed on before onDismiss clears the callback.
                            Button(
                                onClick = {
                                    onTimeSelect(((timeState.hour * 60) + timeState.minute) * 60 * 1000L)
                                    onDismiss()
                                },
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = color
                                )
                            ) {
                                Text(stringResource(R.string.player_btn_ok))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Preview uses one interval as both the allowed bounds and the current value, so every clamp
     * in the preview is pinned to those two values.
     */
    @Preview
    @Composable
    private fun EventTimeSelectScreenPreview() {
        val previewInterval = TimeInterval(1738664132000, 1738764132000)
        EventTimeSelectScreenContent(previewInterval, previewInterval, {}, {})
    }

    /**
     * Copies the view model's current interval into a Serializable result, posts it under
     * REQUEST_KEY with the payload at RESULT_KEY, and then closes the sheet; a caller listens on
     * REQUEST_KEY.
     */
    internal fun onResultClick() {
        val result = viewModel.result.value
        val eventResult = EventTimeSelectResult(
            startTime = result.startTime,
            endTime = result.endTime
        )
        val resultBundle = bundleOf(RESULT_KEY to eventResult)

        setFragmentResult(REQUEST_KEY, resultBundle)
        dismiss()
    }

    companion object {

        /**
         * Private key for the params inside the arguments bundle, written by newInstance and read
         * by args.
         */
        private const val ARGS_KEY = "EVENT_TIME_PARAMS"

        /**
         * Public keys a caller uses to register a fragment result listener and to read the result
         * out of the bundle.
         */
        const val REQUEST_KEY = "EventTimeSelectRequestKey"
        const val RESULT_KEY = "EventTimeSelectResultKey"

        /**
         * Required entry point: it puts the params in the arguments so args can read them after
         * the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(params: EventTimeSelectParams): EventTimeSelectFragment {
            return EventTimeSelectFragment().apply {
                arguments = bundleOf(ARGS_KEY to params)
            }
        }
    }
}
