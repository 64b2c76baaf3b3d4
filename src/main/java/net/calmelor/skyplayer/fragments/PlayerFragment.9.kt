package net.calmelor.skyplayer.fragments

import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.ui.PlayerView
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.calmelor.extensions.setVisibility
import com.otaliastudios.zoom.ZoomLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import net.calmelor.skyplayer.AccessListener
import net.calmelor.skyplayer.AnalyticsListener
import net.calmelor.skyplayer.PlayerConfig
import net.calmelor.skyplayer.PlayerController
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.composables.dailyreport.ReportScreen
import net.calmelor.skyplayer.models.ReportAnalyticsListener
import net.calmelor.skyplayer.models.ReportDataProvider
import net.calmelor.skyplayer.views.PlayerViewListener
import net.calmelor.skyplayer.views.TimeBarPicker

class PlayerFragment : Fragment(), PlayerViewListener, AccessListener {
    var playerController: PlayerController? = null
    var timeBar: TimeBarPicker? = null

    private var analyticsListener: AnalyticsListener? = null
    private var playerView: PlayerView? = null
    private var zoomLayout: ZoomLayout? = null
    private var btnDatePicker: Button? = null
    private var imgExoWatermark: ImageView? = null
    private var controlsBottom: Group? = null
    private var btnPlayPauseOnScreenPlayer: ImageButton? = null
    private var btnReports: Button? = null
    private var config: PlayerConfig? = null

    var interactionWithEvents: Boolean = false
    var isTimeBarChangedInCallback: Boolean = false
    private var datePickerDialog: SingleDateAndTimePickerDialog.Builder? = null
    private var datePickerOnStartupShown: Boolean = false

