/*
 * Lets the user pick a day and a start and end time on a camera archive, preview it in an embedded
 * player and share a link to that clip. The camera id, archive URL, selected time and available
 * archive dates come from the host activity's intent. The injected view model publishes calendar,
 * time-button, slot, manifest and dialog states, and this fragment renders them through LiveData
 * observers. Each date or time change restarts a two-second countdown that disables sharing and
 * then, if the span passes the length check, requests a manifest for the displayed date and times.
 * A received manifest switches the player to its URL and arms the share button, which builds a
 * dynamic link and opens the share sheet.
 */
package net.calmelor.feature.yard_share_video_impl.presentation

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.button.MaterialButton
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.calmelor.android.feature.yard_share_video_impl.R
import net.calmelor.android.feature.yard_share_video_impl.databinding.ShareVideoLayoutBinding
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.yard_share_video_impl.analytics.ShareVideoAnalyticsEvent
import net.calmelor.feature.yard_share_video_impl.analytics.ShareVideoScreenEvent
import net.calmelor.feature.yard_share_video_impl.api.ShortManifest
import net.calmelor.feature.yard_share_video_impl.api.VideoInfo
import net.calmelor.feature.yard_share_video_impl.di.YardShareVideoComponentProvider
import net.calmelor.feature.yard_share_video_impl.presentation.timepicker.CalendarCallback
import net.calmelor.feature.yard_share_video_impl.presentation.timepicker.SelectedTime
import net.calmelor.feature.yard_share_video_impl.presentation.utils.Utils
import net.calmelor.library.core_common.doWhenFragmentAttached
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.shareDeepLink
import net.calmelor.library.core_common.dynamiclinks.generator.DynamicLinkGenerator
import net.calmelor.library.core_common_ui.calendar.CalendarListener
import net.calmelor.library.core_common_ui.calendar.CalendarType
import net.calmelor.library.core_common_ui.calendar.SlotsOfDay
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.timepicker.TimepickerCallback
import net.calmelor.skyplayer.Access
import net.calmelor.skyplayer.PlayerConfig
import net.calmelor.skyplayer.PlayerInitialConfiguration
import net.calmelor.skyplayer.SimpleVideoStateListener
import net.calmelor.skyplayer.SimpleVideoViewParameters
import net.calmelor.skyplayer.TimerBarType
import net.calmelor.skyplayer.VideoSource
import net.calmelor.skyplayer.fragments.PlayerFragment
import net.calmelor.skyplayer.getSystemTime
import net.calmelor.skyplayer.playerConfig

/**
 * Needs an AppCompatActivity host whose intent carries the extras named in the companion object;
 * onAttach injects the dependencies before any view work.
 */
