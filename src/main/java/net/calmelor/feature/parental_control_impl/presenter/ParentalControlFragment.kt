/*
 * Shows and switches parental control for the user's current address, with an optional countdown
 * after which it ends. onAttach fills the injected fields from the parental component, and
 * onViewCreated then splits on viewModel.hasPersonalization: either it wires observers, buttons
 * and the contract selector and loads access, or it shows a blocking logout/later alert. From then
 * on the view model drives the screen through LiveData and a flow: the state observer colours the
 * toggle, the timerEnd observer shows the remaining time, and the counter observer stores how
 * often control was turned off. Banners with a blocking overlay appear when the address is fake or
 * when the users-on-address lookup succeeds.
 */
package net.calmelor.feature.parental_control_impl.presenter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.showAlert
import com.calmelor.extensions.showNoInternetSnack
import com.calmelor.extensions.showToast
import com.calmelor.extensions.utils.Resource
import io.sellmair.evas.Events
import io.sellmair.evas.collectEventsAsync
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.calmelor.android.feature.parental_control_impl.R
import net.calmelor.android.feature.parental_control_impl.databinding.FragmentParentalControlBinding
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetMenuRow
import net.calmelor.component.bottomsheet_impl.presentation.dismissBottomSheetMenu
import net.calmelor.component.bottomsheet_impl.presentation.showBottomSheetMenu
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.scheduler_api.data.SchedulerConfigType
import net.calmelor.component.scheduler_api.data.SchedulerType
import net.calmelor.feature.parental_control_impl.data.ParentalControlAccess
import net.calmelor.feature.parental_control_impl.di.components.ParentalControlComponentProvider
import net.calmelor.feature.parental_control_impl.presenter.utils.formatDHMSWithoutLeadingZeroes
import net.calmelor.feature.parental_control_impl.presenter.utils.applySpanToMatchingText
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.base.BaseFragment
import net.calmelor.library.core_common.events.ActionLoadWithSyncedData
import net.calmelor.library.core_common.events.ActionScreenRefreshFinished
import net.calmelor.library.core_common.utils.swapDelimiterToBullet
import net.calmelor.library.core_common_ui.utils.getThemedResourceIdFrom
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.user_session_api.model.parental_control.ParentalControlState
import net.calmelor.materialbanner.ISMaterialBanner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.navigation.fragment.findNavController

class ParentalControlFragment : BaseFragment(R.layout.fragment_parental_control), KoinComponent {

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var addressFeatureApi: AddressFeatureApi

    @Inject
    lateinit var personalizationFeatureApi: PersonalizationFeatureApi

    @Inject
    lateinit var appReviewFeatureApi: AppReviewFeatureApi

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Event bus that delivers ActionLoadWithSyncedData to this screen and receives
     * ActionScreenRefreshFinished back from it.
     */
    private val appEvents by inject<Events>()