    // Keeps the date picker button disabled for a short while after the picker is opened
    private val lockDateTimePickerTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) = Unit

        override fun onFinish() {
            // The lock expires three seconds after showDatePicker starts it. Because the startup
            // flag is already set by then, this normally creates the tutorial before the button is
            // re-enabled.
            showDatePickerOnStartupIfNeed()
            btnDatePicker?.isEnabled = true
        }
    }

    private val displayListener = object : SingleDateAndTimePickerDialog.DisplayListener {
        override fun onDisplayed(picker: SingleDateAndTimePicker) = Unit
    }

    private var reportBottomsheet: ComposeView? = null
    private var reportDataProvider: ReportDataProvider? = null
    private lateinit var onReportAccessRequestListener: () -> Boolean

    companion object

    private fun showDatePickerOnStartupIfNeed() {
        // A null config makes this comparison false. The flag is only set here, so the startup
        // picker opens at most once and later calls fall through to the tutorial.
        val needShow = config?.showDatePickerOnStartup == !datePickerOnStartupShown
        if (needShow) {
            datePickerOnStartupShown = true
            showDatePicker(false)
            return
        }

        createTutorialView()
    }

    /**
     * This returns null and leaves the image untouched when there is no config or no watermark.
     */
    private fun setupWatermark(): Unit? = config?.watermarkImage?.let { imgExoWatermark?.setImageDrawable(it) }

    private fun setupFrameView() {
        // Taps only toggle controls in landscape. In portrait no click listener is set.
        if (!isLandscape()) return

        // With any other kind of time bar, neither view gets a click listener.
        if (isSkyPlayerTimeBar()) {
            zoomLayout?.setOnClickListener { handleLayoutControls() }
        } else if (isEmptyTimeBar()) {
            playerView?.setOnClickListener { handleLayoutControls() }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    private fun setupReports() {
        // onReportAccessRequestListener is lateinit and must be assigned before setupReports runs,
        // or this read throws.
        btnReports?.visibility = if (this.onReportAccessRequestListener()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        bsViewModel.setReportDataProvider(reportDataProvider)
        bsViewModel.setReportAnalyticsListener(object : ReportAnalyticsListener {
            // Each forward becomes a no-op returning Unit while analyticsListener is null.
            override fun onReportToastShown(message: String) =
                analyticsListener?.onReportToastShown(message) ?: Unit

            override fun onReportSettingsOpened() =
                analyticsListener?.onReportSettingsOpened() ?: Unit

            override fun onReportSettingsSaveClick(filterOptions: List<String>) =
                analyticsListener?.onReportSettingsSaveClick(filterOptions) ?: Unit

            override fun onReportSettingsClick() =
                analyticsListener?.onReportSettingsClick() ?: Unit

            override fun onReportSettingsSaved(filterOptions: List<String>) =
                analyticsListener?.onReportSettingsSaved(filterOptions) ?: Unit
        })

        reportBottomsheet?.let { bs ->
            bs.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            bs.setContent {
                val state = bsViewModel.uiState.collectAsStateWithLifecycle()

                // Only fully hidden and fully expanded states are used
                val modalSheetState = rememberBottomSheetState(
                    SheetValue.Hidden,
                    setOf(SheetValue.Hidden, SheetValue.Expanded)
                )

                val scope = rememberCoroutineScope()

                // The sheet exists only while the view model exposes a non-null state.
                // onDismissRequest hands closing back to the view model.
                state.value?.let { uiState ->
                    ModalBottomSheet(
                        onDismissRequest = { bsViewModel.dismiss() },
                        sheetState = modalSheetState,
                        containerColor = Color.White,
                        dragHandle = {},
                    ) {
                        ReportScreen(
                            uiState = uiState,
                            onReportUiEvent = bsViewModel::onReportUiEvent,
                            onDismissActivity = { _, cachedFileSize ->
                                scope.launch {
                                    // hide() suspends until the sheet is hidden, so the download
                                    // is reported only after that. If the scope is cancelled
                                    // first, the analytics call is skipped.
                                    modalSheetState.hide()
                                    analyticsListener?.onReportDownloaded(this@PlayerFragment, cachedFileSize)
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    private fun showDatePicker(useCurrentTime: Boolean = true) {
        // The button stays disabled even when datePickerDialog is null. The timer alone re-enables
        // it.
        btnDatePicker?.isEnabled = false
        lockDateTimePickerTimer.start()

        datePickerDialog
            ?.let { picker ->
                val defaultDate = if (useCurrentTime) timeBar?.let { Date(it.selectedTime) } else null
                val minDate = config?.minTime?.let { Date(it) }
                val maxDate = config?.maxTime?.let { Date(it) }

                picker.defaultDate(defaultDate)
                    .minDateRange(minDate)
                    .maxDateRange(maxDate)
                    .minutesStep(1)
                    .title(getString(R.string.archive_picker_title, SimpleDateFormat("d MMMM HH:mm", Locale.getDefault()).format(config?.minTime)))
                    .displayListener(displayListener)
                    .listener { date ->
                        val availableTime = checkAvailablePeriod(date.time)
                        createTutorialView()
                        setDatePickerLabel(availableTime)
                        // These flags are set before playback and event loading, so anything those
                        // calls trigger sees that the time came from the picker.
                        isTimeBarChangedInCallback = true
                        interactionWithEvents = true
                        playCurrentTime(availableTime)
                        loadEvents(availableTime)
                        playerController?.startPeriodicalUpdateTimeline()
                        showControls()
                        playerController?.onTimeFromPickerSelected()
                    }
            }

        // A null color leaves the dialog's own color in place.
        getColor(R.color.PlayerDatePickerPrimaryColor)?.let { color ->
            datePickerDialog?.mainColor(color)
        }

        getColor(R.color.PlayerDatePickerTitleColor)?.let { color ->
            datePickerDialog?.titleTextColor(color)
        }

        getColor(R.color.PlayerDatePickerBackgroundColor)?.let { color ->
            datePickerDialog?.backgroundColor(color)
        }

        datePickerDialog?.display()

        showControls()
    }

    private fun handlePlayPauseButtonBehavior() {
        // The on-screen button and the controls switch together: showing the button shows the
        // controls, and hiding it hides them.
        if (!isSkyPlayerTimeBar() && isEnabledPlayButtonOnScreen()) {
            val isButtonVisible = btnPlayPauseOnScreenPlayer?.visibility == View.VISIBLE
            btnPlayPauseOnScreenPlayer?.setVisibility(!isButtonVisible)
            if (!isButtonVisible) {
                showControls()
                return
            }
            hideControls()
        }
    }

    private fun handleLayoutControls() {
        when {
            // Taps are ignored here while the on-screen play button is enabled.
            isEnabledPlayButtonOnScreen() -> return
            isDefaultTimeBar() -> if (playerView?.isControllerFullyVisible == true) hideControls() else showControls()
            else -> if (controlsBottom?.visibility == View.GONE) showControls() else hideControls()
        }
    }

}