class ShareVideoFragment : Fragment(R.layout.share_video_layout) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var dynamicLinkGenerator: DynamicLinkGenerator

    /**
     * The factory lambda runs on first access, so the view model must not be touched before
     * onAttach has injected viewModelFactory.
     */
    private val viewModel: ShareVideoViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(ShareVideoLayoutBinding::bind)

    /**
     * Created in onCreate and attached as a child in onViewCreated; its listener is kept in
     * simpleVideoStateListener to switch the player between loading and playing.
     */
    private var playerFragment: PlayerFragment? = null
    private var simpleVideoStateListener: SimpleVideoStateListener? = null

    /**
     * Opening the calendar also hides any time picker: changeTimepickerState called with
     * NOT_SELECTED ends in NOT_SELECTED from either of its branches.
     */
    private val calendarStateObserver = Observer<CalendarState> {
        it ?: return@Observer

        when (it) {
            CalendarState.OPEN -> {
                binding.videoDate.setActive()
                binding.calendarView.setVisible()
                changeTimepickerState(SelectedTime.NOT_SELECTED)
            }
            CalendarState.CLOSED -> {
                calendarClosedState()
            }
        }
    }

    /**
     * Keeps at most one time button highlighted, and showing the picker hides the calendar, so the
     * two never show together.
     */
    private val timepickerBehaviourObserver = Observer<SelectedTime> {
        it ?: return@Observer

        when (it) {
            SelectedTime.START -> {
                binding.startTimeButton.setActive()
                binding.endTimeButton.setInactive()
                binding.timePicker.setVisible()
                calendarClosedState()
            }
            SelectedTime.END -> {
                binding.startTimeButton.setInactive()
                binding.endTimeButton.setActive()
                binding.timePicker.setVisible()
                calendarClosedState()
            }
            SelectedTime.NOT_SELECTED -> {
                binding.startTimeButton.setInactive()
                binding.endTimeButton.setInactive()
                binding.timePicker.setGone()
            }
        }
    }

    /**
     * Redraws the calendar with the new slots and preselects the day of the time passed in through
     * the intent.
     */
    private val currentSlotsObserver = Observer<List<SlotsOfDay>?> {
        it ?: return@Observer
        binding.calendarView.refreshCalendar(
            slots = it,
            dayToSelect = Utils.formatToCalendarDate(selectedTime),
            calendarType = CalendarType.AvailableCurrentDay
        )
    }

    /**
     * When fullURL is null the observer returns early, so the share callback stays unchanged and
     * the button is not enabled.
     */
    private val shortManifestObserver = Observer<ShortManifest?> { shortManifest ->
        shortManifest?.let {
            // переводим плеер в рабочий режим
            simpleVideoStateListener?.successVideoState(
                url = shortManifest.fullURL ?: return@Observer
            )

            // Captures this manifest, so a later share tap builds its link from it and replaces
            // the callback left by any earlier manifest.
            generateDynamicLinkCallback = {
                generateDynamicLink(shortManifest.fullURL, shortManifest.expiredDate)
            }

            binding.shareButton.isEnabled = true
        }
    }

    private val stateBuilderObserver = Observer<DialogState?> {
        it ?: return@Observer
        setDialogState(it)
    }

    /**
     * Its getters build a fresh config and video source on each read instead of caching them.
     */
    private val playerInitialConfiguration by lazy {
        object : PlayerInitialConfiguration {
            override val config: PlayerConfig
                get() = createPlayerConfig()

            override val videoSource: VideoSource
                get() = createVideoSource()
        }
    }

    /**
     * Dates are held as strings; isFirstDate compares against the last entry and isLastDate
     * against the first.
     */
    private val periodOfAvailableArchive by lazy {
        // список всех дат доступного архива
        activity?.intent?.getStringArrayListExtra(PERIOD_OF_AVAILABLE_ARCHIVE) ?: listOf()
    }

    /**
     * Falls back to 0 when the extra is missing or the activity is gone; it seeds the date text,
     * both time buttons and the link expiry text.
     */
    private val selectedTime by lazy {
        activity?.intent?.getLongExtra(SELECTED_TIME_VIDEO_FRAGMENT, 0) ?: 0
    }

    private val camId by lazy {
        activity?.intent?.getStringExtra(CAM_ID) ?: ""
    }

    private val camUrl by lazy {
        activity?.intent?.getStringExtra(CAM_URL) ?: ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        YardShareVideoComponentProvider.initAndGet(requireActivity().application)
        YardShareVideoComponentProvider.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which attaches playerFragment with a non-null assertion.
        initializePlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()
        initUI()
        initObservers()

        // Uses replace rather than add, so a recreated view swaps the player into the container
        // instead of stacking a second one.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_video_container_preview, playerFragment!!)
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Tears down the child player's view only while it is still added.
        playerFragment?.apply {
            if (isAdded) {
                onDestroyView()
            }
        }

        // Stops a pending countdown, so its tick and finish callbacks do not reach the binding
        // after the view is gone.
        timerToUpdateVideoView.cancel()
    }

    private fun setupActionBar() {
        // The cast throws if the host is not an AppCompatActivity.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.apply {
            title = this@ShareVideoFragment.getString(R.string.share_video_page_label)
        }
    }

    private fun initUI() {
        binding.apply {
            videoDate.text = Utils.formatToDate(selectedTime)
            // The default clip is the two minutes (120000 ms) ending at the selected time; a
            // selected time of 12:00:00 gives 11:58:00 to 12:00:00.
            startTimeButton.text = Utils.formatToTime(selectedTime - 120000L)
            endTimeButton.text = Utils.formatToTime(selectedTime)

            setLinkAvailabilityTime(selectedTime)
            initListeners()
        }
    }

    private fun initObservers() {
        viewModel.apply {
            // Pushes the calendar period before the observers are registered; the navigate
            // delegate lets the view model send the user back through the activity.
            setCalendarPeriod(periodOfAvailableArchive)
            setNavigateDelegate(::backToPlayerScreen)
            timeButtonState.observe(viewLifecycleOwner, timepickerBehaviourObserver)
            shortManifest.observe(viewLifecycleOwner, shortManifestObserver)
            calendarState.observe(viewLifecycleOwner, calendarStateObserver)
            currentSlots.observe(viewLifecycleOwner, currentSlotsObserver)
            stateBuilder.observe(viewLifecycleOwner, stateBuilderObserver)
        }
    }

    private fun initListeners() {
        binding.apply {
            videoDate.setOnClickListener {
                // Passes the opposite of what is on screen; see calendarState.
                viewModel.changeCalendarState(calendarState)
            }

            calendarView.calendarListener = (object : CalendarListener {

                override fun onDateSelected(date: Date?, selectedByUser: Boolean) {
                    // Restarting debounces the manifest request, so only a date left unchanged for
                    // two seconds leads to a fetch.
                    timerToUpdateVideoView.cancel()
                    timerToUpdateVideoView.start()

                    videoDate.text = Utils.formatToDate(date)

                    // On the day that matches the list's last entry, the times become now to now
                    // plus two minutes. On the day that matches its first entry, they become now
                    // minus two minutes to now.
                    if (date?.isFirstDate() == true) calendarCallback.onFirstDateSelected()
                    if (date?.isLastDate() == true) calendarCallback.onLastDateSelected()
                }

                override fun onMonthChanged(time: Date?) {
                    // Sends the same full period on every month change; the month argument is not
                    // used.
                    viewModel.setCalendarPeriod(periodOfAvailableArchive)
                }

                override fun onSelectDateDisabled(date: Date?) {
                    showOnTopSnackbar(getString(CommonUiR.string.processing_date_is_disabled))
                }
            })

            // Registers timepickerCallback, which clamps each picked time and writes it to the
            // buttons.
            timePicker.setInitialState(timepickerCallback)

            startTimeButton.setOnClickListener {
                changeTimepickerState(SelectedTime.START)
                // Moves the picker to the time shown on the button, parsed with the pattern used
                // in setTime.
                setTime(startTimeButton.text.toString())

                viewModel.trackEvent(ShareVideoAnalyticsEvent.VIDEO_SHARE_TIME_START_CLICK)
                viewModel.trackScreen(ShareVideoScreenEvent.VIDEO_SHARE_TIME_START_CLICK)
            }

            endTimeButton.setOnClickListener {
                changeTimepickerState(SelectedTime.END)
                setTime(endTimeButton.text.toString())
                viewModel.trackEvent(ShareVideoAnalyticsEvent.VIDEO_SHARE_TIME_END_CLICK)
                viewModel.trackScreen(ShareVideoScreenEvent.VIDEO_SHARE_TIME_END_CLICK)
            }

            shareButton.setOnClickListener {
                // Does nothing until a manifest arrives, because the callback starts as an empty
                // lambda.
                generateDynamicLinkCallback()
            }
        }
    }

    private fun initializePlayer() {
        playerFragment = PlayerFragment().apply {
            // The configuration is handed over before the fragment is attached or started.
            setPlayerInitialConfiguration(playerInitialConfiguration)
            simpleVideoStateListener = this.simpleVideoListener
        }
    }

    private fun setTime(time: String) {
        binding.timePicker.changeTime(time, animate = false, "HH:mm:ss")
    }

    fun createPlayerConfig(): PlayerConfig {
        return playerConfig {
            // The player starts paused, with no share-event button, no startup date picker and no
            // RTSP, and with archive sound on.
            access { Access(true, String.empty(), true, String.empty()) }
            startPlayState { false }
            isEnabledBtnShareEvent { false }
            setSimpleVideoViewParameters {
                SimpleVideoViewParameters(String.empty(), false, false)
            }
            isMuteArchive { false }
            showDatePickerOnStartup { false }
            timerBarType { TimerBarType.DEFAULT }
            // портретная ориентация
            startOrientation { 1 }
            useRtspUrl { false }
        }
    }

    private fun disabledStateToShareVideo() {
        val binding = binding
        // Puts the player back into loading and blocks sharing until a new manifest enables the
        // button again.
        simpleVideoStateListener?.loadingVideoState()
        binding.shareButton.isEnabled = false
    }

    /**
     * Only archiveUrl and headers carry values; every other URL is empty and the archive position
     * offset is always 0.
     */
    fun createVideoSource(): VideoSource {
        return object : VideoSource {
            override val rtspUrl: String
                get() = String.empty()

            override val liveUrl: String
                get() = String.empty()

            override val alternativeLiveUrl: String
                get() = String.empty()

            override val archiveUrl: String
                get() = camUrl

            override fun getArchiveUrl(startTime: Long, stopTime: Long): String {
                return String.empty()
            }

            override fun getArchivePositionOffset(unixTime: Long): Long {
                return 0
            }

            override val headers: Map<String, String>
                get() = mapOf("Authorization" to "Bearer ${viewModel.bearerToken}")

            override val snapshotUrl: String?
                get() = String.empty()

            override val webRtcSocketUrl: String?
                get() = String.empty()
        }
    }

    /**
     * Active and inactive differ only in text color.
     */
    private fun MaterialButton.setActive() {
        setTextColor(getColor(CommonUiR.color.colorBrandBlue))
    }

    private fun MaterialButton.setInactive() {
        setTextColor(getColor(CommonUiR.color.colorDarkPrimary))
    }

    private fun getColor(colorId: Int): Int {
        return ContextCompat.getColor(requireContext(), colorId)
    }

    /**
     * Makes the first call to isLastDate return false, whatever the date.
     */
    private var isFirstVisit = true
    /**
     * True when the date, formatted as a calendar date, equals the last entry of
     * periodOfAvailableArchive.
     */
    private fun Date.isFirstDate(): Boolean {
        val calendarDate = Utils.formatToCalendarDate(this)
        val lastPeriod = periodOfAvailableArchive.size - 1
        return calendarDate == periodOfAvailableArchive[lastPeriod]
    }

    private fun Date.isLastDate(): Boolean {
        // The first call clears isFirstVisit and returns false; later calls return true when the
        // date equals the first entry.
        if (isFirstVisit) {
            isFirstVisit = false
            return false
        }

        val calendarDate = Utils.formatToCalendarDate(this)
        val lastPeriod = 0
        return calendarDate == periodOfAvailableArchive[lastPeriod]
    }

    /**
     * Runs for two seconds with one-second ticks. Each tick keeps sharing disabled, and onFinish
     * chooses between requesting the manifest and showing the error state.
     */
    private val timerToUpdateVideoView = object : CountDownTimer(
        2000L,
        1000L
    ) {
        override fun onTick(millisUntilFinished: Long) {
            disabledStateToShareVideo()
        }

        override fun onFinish() {
            // The length limit lives in Utils.checkCorrectLengthVideo. A failing span sets the
            // error state, logs both analytics calls and leaves sharing off.
            if (isCorrectDifferenceBetweenTwoTimes()) {
                getVideoManifest()
            } else {
                viewModel.apply {
                    setErrorState()
                    trackEvent(ShareVideoAnalyticsEvent.VIDEO_SHARE_TIME_TOO_MUCH)
                    trackScreen(ShareVideoScreenEvent.VIDEO_SHARE_TOO_MUCH)
                }
                disabledStateToShareVideo()
            }
        }
    }

    private fun isCorrectDifferenceBetweenTwoTimes(): Boolean {
        return Utils.checkCorrectLengthVideo(startDate, endDate)
    }

    /**
     * Builds the request from the strings currently on screen, not from any stored milliseconds.
     */
    private fun getVideoManifest() {
        val videoInfo = VideoInfo(
            cameraId = camId,
            startTime = startDate,
            endTime = endDate,
        )

        viewModel.getManifest(videoInfo)
    }

    private val startTime
        get() = binding.startTimeButton.text.toString()

    private val endTime
        get() = binding.endTimeButton.text.toString()

    private val date
        get() = binding.videoDate.text.toString()

    /**
     * Joins the date text and a button's time text with a space; the picker callback parses the
     * result back with Utils.parseToMillis.
     */
    private val startDate
        get() = "$date $startTime"

    private val endDate
        get() = "$date $endTime"

    /**
     * Replaced by shortManifestObserver for each usable manifest.
     */
    private var generateDynamicLinkCallback: () -> Unit = {}
    /**
     * A null URL or a null expiry means no link is made. Otherwise generation runs in the
     * fragment's lifecycle scope, and only a success opens the share sheet, with the expiry in the
     * message.
     */
    private fun generateDynamicLink(fullUrl: String?, expiredDate: String?) {
        fullUrl ?: return
        expiredDate ?: return

        lifecycleScope.launch {
            dynamicLinkGenerator(
                "MyYard",
                mapOf(
                    "fullUrl" to fullUrl,
                    "expired" to expiredDate,
                )
            ).onSuccess { dynamicLink ->
                shareDeepLink(
                    dynamicLink.url,
                    getString(CommonUiR.string.share_video_message, expiredDate),
                    getString(CommonUiR.string.share_video_page_label),
                )
            }
        }
    }

    /**
     * The expiry shown is the selected time plus 604800000 ms, which is seven days. The text is
     * set only once the fragment is attached.
     */
    private fun setLinkAvailabilityTime(selectedTime: Long) = with(binding) {
        doWhenFragmentAttached {
            // ссылка доступна неделю
            videoLinkAvailabilityText.text = getString(
                CommonUiR.string.video_link_availability_date,
                Utils.formatToFullDate(selectedTime + 604800000L),
            )
        }
    }

    private fun calendarClosedState() {
        binding.videoDate.setInactive()
        binding.calendarView.setGone()
    }

    /**
     * Uses the player's getSystemTime rather than the time from the intent.
     */
    private val calendarCallback = object : CalendarCallback {
        override fun onFirstDateSelected() {
            binding.apply {
                startTimeButton.text = Utils.formatToTime(getSystemTime())
                endTimeButton.text = Utils.formatToTime(getSystemTime() + 120000L)
            }
        }

        override fun onLastDateSelected() {
            binding.apply {
                startTimeButton.text =
                    Utils.formatToTime(getSystemTime() - 120000L)
                endTimeButton.text = Utils.formatToTime(getSystemTime())
            }
        }
    }

    /**
     * Reuses a dialog already shown under the tag, so a state change updates it instead of
     * stacking new dialogs.
     */
    private fun setDialogState(state: DialogState) {
        val dialog = childFragmentManager.findFragmentByTag(SHARE_VIDEO_DIALOG_TAG)
        if (dialog is StateDialogFragment) {
            dialog.setState(state)
        } else {
            showDialog(state)
        }
    }

    private fun showDialog(state: DialogState) {
        // если Dismiss, то диалог нам тут не нужен
        if (state is DialogState.Dismiss) return

        StateDialogFragment.instance(state)
            .showAllowingStateLoss(childFragmentManager, SHARE_VIDEO_DIALOG_TAG)
    }

    private fun backToPlayerScreen() {
        requireActivity().onBackPressed()
    }

    /**
     * Visible maps to CLOSED and hidden maps to OPEN, which is the state a tap on the date asks
     * for.
     */
    private val calendarState: CalendarState
        get() {
            return when (binding.calendarView.isVisible) {
                true -> CalendarState.CLOSED
                false -> CalendarState.OPEN
            }
        }

    private fun isSelectedTimeButton(selectedTime: SelectedTime): Boolean {
        return viewModel.timeButtonState.value == selectedTime
    }

    /**
     * Tapping the already selected button deselects it; any other value becomes the selected one.
     */
    private fun changeTimepickerState(timeButton: SelectedTime) {
        when (isSelectedTimeButton(timeButton)) {
            true -> viewModel.changeTimeButtonState(SelectedTime.NOT_SELECTED)
            false -> viewModel.changeTimeButtonState(timeButton)
        }
    }
    /////////////// CALLBACK

    private val timepickerCallback = object : TimepickerCallback {
        // Converts the picked h:m:s on the displayed date to millis and chooses a candidate. A
        // future time keeps the current system time and shows a snackbar. If now minus the intent
        // time exceeds the picked millis, that difference is used. Otherwise the picked time is
        // used.
        override fun onTimeChanged(h: Int, m: Int, s: Int) {
            var currentTime = getSystemTime()
            val duration = currentTime - selectedTime
            val pickedTime = getString(
                R.string.timepicker_text,
                Utils.formatTimePicker(h),
                Utils.formatTimePicker(m),
                Utils.formatTimePicker(s),
            )
            val newTime = Utils.parseToMillis("$date $pickedTime")
            when {
                currentTime < newTime -> {
                    showOnTopSnackbar(getString(R.string.toast_start_emd_time_exceeds_current_time))
                }
                duration > newTime -> {
                    currentTime = duration
                }
                else -> {
                    currentTime = newTime
                }
            }

            // Проверка состояния кнопки времени
            val isStartButtonSelected =
                viewModel.timeButtonState.value == SelectedTime.START

            // Получение значения времени в миллисекундах для второй кнопки
            val stringDate =
                if (isStartButtonSelected) {
                    endDate
                } else {
                    startDate
                }
            val otherTime = Utils.parseToMillis(stringDate)

            // Получение валидных значений времени
            val (validStartTime, validEndTime) =
                if (isStartButtonSelected) {
                    // When editing the start, the end is kept unless it is earlier than the new
                    // start; in that case the end equals the start and a snackbar warns.
                    currentTime to currentTime.getValidEndTime(otherTime)
                } else {
                    // When editing the end, the start becomes the smaller of the old start and the
                    // new end, so the start never passes the end.
                    otherTime.getValidStartTime(currentTime) to currentTime
                }

            // Установка значений времени на кнопках
            binding.startTimeButton.text = Utils.formatToTime(validStartTime)
            binding.endTimeButton.text = Utils.formatToTime(validEndTime)

            // Each pick restarts the two-second debounce before a new manifest is fetched.
            timerToUpdateVideoView.apply {
                cancel()
                start()
            }

            // Pushes the clamped value back to the picker, so the wheels match the button text.
            syncTimePicker()
            logTimePicker(isStartButtonSelected)
        }
    }

    /**
     * The null branch is needed because the LiveData value is nullable.
     */
    private fun syncTimePicker(): Unit = when (viewModel.timeButtonState.value) {
        SelectedTime.START -> setTime(binding.startTimeButton.text.toString())
        SelectedTime.END -> setTime(binding.endTimeButton.text.toString())
        SelectedTime.NOT_SELECTED -> Unit
        null -> Unit
    }

    private fun logTimePicker(isStartButtonSelected: Boolean) {
        if (isStartButtonSelected) {
            viewModel.trackEvent(ShareVideoAnalyticsEvent.VIDEO_SHARE_TIME_START_PICK)
            viewModel.trackScreen(ShareVideoScreenEvent.VIDEO_SHARE_TIME_START_PICK)
        } else {
            viewModel.trackEvent(ShareVideoAnalyticsEvent.VIDEO_SHARE_TIME_END_PICK)
            viewModel.trackScreen(ShareVideoScreenEvent.VIDEO_SHARE_TIME_END_PICK)
        }
    }

    /**
     * The receiver is the new start. It is returned as the end when it is later than the given
     * end; otherwise the given end is kept.
     */
    private fun Long.getValidEndTime(endTime: Long): Long {
        return when {
            this > endTime -> {
                showOnTopSnackbar(getString(R.string.toast_start_time_exceeds_end_time))
                return this
            }
            else -> endTime
        }
    }

    /**
     * The receiver is the old start; returns the smaller of it and the new end.
     */
    private fun Long.getValidStartTime(startTime: Long): Long {
        return when {
            this > startTime -> startTime
            else -> this
        }
    }

    /**
     * The extra keys must match the keys that the launching code writes into the activity intent.
     */
    companion object {
        private const val SHARE_VIDEO_DIALOG_TAG = "SHARE_VIDEO_STATE_DIALOG"

        private const val CAM_ID = "camera id"

        private const val CAM_URL = "camera url"

        // данные для проигрывателя
        private const val SELECTED_TIME_VIDEO_FRAGMENT = "selected time video fragment"

        private const val PERIOD_OF_AVAILABLE_ARCHIVE = "period of available archive"
    }
}
