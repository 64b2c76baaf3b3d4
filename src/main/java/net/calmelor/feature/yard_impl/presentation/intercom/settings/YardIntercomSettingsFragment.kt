/*
 * Shows the intercom settings screen as a list of outline rows whose click and toggle callbacks
 * come back into this fragment, which then calls YardIntercomSettingsViewModel, runs the action
 * through checkServiceAvailability, or navigates. The view model supplies row data through
 * settingsList and navigation requests through navEventFlow, and both are collected against the
 * view lifecycle. On every resume the fragment reads remote settings again to choose between a
 * push-problems card and a notifications-disabled banner. When IntercomUtils.isMiUi is true, a
 * one-time autostart bottom sheet is shown, followed by a permissions sheet once the autostart
 * sheet posts its fragment result. Dependencies are injected in onAttach, so the injected fields
 * are set before viewModels or the lazy adapter first read them.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.invokeSafe
import com.calmelor.extensions.openNotificationsAppSettings
import com.calmelor.extensions.safeNavigate
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardIntercomSettingsBinding
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.yard_impl.analytics.IntercomEvents
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.data.model.YardSettingsType
import net.calmelor.feature.yard_impl.data.model.checkServiceAvailability
import net.calmelor.feature.yard_impl.data.model.intercom.IntercomSettingsBtnType
import net.calmelor.feature.yard_impl.data.model.intercom.IntercomSettingsSwitchType
import net.calmelor.feature.yard_impl.data.model.intercom.IntercomSettingsXiaomiType
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.intercom.settings.base.YardBaseSettingsFragment
import net.calmelor.feature.yard_impl.presentation.intercom.settings.bottomsheets.YardXiaomiAutostartSettings
import net.calmelor.feature.yard_impl.presentation.intercom.settings.bottomsheets.YardXiaomiPermissionsSettings
import net.calmelor.feature.yard_impl.presentation.intercom.settings.bottomsheets.YardXiaomiSettingInfo
import net.calmelor.feature.yard_impl.presentation.intercom.settings.outlines.YardSettingsBtnOutline
import net.calmelor.feature.yard_impl.presentation.intercom.settings.outlines.YardSettingsChangeMelodyOutline
import net.calmelor.feature.yard_impl.presentation.intercom.settings.outlines.YardSettingsPanelOutline
import net.calmelor.feature.yard_impl.presentation.intercom.settings.outlines.YardSettingsSipOutline
import net.calmelor.feature.yard_impl.presentation.intercom.settings.outlines.YardSettingsSwitchOutline
import net.calmelor.feature.yard_impl.presentation.intercom.settings.outlines.YardSettingsXiaomiOutline
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.hideActionBar
import net.calmelor.library.core_common.recyclerview.ItemOutline
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common.showActionBar
import net.calmelor.library.core_common.utils.SystemUtils
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.voiplib.preferences.VoipPreferences
import net.calmelor.voiplib.utils.IntercomUtils
import timber.log.Timber

internal class YardIntercomSettingsFragment : YardBaseSettingsFragment(R.layout.fragment_yard_intercom_settings) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var remoteConfigManager: RemoteSettingsConfigManager

    /**
     * The factory is read only when the view model is first accessed, so this is safe only after
     * onAttach has run injection.
     */
    override val viewModel by viewModels<YardIntercomSettingsViewModel> { factory }

    private val binding by viewBinding(FragmentYardIntercomSettingsBinding::bind)

    /**
     * The list is built once, on the first access of adapter. The ringtone row is included only if
     * remote config enables it at that moment, so a later change to the flag has no effect until
     * the fragment is recreated.
     */
    private val outlinesSettings: List<ItemOutline<out ViewBinding, out YardSettingsType>> by lazy {
        buildList<ItemOutline<out ViewBinding, out YardSettingsType>> {
            val sipRingtoneOutline = YardSettingsChangeMelodyOutline { availability ->
                viewModel.trackEvent(AnalyticsEvent.YARD_SETTINGS_RING_TONE_CLICK)
                // The melody screen goes through the same availability gate as test calls and the
                // video-calls switch, with toSection as the alternative branch passed to
                // checkServiceAvailability.
                checkServiceAvailability(availability, { toSection(it) }) {
                    findNavController().safeNavigate(YardIntercomSettingsFragmentDirections.toChangeMelodySettings())
                }
            }
            if (remoteConfigManager.isEnabledChangeRingtone()) {
                add(sipRingtoneOutline)
            }
            addAll(
                listOf(
                    YardSettingsSipOutline(),
                    YardSettingsBtnOutline(::onBtnClicked),
                    YardSettingsSwitchOutline(::onSwitchToggle),
                    YardSettingsXiaomiOutline(::onXiaomiClicked),
                    YardSettingsPanelOutline(::onPanelIntercomToggle)
                )
            )
        }
    }

    /**
     * Reading this lazy adapter also triggers outlinesSettings, which calls remoteConfigManager,
     * so it must not be touched before onAttach injects that field.
     */
    override val adapter by lazy { OutlinesAdapter(outlinesSettings) }

    /**
     * A null string resource shows no snackbar, so the view model can emit null to mean there is
     * nothing to report.
     */
    private val callMessageObserver = Observer<Int?> { stringRes ->
        stringRes?.let { showOnTopSnackbar(it) }
    }

    /**
     * This getter is not cached, so each check in onResume uses the current remote value.
     */
    private val pushProblemInfoEnabled
        get() = remoteConfigManager.getPushProblemInfoEnabled()

    /**
     * A null block id disables both chat navigation in toChat and the chat button on the
     * push-problems card.
     */
    private val pushProblemsBlockId
        get() = remoteConfigManager.getPushProblemsBlockId()

    override val recyclerView: RecyclerView get() = binding.yardSettingsList

    override fun onAttach(context: Context) {
        // The component has to be initialised with the application before getComponent can return
        // it for injection.
        YardComponentProvider.initAndGet(requireActivity().application)
        // Injection runs before super.onAttach, so injected fields are already set for any
        // base-class code that runs during attach.
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        showAutostartWarning()
        setNotificationsBannerListener()
        observeNavigation()
        showActionBar()
    }

    /**
     * This is collected from the CREATED state, whereas settingsList uses the helper's default
     * state.
     */
    private fun observeNavigation() = viewModel.navEventFlow.collectWithRepeatLifecycle(
        viewLifecycleOwner, Lifecycle.State.CREATED
    ) { event ->
        when (event) {
            YardIntercomSettingsViewModel.NavEvent.ToChat -> {
                toChat()
            }
            is YardIntercomSettingsViewModel.NavEvent.ToMarketInstallPage -> {
                toMarketInstallPage(event.market)
            }
            is YardIntercomSettingsViewModel.NavEvent.ToAppPage -> {
                toAppPage(event.market)
            }
            YardIntercomSettingsViewModel.NavEvent.ToNotificationsSettings -> {
                toNotificationsSettings()
            }
        }
    }

    private fun toNotificationsSettings() {
        requireContext().openNotificationsAppSettings()
    }

    private fun toChat() {
        // If remote config gives no block id, a ToChat event does nothing.
        pushProblemsBlockId?.let {
            sectionNavigator.toSection(
                requireActivity(),
                AppSection.CHAT,
                mapOf("startBlockId" to it)
            )
        }
    }

    private fun toMarketInstallPage(market: SystemUtils.Market) {
        // Each market maps to a fixed store URL. This opens a store-level page, while toAppPage
        // opens the app's own listing.
        when (market) {
            SystemUtils.Market.GOOGLE_PLAY -> openMarketDeepLink("https://play.google.com/")
            SystemUtils.Market.APP_GALLERY -> openMarketDeepLink("https://appgallery.huawei.com/app/C27162")
            SystemUtils.Market.RUSTORE -> openMarketDeepLink("https://www.rustore.ru/instruction")
        }
    }

    private fun toAppPage(market: SystemUtils.Market) {
        when (market) {
            SystemUtils.Market.GOOGLE_PLAY -> openAppPage("https://play.google.com/store/apps/details?id=com.calmelor.lk")
            SystemUtils.Market.APP_GALLERY -> openAppPage("https://appgallery.huawei.ru/app/C102239683")
            SystemUtils.Market.RUSTORE -> openAppPage("https://www.rustore.ru/catalog/app/com.calmelor.lk")
        }
    }

    private fun openMarketDeepLink(url: String) {
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .invokeSafe(requireActivity().application) { startActivity(it) }
    }

    private fun openAppPage(url: String) {
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .invokeSafe(requireActivity().application) { startActivity(it) }
    }

    /**
     * Checking in onResume means the banner or card is refreshed after the user returns from the
     * system notification settings.
     */
    override fun onResume() {
        super.onResume()
        checkOsState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This undoes the showActionBar call made in onViewCreated, so the action bar is visible
        // only while this view exists.
        hideActionBar()
    }

    private fun setObservers() {
        // Observation is tied to viewLifecycleOwner, so it stops when the view is destroyed even
        // if the fragment instance is kept.
        viewModel.onTestCallMessage.observe(viewLifecycleOwner, callMessageObserver)

        viewModel.settingsList.collectWithRepeatLifecycle(viewLifecycleOwner) {
            // Each emitted list replaces the rows through the base fragment's submitList.
            submitList(it)
        }
    }

    // button click

    private fun onBtnClicked(btnType: IntercomSettingsBtnType, availabilityState: YardServicesAvailability?) {
        // Only TEST_CALL uses availabilityState. The other two buttons navigate whatever the
        // service state is.
        when (btnType) {
            IntercomSettingsBtnType.PANEL -> toFullPanelList()
            IntercomSettingsBtnType.TEST_CALL -> makeTestCall(availabilityState)
            IntercomSettingsBtnType.INVITE -> toGetIntercomAccess()
        }
    }

    private fun onSwitchToggle(
        switchType: IntercomSettingsSwitchType,
        isChecked: Boolean,
        availabilityState: YardServicesAvailability?,
    ) {
        when (switchType) {
            IntercomSettingsSwitchType.SOUND -> toggleSound(isChecked)
            // Only the CALLS switch is gated by service availability. SOUND goes straight to the
            // view model.
            IntercomSettingsSwitchType.CALLS -> toggleVideoCalls(isChecked, availabilityState)
        }
    }

    private fun onXiaomiClicked(type: IntercomSettingsXiaomiType) {
        when (type) {
            IntercomSettingsXiaomiType.AUTOSTART -> toAutoStartSettings()
            IntercomSettingsXiaomiType.PERMISSION -> toPermissionSettings()
            IntercomSettingsXiaomiType.INFO -> showAutostartInfo()
        }
    }

    // navigation

    private fun toFullPanelList() {
        findNavController().safeNavigate(YardIntercomSettingsFragmentDirections.toNotificationsSettings())
    }

    private fun makeTestCall(availabilityState: YardServicesAvailability?) {
        // The click is tracked before the availability gate, so it is counted even when the alert
        // is never shown.
        viewModel.trackEvent(AnalyticsEvent.DOMOFON_TEST_CALL_CLICK)
        checkServiceAvailability(availabilityState, { toSection(it) }, { showTestCallAlert() })
    }

    private fun toGetIntercomAccess() {
        viewModel.trackAnalyticsEvent(IntercomEvents.YARD_SETTING_GET_ACCESS_CLICK)
        findNavController().safeNavigate(YardIntercomSettingsFragmentDirections.toIntercomSharing())
    }

    private fun toggleSound(isChecked: Boolean) {
        viewModel.toggleSound(isChecked)
    }

    private fun toggleVideoCalls(isChecked: Boolean, availabilityState: YardServicesAvailability?) {
        // If the gate takes the toSection branch, the view model is never told about the switch
        // change.
        checkServiceAvailability(availabilityState, { toSection(it) }, { viewModel.toggleVideoCalls(isChecked) })
    }

    private fun showTestCallAlert() {
        // The confirm button starts the call and tracks the confirmation. The negative button only
        // tracks the cancellation.
        showStateAlert(
            R.string.yard_settings_test_call_modal_title,
            R.string.yard_settings_test_call_modal_subtitle,
            getString(R.string.yard_settings_test_call_btn) to ::onTestCallConfirm,
            getString(R.string.yard_block_neg_btn) to ::onTestCallCancel
        )
    }

    private fun onTestCallConfirm() {
        viewModel.makeTestCall()
        viewModel.trackEvent(AnalyticsEvent.DOMOFON_TEST_CALL_ALERT_CONFIRM)
    }

    private fun onTestCallCancel() {
        viewModel.trackEvent(AnalyticsEvent.DOMOFON_TEST_CALL_ALERT_CANCEL)
    }

    private fun toSection(section: AppSection) {
        requireActivity().run {
            sectionNavigator.toSection(this, section)
        }
    }

    // xiaomi

    private fun showAutostartWarning() {
        // The flag is cleared before the sheet is shown, so the autostart prompt appears at most
        // once even if showing it fails.
        if (IntercomUtils.isMiUi && VoipPreferences.needAutoStartBanner()) {
            VoipPreferences.storeAutoStartNeedShow(false)
            YardXiaomiAutostartSettings().showBottomSheet(IntercomSettingsXiaomiType.AUTOSTART)
            // The listener is registered only in this branch, so the permissions sheet follows
            // only an autostart sheet shown from this view.
            setFragmentResultListener("yard_xiaomi_autostart_result") { _, _ ->
                showPermissionsSettings()
            }
        }
    }

    private fun showPermissionsSettings() {
        YardXiaomiPermissionsSettings().showBottomSheet(IntercomSettingsXiaomiType.PERMISSION)
    }

    private fun showAutostartInfo() {
        YardXiaomiSettingInfo().showBottomSheet(IntercomSettingsXiaomiType.INFO)
    }

    private fun toAutoStartSettings() {
        openAutoStartSettings(IntercomUtils.getXiaomiAppSettingIntent())
    }

    private fun toPermissionSettings() {
        openAutoStartSettings(IntercomUtils.getXiaomiPermissionIntent())
    }

    private fun openAutoStartSettings(intent: Intent) {
        try {
            // The flag is cleared before launching, so a launch that throws still counts as shown.
            // Any exception, for example when no activity handles the intent, becomes an error
            // snackbar.
            VoipPreferences.storeAutoStartNeedShow(false)
            startActivity(intent)
        } catch (e: Exception) {
            showOnTopSnackbar(R.string.yard_autostart_error)
        }
    }

    private fun BottomSheetDialogFragment.showBottomSheet(type: IntercomSettingsXiaomiType) {
        // The enum name is used as the fragment tag. If a sheet of the same type is already
        // attached, for example after recreation, no second copy is added.
        if (parentFragmentManager.findFragmentByTag(type.name) == null) {
            try {
                showAllowingStateLoss(parentFragmentManager, type.name)
            } catch (e: IllegalStateException) {
                Timber.i(e)
            }
        }
    }

    // yard push problems block

    private fun checkOsState() {
        // The remote flag chooses which of the two views this pass updates: the push-problems card
        // or the notifications banner.
        if (pushProblemInfoEnabled) {
            checkPushProblemInfo()
        } else {
            checkNotificationsBanner()
        }
    }

    private fun checkNotificationsBanner() {
        // The banner is the inverse of the system setting, so disabled notifications show it and
        // enabled ones hide it.
        val areNotificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        with(binding.notificationsBanner.root) {
            isVisible = !areNotificationsEnabled
        }
    }

    private fun checkPushProblemInfo() {
        val problemsList = viewModel.getPushProblemsList()

        with(binding.pushProblemsInfoCardView) {
            // An empty list hides the card and leaves its earlier content and callbacks as they
            // were.
            isVisible = problemsList.isNotEmpty()
            if (problemsList.isNotEmpty()) {
                setProblemsList(problemsList)
                showChat = pushProblemsBlockId != null
                // The chat action goes through the view model, which emits NavEvent.ToChat back to
                // observeNavigation.
                openChatAction = { viewModel.navigateToChat() }
            }
        }
    }

    private fun setNotificationsBannerListener() {
        // A tap on the banner opens the same app notification settings as the
        // ToNotificationsSettings navigation event.
        binding.notificationsBanner.root.setOnClickListener {
            toNotificationsSettings()
        }
    }
}
