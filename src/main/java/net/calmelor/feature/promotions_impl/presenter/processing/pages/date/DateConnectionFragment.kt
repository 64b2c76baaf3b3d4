/*
 * Runs the date-and-time step of a connection flow. The calendar shows the days the view model
 * offers; picking a day asks the view model for that day's time intervals, and the grid below lets
 * the user pick one before going on. Observers set up in onViewCreated react to view model state,
 * and intervals are reloaded on resume, on month change and on each new address. Errors replace
 * the content with a state view that offers retry, chat or call-back actions, and analytics events
 * are tracked along the way.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.date

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.feature.promotions_impl.databinding.FragmentDateConnectionBinding
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.common.presentation.view.Availability
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEventParams
import net.calmelor.feature.promotions_impl.data.AddressInfo
import net.calmelor.feature.promotions_impl.data.CallBackLaterResponse
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPageFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.date.times.adapter.SpacingGridItemDecorator
import net.calmelor.feature.promotions_impl.presenter.processing.pages.date.times.adapter.TimeOutline
import net.calmelor.feature.promotions_impl.presenter.processing.pages.date.times.models.TimeUi
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.calendar.CalendarListener
import net.calmelor.library.core_common_ui.calendar.CalendarType
import net.calmelor.library.core_common_ui.calendar.SlotsOfDay
import net.calmelor.library.core_common_ui.error.ErrorState
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed
import net.calmelor.library.core_navigation.section.AppSection
import java.util.Date

internal class DateConnectionFragment : ConnectionPageFragment(R.layout.fragment_date_connection) {

    /**
     * The factory comes from ConnectionPageFragment; the view model is scoped to this fragment, so
     * it survives view recreation.
     */
    private val viewModel: DateConnectionViewModel by viewModels { factory }

    private val binding by viewBinding(FragmentDateConnectionBinding::bind)

    /**
     * Mirrors the intervals currently shown in the grid and is passed to selectedItem, so
     * selection works on the same TimeUi instances the adapter received.
     */
    private val times = mutableListOf<TimeUi>()

    override var currentFragment = ConnectionPage.DATE
    override val titleResId = R.string.connection_page_date

    /**
     * Nullable because onDestroyView clears it; every use goes through ?. so a late callback after
     * the view is gone does nothing.
     */
    private var timesAdapter: OutlinesAdapter? = null
    /**
     * Holds the code of the last error that was not NoInternet, so the call-back retry in
     * callBackObserver can report it as reason_code.
     */
    private var errorCode: Int? = null

    /**
     * Tracks the chat screen view with the planning-error source, then opens the chat section with
     * internetPromotionQid as its startBlockId.
     */
    private fun toChat() {
        trackEvent(CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW,
            bundleOf(Param.PARAM_SOURCE.value to PromotionsEquipmentEventParams.PLAN_ERROR_PLANNING))
        sectionNavigator.toSection(
            requireActivity(),
            AppSection.CHAT,
            mapOf("startBlockId" to internetPromotionQid),
            false
        )
    }

    /**
     * Runs on every resume, so intervals are reloaded for the view model's building each time the
     * page comes back. When the root fragment's specific page is TARIFFS, it first calls
     * hasPlanningDate.
     */
    override fun onResume() {
        super.onResume()
        trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_DATE_TIME_SCREEN_VIEW)
        rootFragment?.let {
            if (it.specificConnectionPage == ConnectionPage.TARIFFS) {
                viewModel.hasPlanningDate()
            }
        }
        viewModel.updateTimesInterval(viewModel.getBuildingId())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
        initEventListeners()
        initTimesRecycler()
        initButtonPanel()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the adapter so it does not outlive the view; initTimesRecycler builds a new one on
        // the next onViewCreated.
        timesAdapter = null
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so a recreated view attaches fresh observers
     * without leaving old ones on the dead view.
     */
    private fun initViewModel() {
        viewModel.intervals.observe(viewLifecycleOwner, intervalsObserver)
        viewModel.currentSlots.observe(viewLifecycleOwner, currentSlotsObserver)
        viewModel.nextAvailable.observe(viewLifecycleOwner, buttonNextObserver)
        viewModel.errorState.observe(viewLifecycleOwner, errorStateObserver)
        viewModel.toConfirmConnectionScreen.observe(viewLifecycleOwner) {
            toConfirmConnection()
        }
        viewModel.callBackResponse.observe(viewLifecycleOwner, callBackObserver)

        // The address is collected only while RESUMED, and each non-null value reloads intervals
        // through addressObserver.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.addressInfo
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect(addressObserver)
        }
    }

    private fun toConfirmConnection() {
        changePage(ConnectionPage.CONFIRM)
    }

    private fun initEventListeners() {
        // The button stays clickable when disabled, and a tap then shows a hint snackbar. When
        // enabled, checkDate runs, and navigation happens only once toConfirmConnectionScreen
        // fires.
        binding.buttonPanel.next.setOnClickListener {
            when (viewModel.nextAvailable.value) {
                Availability.Enabled -> {
                    trackEvent(
                        PromotionsAnalyticsEvent.SELF_PLAN_DATE_TIME_NEXT_CLICK,
                        viewModel.getTrackChangePageParams())
                    viewModel.checkDate()
                }
                else -> {
                    showOnTopSnackbar(getString(R.string.connection_form_screen_set_time))
                }
            }
        }

        binding.calendarView.calendarListener = (object : CalendarListener {
                // A null date is ignored. A programmatic selection (selectedByUser false) still
                // loads intervals but sends no DATE_CHOOSE event.
                override fun onDateSelected(date: Date?, selectedByUser: Boolean) {
                    if (date != null) {
                        viewModel.timesInterval(date)
                        if (selectedByUser) {
                            trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_DATE_TIME_DATE_CHOOSE,
                                viewModel.getTrackSelectedDateParams(date, true))
                        }
                    }
                }

                // The new month is not passed on; intervals are reloaded for the view model's
                // building.
                override fun onMonthChanged(time: Date?) {
                    viewModel.updateTimesInterval(viewModel.getBuildingId())
                }

                // A tap on a disabled day is tracked with the same event as a normal choice, but
                // with the availability flag set to false.
                override fun onSelectDateDisabled(date: Date?) {
                    showOnTopSnackbar(getString(R.string.processing_date_is_disabled))
                    trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_DATE_TIME_DATE_CHOOSE,
                        viewModel.getTrackSelectedDateParams(date, false))
                }
            })
    }

    private fun initTimesRecycler() {
        // A tap on a grid item goes through actionTime with selectedByUser left at its default of
        // true.
        val timeOutline = TimeOutline { actionTime(it) }

        timesAdapter = OutlinesAdapter(listOf(timeOutline))
        binding.times.apply {
            adapter = timesAdapter
            addItemDecoration(SpacingGridItemDecorator(3))
        }
    }

    /**
     * The call button is wired and shown only for the new promotions version; otherwise it keeps
     * its layout state.
     */
    private fun initButtonPanel() {
        if (isNewVersionOfPromotions) {
            binding.buttonPanel.call.apply {
                setOnClickListener {
                    callButtonClickTackEvent()
                    showCallAlert()
                }
                setVisible()
            }
        }
    }

    /**
     * Replaces the contents in place, so the same list instance stays shared with selectedItem.
     * The let only chains the two steps.
     */
    private fun setActualTimes(elements: List<TimeUi>) = times.clear().let {
        times.addAll(elements)
    }

    /**
     * Clears the view model's selected date and empties the grid before a new interval list is
     * submitted.
     */
    private fun resetSelectedDay() {
        viewModel.updateSelectedDate(null)
        timesAdapter?.submitList(null)
    }

    private fun showTimeUiElements() {
        binding.apply {
            timesTitle.setVisible()
            times.setVisible()
        }
    }

    /**
     * A disabled interval is tracked with free_time false, shows a snackbar and selects nothing.
     * An enabled one is tracked only when the user chose it; then selectedItem updates the
     * selection and runs the block with the chosen TimeUi as receiver.
     */
    private fun actionTime(time: TimeUi, selectedByUser: Boolean = true) {
        if (time.isEnabled.not()) {
            trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_DATE_TIME_TIME_CHOOSE,
                bundleOf("time" to time.interval, "free_time" to false))
            showOnTopSnackbar(getString(R.string.processing_time_is_disabled))
            return
        }
        if (selectedByUser) {
            trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_DATE_TIME_TIME_CHOOSE,
                bundleOf("time" to time.interval, "free_time" to true))
        }
        selectedItem(times, time, timesAdapter) {
            // While the root is on the TARIFFS page, the selection is shown but not stored in the
            // view model.
            if (rootFragment?.specificConnectionPage != ConnectionPage.TARIFFS) {
                viewModel.updateSelectedDate(this)
            }
        }
    }

    /**
     * Shows the state view and hides the content and the button panel; successState reverses this.
     */
    private fun errorState() {
        binding.state.setVisible()
        binding.content.setGone()
        binding.buttonPanel.buttonPanelGroup.setGone()
    }

    private fun successState() {
        binding.state.setGone()
        binding.content.setVisible()
        binding.buttonPanel.buttonPanelGroup.setVisible()
    }

    /**
     * The order matters. times is refilled, the selection and grid are reset, and then a copy is
     * submitted, so later changes to times cannot alter the list the adapter holds.
     */
    private val intervalsObserver = Observer<UIState<List<TimeUi>>?> {
        it?.handleState(successDelegate = {
            it?.let {
                setActualTimes(it)
                resetSelectedDay()
                timesAdapter?.submitList(times.toList())
                // Automatically selects the first enabled interval with selectedByUser = false, so
                // no TIME_CHOOSE event is sent for a choice the user did not make. A day with no
                // enabled interval selects nothing and still shows its intervals, all disabled.
                it.firstOrNull { time ->
                    time.isEnabled
                }?.run {
                    actionTime(this, false)
                }
                // An empty list leaves the title and grid visibility as they were.
                if (it.isNotEmpty()) showTimeUiElements()
            }
        })
    }

    /**
     * On success the content is restored and the calendar is refreshed with the first slot's date
     * preselected; an empty list passes null as the date.
     */
    private val currentSlotsObserver = Observer<UIState<List<SlotsOfDay>>?> {
        it?.handleState(successDelegate = { list ->
            list?.let {
                successState()
                binding.calendarView.refreshCalendar(list, list.firstOrNull()?.date,
                    CalendarType.UnavailableCurrentDay)
            }
        })
    }

    /**
     * Only recolors the button (white on brand blue when enabled, tertiary on secondary
     * otherwise); the click listener checks availability on its own.
     */
    private val buttonNextObserver = Observer<Availability> {
        binding.buttonPanel.next.run {
            val isEnabled = it == Availability.Enabled

            setTextColor(ContextCompat.getColor(requireContext(), if (isEnabled)
                CoreUiR.color.white
            else
                CoreUiR.color.colorTextTertiary))

            setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
                if (isEnabled)
                    CoreUiR.color.colorBrandBlue
                else
                    CoreUiR.color.colorIconsSecondary)))
        }
    }

    /**
     * Every error sends the generic free-date error event and switches to the error layout before
     * the case-specific handling.
     */
    private val errorStateObserver = Observer<ErrorState> { errorState ->
        trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_LIST_FREE_DATE)
        this@DateConnectionFragment.errorState()
        when (errorState) {
            is ErrorState.NoInternet -> {
                trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_NO_INTERNET)
                // The retry action reloads intervals, and a successful load brings the content
                // back through currentSlotsObserver.
                binding.state.updateState(errorState) {
                    viewModel.updateTimesInterval(viewModel.getBuildingId())
                }
            }
            else -> {
                errorCode = errorState.code
                // The callbacks below share and change this one bundle. Each click sets
                // type_button (and is_blocked where used) before tracking, so each event carries
                // that click's values.
                val bundle = bundleOf(
                    "reason_code" to errorState.code,
                    "screen" to "date_time")
                trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_SCREEN_VIEW, bundle)
                // Remote config decides whether the call-me-back link is shown.
                binding.state.setSpannableTextVisibility(
                    remoteConfigManager.getShowCallBackButtonPromotions()
                )
                binding.state.updateState(errorState,
                    secondaryCallback = {
                        bundle.putString(
                            Param.PARAM_TYPE_BUTTON.value,
                            "write_to_chat"
                        )
                        trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK, bundle)
                        toChat()
                    }, spannableCallback = {
                        bundle.putString(
                            Param.PARAM_TYPE_BUTTON.value,
                            "call_me_back"
                        )
                        bundle.putBoolean("is_blocked", false)
                        viewModel.trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK, bundle)
                        viewModel.callBack()
                        binding.state.changeSpannableButtonState(false) {
                            // This handler runs for taps while the link is blocked and tracks them
                            // with is_blocked true.
                            bundle.putString(
                                Param.PARAM_TYPE_BUTTON.value,
                                "call_me_back"
                            )
                            bundle.putBoolean("is_blocked", true)
                            viewModel.trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK, bundle)
                        }
                    }, primaryCallback = {
                        when (errorState.code) {
                            // Codes null and 107 send no click event, but every code still returns
                            // to the content through successState.
                            null, 107 -> {}
                            else -> {
                                bundle.putString(
                                    Param.PARAM_TYPE_BUTTON.value,
                                    "change_time"
                                )
                                trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK, bundle)
                            }
                        }
                        successState()
                    })
            }
        }
    }

    /**
     * A null address is skipped; otherwise intervals are reloaded for that address's building.
     */
    private val addressObserver = FlowCollector<AddressInfo?> {
        it?.let {
            viewModel.updateTimesInterval(it.address.buildingId.orEmpty())
        }
    }

    /**
     * On failure the call-back link is unblocked with a handler that retries the call-back and
     * tracks the click using the stored errorCode, with is_blocked false.
     */
    private val callBackObserver = Observer<CallBackLaterResponse> {
        if (it.isSuccess) {
            showOnTopSnackbar(it.message)
        } else {
            showOnTopSnackbarRed(it.message)
            binding.state.changeSpannableButtonState(true) {
                viewModel.callBack()
                viewModel.trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK,
                    bundleOf(
                        "reason_code" to errorCode,
                        "screen" to "date_time",
                        Param.PARAM_TYPE_BUTTON.value to "call_me_back",
                        "is_blocked" to false))
            }
        }
    }
}