    /**
     * The factory lambda reads viewModelFactory only on first access, so the view model must not
     * be touched before onAttach has run inject.
     */
    private val viewModel: ParentalControlViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentParentalControlBinding::bind)
    /**
     * Lazy so the component is built on its first use in onAttach. It needs the attached
     * activity's application, so it cannot be created earlier.
     */
    private val parentalComponent by lazy {
        ParentalControlComponentProvider.initAndGet(requireActivity().application)
        ParentalControlComponentProvider.getComponent()
    }

    /**
     * Cancelled in timerCancel, which runs on stop and whenever the shown state becomes off.
     */
    private var timer: CountDownTimer? = null
    /**
     * Created only when personalization is on; startAddressSelector does nothing while this is
     * null.
     */
    private var registeredResultListener: ActivityResultLauncher<Intent>? = null

    /**
     * Last on/off value from a loaded state; the main button uses it to choose between opening the
     * timer sheet and turning control off.
     */
    private var stateValue = false
    private var pinValue = ""
    /**
     * How many times control has been turned off. It is read from preferences in onCreate,
     * replaced by counterObserver and sent with every state change.
     */
    private var counterDisableParental = 0

    private var banner: ISMaterialBanner? = null

    /**
     * Lazy because appReviewFeatureApi is only set after injection in onAttach.
     */
    private val appReview by lazy { appReviewFeatureApi.appReview() }

    /**
     * Private preferences file, so the counter survives restarts of the app.
     */
    private val counterSharedPreferences by lazy {
        requireActivity().getSharedPreferences(
            PREFERENCE_PARENTAL_KEY,
            Context.MODE_PRIVATE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the view exists so that a toggle right after opening sends the stored
        // count; 0 on first run.
        counterDisableParental =
            counterSharedPreferences.getInt(COUNTER_PARENTAL_OFF_KEY, 0)
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the lateinit fields, including
        // viewModelFactory, are set before any later callback reads them.
        parentalComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAppReviewLauncher()
        // Analytics are tracked on every view creation, including when returning from the back
        // stack.
        trackAnalytics()
        // The help button is wired only under this flag; viewSetVisibility checks the same flag
        // before touching it.
        if (viewModel.parentalControlHelpEnabled) setupHelpBlock()
        if (viewModel.hasPersonalization) {
            personalizationInit()
            // Observers are attached in personalizationInit before this first load is requested.
            loadParentalControlAccess()
            // Registered here, before the fragment reaches STARTED, as the Activity Result API
            // requires.
            registerResultListeners()
        } else {
            // Without personalization only a non-dismissible alert is shown; no observers are
            // attached, so loading never ends on this path.
            showDialogAuth()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so changes made elsewhere, for example in the scheduler, show
        // up on return.
        if (viewModel.hasPersonalization) checkState()
    }

    override fun onStop() {
        super.onStop()
        // Hides the timer views when the screen stops; the state reload in onResume brings them
        // back through checkTimer.
        timerCancel()
    }

    override fun onDetach() {
        super.onDetach()
        // The banner is built on the activity, so it is dismissed here so that it does not stay
        // after the fragment leaves.
        banner?.dismiss()
    }

    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.parental_control_menu_schedule, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items return false so the host can still handle them.
        if (item.itemId == R.id.parentalControlToSchedule) {
            toSchedule()
            return true
        }
        return false
    }

    private fun setAppReviewLauncher() {
        // Tied to the activity registry and the view lifecycle, so it is set up again each time
        // the view is recreated.
        appReview.init(requireActivity().activityResultRegistry, viewLifecycleOwner)
    }

    private fun personalizationInit() {
        setParentalControlAccessObserver()
        setUsersOnAddressObserver()
        setNeedAddressObserver()
        initObservers()
        initButtons()
        setContractSelectorClickListener()
        populateContractSelector()
        // Reloads happen only while the fragment is still added, but tracking and
        // ActionScreenRefreshFinished are always emitted, so whoever started the sync is told it
        // ended even when nothing was reloaded.
        viewLifecycleOwner.lifecycleScope.collectEventsAsync<ActionLoadWithSyncedData>(appEvents) {
            if (viewModel.hasPersonalization && isAdded) {
                loadParentalControlAccess()
                populateContractSelector()
                checkState()
            }
            viewModel.trackUpdateScreen()
            appEvents.emitAsync(ActionScreenRefreshFinished())
        }
    }

    private fun setNeedAddressObserver() {
        // Null values are ignored; success removes the banner and overlay and reloads access.
        viewModel.needAddress.observe(viewLifecycleOwner) {
            it?.handleState(
                success = { onAddressSet() },
                error = { message, _, _ -> onError(message) }
            )
        }
    }

    private fun onAddressSet() {
        banner?.dismiss()
        binding.blockingOverlay.setGone()
        loadParentalControlAccess()
    }

    /**
     * Collects only while the view is at least STARTED; a null value is skipped and success shows
     * the change-contract banner.
     */
    private fun setUsersOnAddressObserver() = viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.usersOnAddress.collect {
                it?.handleResult(
                    successDelegate = { onUsersAddressSuccess() },
                    failureDelegate = { message -> onError(message) }
                )
            }
        }
    }

    private fun onStateUnavailable() {
        // Leads to the change-contract banner through setUsersOnAddressObserver when the lookup
        // succeeds.
        viewModel.loadUsersOnAddress()
    }

    private fun onStateAvailable() {
        banner?.dismiss()
        binding.blockingOverlay.setGone()
    }

    private fun setParentalControlAccessObserver() {
        viewModel.parentControlAccess.observe(viewLifecycleOwner) {
            it?.handleState(
                success = ::onAccessSuccess,
                error = { message, _, _ -> onError(message) }
            )
        }
    }

    private fun onAccessSuccess(access: ParentalControlAccess?) {
        // The banner appears only when access.all is true and the session address is fake; in any
        // other case an existing banner is left as it is.
        if (access?.all == true && viewModel.userSessionFeatureApi.addressUserInfo().isFakeAddress) {
            onAddressUnknown()
        }
    }

    private fun loadParentalControlAccess() = viewModel.loadParentalControlAccess()

    private fun onAddressUnknown() {
        // The old banner is dismissed before it is replaced, so only one is ever referenced. The
        // overlay blocks the content until an address is set.
        banner?.dismiss()
        banner = getAddressUnknownBanner()
        banner?.show()
        binding.blockingOverlay.setVisible()
    }

    /**
     * If either drawable cannot be loaded the function returns null, so show is skipped while
     * onAddressUnknown still shows the overlay. The tint is applied only while a context is
     * attached.
     */
    private fun getAddressUnknownBanner(): ISMaterialBanner? = ISMaterialBanner.Builder(requireActivity())
        .setRightButton(getString(R.string.parental_control_action_add_address)) {
            viewModel.trackAddAddress()
            // The picker's result comes back through onAddressSelectConfirm.
            startAddressSelector()
        }
        .setMessage(getString(R.string.parental_control_prompt_address_unknown))
        .setRightBtnColor(CommonUiR.color.secondary)
        .setIcon(
            ContextCompat.getDrawable(requireContext(), CommonUiR.drawable.ic_home)
                ?.apply { context?.let { setTint(ContextCompat.getColor(it, CommonUiR.color.black)) } }
                ?: return null
        )
        .setIconBackground(
            ContextCompat.getDrawable(requireContext(), R.drawable.red_round_background)
                ?: return null
        )
        .isAnimate(false)
        .setDividerColor(CommonUiR.color.grey_border)
        .isCancelable(false)
        .build()

    private fun onError(message: String?) {
        // "-1" marks a missing network connection
        if (message == "-1") showNoInternetSnack {
            // The retry reloads only access, not state.
            loadParentalControlAccess()
        } else showAlert(message)
        // Runs on both paths so the spinner never stays after an error.
        viewModel.hideLoading()
    }

    /**
     * Built the same way as the address banner, returning null when a drawable is missing, but its
     * button leads to contract management.
     */
    private fun getNoInternetBanner(): ISMaterialBanner? = ISMaterialBanner.Builder(requireActivity())
        .setRightButton(getString(R.string.parental_control_screen_change_contract_btn)) {
            viewModel.trackChangeContract()
            toManageContract()
        }
        .setMessage(getString(R.string.parental_control_screen_change_contract))
        .setRightBtnColor(CommonUiR.color.secondary)
        .setIcon(
            ContextCompat.getDrawable(requireContext(), CommonUiR.drawable.ic_close)
                ?.apply { context?.let { setTint(ContextCompat.getColor(it, CommonUiR.color.black)) } }
                ?: return null
        )
        .setIconBackground(
            ContextCompat.getDrawable(requireContext(), R.drawable.red_round_background)
                ?: return null
        )
        .isAnimate(false)
        .setDividerColor(CommonUiR.color.grey_border)
        .isCancelable(false)
        .build()

    private fun toManageContract() {
        viewModel.trackToManageContract()
        findNavController().safeNavigate(ParentalControlFragmentDirections.toProfileManageContract())
        // The overlay is not hidden here; it goes away when a later state load reports access.
        banner?.dismiss()
    }

    fun onUsersAddressSuccess() {
        banner?.dismiss()
        banner = getNoInternetBanner()
        banner?.show()
        binding.blockingOverlay.setVisible()
    }

    private fun onAddressSelectConfirm(address: SelectedAddress?) {
        // A null address or null flatId does nothing; otherwise a loading toast is shown and the
        // id is sent as an Int.
        address?.flatId?.let {
            showToast(getString(R.string.parental_control_text_loading))
            viewModel.updateAddress(it.toInt())
        }
    }

    private fun registerResultListeners() {
        registeredResultListener = addressFeatureApi.createRegisterForActivityResult(
            this,
            this::onAddressSelectConfirm
        )
    }

    private fun startAddressSelector() {
        // Does nothing when no launcher was registered, which is the case without personalization.
        registeredResultListener?.launch(
            addressFeatureApi.intentCreator().createNormalAddressIntent(requireContext())
        )
    }

    private fun toSchedule() {
        // Scheduling needs both access and a real address; if either is missing, the same
        // no-access prompt is shown.
        if (viewModel.hasAccess && !viewModel.userSessionFeatureApi.addressUserInfo().isFakeAddress) {
            onScheduleButtonPress()
            banner?.dismiss()
            return
        }
        showNoAccessPrompt()
    }

    private fun onScheduleButtonPress() {
        // The shared fragment reference is cleared before the scheduler opens in parental mode.
        SchedulerConfigType.fragment = null
        val args = mapOf(
            "schedulerType" to SchedulerType.PARENTAL
        )
        sectionNavigator.toSection(requireActivity(), AppSection.SCHEDULER, args, false)
    }

    private fun checkTimer() {
        // The result comes back through the timerEnd LiveData and is handled by timerEndObserver.
        viewModel.getTimeFromActiveTimer()
    }

    fun logout() {
        viewModel.logout()
        sectionNavigator.toSectionSingleTask(requireActivity(), AppSection.AUTH)
        // The provider is reset after navigating away, so the next opening builds a fresh
        // component.
        ParentalControlComponentProvider.reset()
    }

    private fun showDialogAuth() {
        // Switches the screen to the spinner, so only the progress bar remains behind the alert;
        // "later" pops back or finishes the activity.
        loadingShow(true)
        binding.contractSelector.contractSelector.setGone()
        showAlert(
            getString(R.string.parental_control_personalization_off),
            getString(R.string.parental_control_action_logout) to ::logout,
            getString(R.string.parental_control_action_later) to ::popBackStack,
            dismissible = false
        )
    }

    fun toContractAccessRequest() {
        findNavController().safeNavigate(ParentalControlFragmentDirections.toContractAccessRequest())
    }

    /**
     * true paints the button and label red with the "on" text and hides the explanation; false
     * paints them blue with the "off" text, hides the timer and shows the explanation.
     */
    private fun setContentView(value: Boolean) {
        if (value) {
            with(binding.buttonParentControl) {
                backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), CommonUiR.color.red_primary)
                // outlineSpotShadowColor only exists from API 28, so older devices keep the
                // default shadow.
                if (Build.VERSION.SDK_INT >= 28) {
                    outlineSpotShadowColor =
                        ContextCompat.getColor(requireContext(), CommonUiR.color.red_primary_outline_shadow)
                }
            }
            binding.textStateParent.setTextColor(
                ContextCompat.getColorStateList(requireContext(), CommonUiR.color.red_primary)
            )
            binding.textStateParent.text = getString(R.string.parental_text_on)
            binding.textViewAboutParental.setGone()
        } else {
            with(binding.buttonParentControl) {
                backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), CommonUiR.color.blue_primary)
                if (Build.VERSION.SDK_INT >= 28) {
                    outlineSpotShadowColor =
                        ContextCompat.getColor(requireContext(), CommonUiR.color.blue_primary_outline_shadow)
                }
            }
            binding.textStateParent.setTextColor(
                ContextCompat.getColorStateList(requireContext(), CommonUiR.color.blue_primary)
            )
            binding.textStateParent.text = getString(R.string.parental_text_off)

            timerCancel()

            binding.textViewAboutParental.setVisible()
        }
    }

    private fun onLoadStateError(message: String?) {
        onError(message)
        viewModel.trackLoadParentalControlStateError()
    }

    private fun onLoadStateSuccess(controlState: ParentalControlState?) {
        // Only an explicit false counts as unavailable; a null state goes through
        // onStateAvailable.
        if (controlState?.hasAccess() == false) onStateUnavailable() else onStateAvailable()
        setDescTimerText()
        // When the state is off, pinValue keeps its previous value and no timer is requested.
        controlState?.let {
            stateValue = it.state
            if (stateValue) {
                pinValue = it.pin.toString()
                checkTimer()
            }
        }
    }

    private fun showNoAccessPrompt() {
        // Dismissible; the "later" action does nothing.
        showAlert(
            getString(R.string.parental_control_state_without_access_title),
            getString(R.string.parental_control_state_without_access),
            getString(R.string.parental_control_try_access) to ::toContractAccessRequest,
            getString(R.string.parental_control_action_later) to {},
            dismissible = true
        )
    }

    private fun checkState() = viewModel.loadParentalControlState()

    private fun changeStateParentControl(isParentControlEnabled: Boolean) {
        // The stored disable count is sent with every change.
        viewModel.changeStateParentControl(isParentControlEnabled, counterDisableParental)
    }

    private val loadingObserver =
        Observer<Boolean> {
            loadingShow(it)
        }

    private fun loadingShow(visibleLoading: Boolean) {
        // Loading true hides the content and shows the progress bar; false does the reverse.
        viewSetVisibility(!visibleLoading)
    }

    private fun viewSetVisibility(isVisible: Boolean) = with(binding) {
        parentalControlProgressBar.setVisibility(!isVisible)
        // INVISIBLE rather than GONE, so the layout keeps its size while loading.
        mainContent.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        if (viewModel.hasPersonalization) contractSelector.contractSelector.setVisibility(isVisible)
        if (viewModel.parentalControlHelpEnabled) parentalControlHelpButton.buttonHelp.setVisibility(
            isVisible
        )
    }

    private fun setTimerView(timerDateTime: Long) {
        // Only days are not wrapped. For example, 93,784,000 ms gives 1 day, 26 % 24 = 2 hours,
        // 1563 % 60 = 3 minutes and 93784 % 60 = 4 seconds.
        val daysText = TimeUnit.MILLISECONDS.toDays(timerDateTime).toString()
        val hoursText = (TimeUnit.MILLISECONDS.toHours(timerDateTime) % HRS_IN_DAY).toString()
        val minutesText = (TimeUnit.MILLISECONDS.toMinutes(timerDateTime) % MINS_IN_HOUR).toString()
        val secondsText = (TimeUnit.MILLISECONDS.toSeconds(timerDateTime) % SECS_IN_MIN).toString()

        binding.textViewTimer.text = formatDHMSWithoutLeadingZeroes(
            getString(R.string.parental_text_timer),
            daysText,
            hoursText,
            minutesText,
            secondsText
        )

        binding.textViewDescTimer.setVisible()
        binding.textViewTimer.setVisible()
        // Turns the number parts of the formatted text bold and black.
        binding.textViewTimer.text = binding.textViewTimer.applySpanToMatchingText(
            arrayOf(daysText, hoursText, minutesText, secondsText),
            arrayOf(
                ForegroundColorSpan::class to Color.BLACK,
                StyleSpan::class to Typeface.BOLD
            )
        )
    }

    private fun timerViewGone() {
        // Hides the views but leaves the timer running, unlike timerCancel.
        binding.textViewDescTimer.setGone()
        binding.textViewTimer.setGone()
    }

    private fun timerCancel() {
        binding.textViewDescTimer.setGone()
        binding.textViewTimer.setGone()
        timer?.cancel()
    }

    private val counterObserver = Observer<Int> {
        // Each new count is stored and saved. Once it reaches APP_RATE_ATTEMPTS and the review is
        // eligible, a review request is queued until the fragment is resumed.
        counterDisableParental = it
        if (appReview.isEligibleForReview("parentalControl") &&
            counterDisableParental >= APP_RATE_ATTEMPTS
        ) {
            lifecycleScope.launchWhenResumed { appReview.requestReview(requireActivity(), "parentalControl") }
        }
        counterSharedPreferences.edit()
            .putInt(COUNTER_PARENTAL_OFF_KEY, counterDisableParental)
            .apply()
    }

    private fun trackAnalytics() = with(viewModel) {
        trackView()
        trackScreen()
    }

    private val timerEndObserver =
        Observer<Date?> {
            if (it != null) {
                val countTime = it.time - Date().time
                // && binds tighter than ||, so the timer is shown when the end lies ahead or when
                // the view model reports an unset timer while one is active. For example, an end
                // 90,000 ms away shows 1 minute 30 seconds. A null date instead asks for the
                // active schedule's time.
                if (viewModel.isTimerUnset() && !viewModel.hasNoActiveTimer || countTime > 0) setTimerView(
                    countTime
                )
                else timerViewGone()
            } else viewModel.getTimeFromActiveSchedule()
            // Runs after either branch so the label matches whether a schedule or a timer is
            // active.
            setDescTimerText()
        }

    private val stateObserver =
        Observer<Resource<ParentalControlState>?> {
            // Positional handlers, in order: loading, success, error. On success the state is
            // applied first and only then is loading hidden; setContentView runs only for a
            // non-null state.
            it?.handleState(
                { viewModel.showLoading() },
                {
                    onLoadStateSuccess(it)
                    it?.state?.let(::setContentView)
                    viewModel.hideLoading()
                },
                { message, _, _ -> onLoadStateError(message) },
            )
        }

    private val timerObserver =
        Observer<Boolean?> {
            // Any non-null value, true or false, turns control on; null is ignored.
            if (it != null) changeStateParentControl(true)
        }

    /**
     * All are bound to the view lifecycle, so they stop when the view is destroyed; the observer
     * objects are fields and are reused across view recreations.
     */
    private fun initObservers() = with(viewModel) {
        parentalControlState.observe(viewLifecycleOwner, stateObserver)
        parentalControlTimer.observe(viewLifecycleOwner, timerObserver)
        timerEnd.observe(viewLifecycleOwner, timerEndObserver)
        disableControlCount.observe(viewLifecycleOwner, counterObserver)
        isLoading.observe(viewLifecycleOwner, loadingObserver)
        roleFootnoteText.observe(viewLifecycleOwner, roleFootnoteTextObserver)
    }

    private fun initButtons() {
        binding.buttonParentControl.setOnClickListener {
            // Without access the button only prompts; with access, off opens the timer sheet and
            // on turns control off directly.
            if (viewModel.hasAccess) {
                if (!stateValue) {
                    onActivationButtonPress()
                } else {
                    changeStateParentControl(false)
                }
            } else {
                showNoAccessPrompt()
            }
        }
    }

    private fun setTimer(time: Int) {
        // Times are in minutes, for example TIME_2_HRS = 120.
        viewModel.setTimer(true, time)
        dismissBottomSheetMenu()
    }

    private fun onActivationButtonPress() {
        showBottomSheetMenu(sheetRows)
    }

    /**
     * Built once with the fragment; the lambdas call fragment methods at click time. The first row
     * is a section header, the no-limit row turns control on without a timer, and the last two
     * rows are a separator and a hint.
     */
    private val sheetRows = arrayListOf(
        BottomSheetMenuRow(sectionTextId = R.string.parental_control_timer_dialog_section_text),
        BottomSheetMenuRow(primaryTextId = R.string.parental_control_timer_time_30_mins) { setTimer(TIME_30_MINS) },
        BottomSheetMenuRow(primaryTextId = R.string.parental_control_timer_time_1_hrs) { setTimer(TIME_1_HRS) },
        BottomSheetMenuRow(primaryTextId = R.string.parental_control_timer_time_2_hrs) { setTimer(TIME_2_HRS) },
        BottomSheetMenuRow(primaryTextId = R.string.parental_control_timer_time_3_hrs) { setTimer(TIME_3_HRS) },
        BottomSheetMenuRow(primaryTextId = R.string.parental_control_timer_time_no_limit) {
            changeStateParentControl(true)
            dismissBottomSheetMenu()
        },
        BottomSheetMenuRow(showSeparator = true),
        BottomSheetMenuRow(
            iconId = R.drawable.ic_info_outline,
            hintTextId = R.string.parental_control_timer_dialog_text_on
        )
    )

    private fun setupHelpBlock() {
        binding.parentalControlHelpButton.buttonHelp.setOnClickListener { toChat() }
    }

    private fun toChat() {
        // The same block id goes into the analytics bundle and the chat navigation arguments.
        val blockId = viewModel.parentalControlBlockSchemeQid
        viewModel.trackToChat(
            CoreAnalyticsEvent.SUPPORT_CHAT_HAVE_QUESTIONS_CLICK,
            bundleOf("startBlockId" to blockId)
        )
        val args = hashMapOf("startBlockId" to blockId)

        viewModel.trackToChat(
            CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW,
            bundleOf(Param.PARAM_SOURCE.value to "parent_control")
        )
        sectionNavigator.toSection(requireActivity(), AppSection.CHAT, args, false)
    }

    private fun setContractSelectorClickListener() {
        binding.contractSelector.selectionContainer.setOnClickListener { toContractSelector() }
    }

    private fun toContractSelector() {
        viewModel.trackToContractSelector()
        personalizationFeatureApi.changeAddressBottomSheet.show(childFragmentManager)
    }

    private fun populateContractSelector() {
        val addressUserInfo = viewModel.userSessionFeatureApi.addressUserInfo()

        // The full address has its ", " delimiters swapped for bullets.
        binding.contractSelector.contractItemAddress.text =
            swapDelimiterToBullet(addressUserInfo.addressFull, ", ")

        val primaryColor = binding.contractSelector.contractItemAddress.getThemedResourceIdFrom(
            CommonUiR.attr.addressTextColor
        )
        // Colours text equal to the street followed by " •", so it takes effect only when the
        // swapped address contains that sequence.
        binding.contractSelector.contractItemAddress.text =
            binding.contractSelector.contractItemAddress.applySpanToMatchingText(
                arrayOf(
                    addressUserInfo.addressStreet + " •"
                ),
                arrayOf(ForegroundColorSpan::class to ContextCompat.getColor(requireContext(), primaryColor))
            )

        binding.contractSelector.contractItemServices.text =
            getServicesText(viewModel.userSessionFeatureApi.userSessionInfo().user?.uslugaList)
    }

    /**
     * Null or empty service text falls back to the "no services" string.
     */
    private fun getServicesText(uslugaList: String?) = if (uslugaList.isNullOrEmpty()) {
        ResourceProvider.Extension(requireContext()).string(R.string.no_services_available)
    } else {
        uslugaList
    }

    private fun setDescTimerText() {
        // An active schedule takes precedence over a timer; when neither is active the label keeps
        // its old text.
        if (viewModel.hasActiveSchedule) binding.textViewDescTimer.text =
            getString(R.string.parental_text_auto_schedule)
        else if (viewModel.hasActiveTimer) binding.textViewDescTimer.text =
            getString(R.string.parental_text_auto)
    }

    private val roleFootnoteTextObserver = Observer<Int?> {
        // A null id keeps the old text, but the clickable spans are still applied again.
        it?.let { binding.textViewFootnoteRole.text = getString(it) }
        setRoleFootnoteText()
    }

    fun onRoleFootnotePress() {
        // Owners go to access management and roommates to the access request; any other role does
        // nothing.
        if (viewModel.userSessionFeatureApi.userSessionInfo().isOwner) toProfileManageAccess()
        else if (viewModel.userSessionFeatureApi.userSessionInfo().isRoommate) toContractAccessRequest()
    }

    private fun setRoleFootnoteText() {
        // Both clickable phrases are searched for, so whichever one the footnote contains becomes
        // a link to onRoleFootnotePress.
        binding.textViewFootnoteRole.text =
            binding.textViewFootnoteRole.applySpanToMatchingText(
                arrayOf(
                    getString(R.string.parental_text_desc_owner_clickable),
                    getString(R.string.parental_text_desc_roommate_clickable)
                ),
                arrayOf(ClickableSpan::class to ::onRoleFootnotePress)
            )
        binding.textViewFootnoteRole.setLinkTextColor(
            ContextCompat.getColorStateList(requireContext(), CommonUiR.color.blue_add_3)
        )
    }

    private fun toProfileManageAccess() {
        findNavController().safeNavigate(ParentalControlFragmentDirections.toProfileManageAccess())
    }

    fun popBackStack() {
        // When there is nothing to pop, the hosting activity is finished.
        if (!findNavController().popBackStack()) requireActivity().finish()
    }

    companion object {
        private const val PREFERENCE_PARENTAL_KEY = "preference_parental"
        private const val COUNTER_PARENTAL_OFF_KEY = "counter_parental_off"
        private const val APP_RATE_ATTEMPTS = 3

        /**
         * Timer choices in minutes, passed to setTimer.
         */
        private const val TIME_30_MINS = 30
        private const val TIME_1_HRS = 60
        private const val TIME_2_HRS = 120
        private const val TIME_3_HRS = 180

        /**
         * Modulo bases used by setTimerView to split milliseconds into days, hours, minutes and
         * seconds.
         */
        private const val HRS_IN_DAY = 24
        private const val MINS_IN_HOUR = 60
        private const val SECS_IN_MIN = 60
    }
}
