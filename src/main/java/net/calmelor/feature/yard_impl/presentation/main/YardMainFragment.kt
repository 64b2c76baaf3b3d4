/*
 * Runs the yard screen: a pager of yard pages with tabs under a swipe-to-refresh layout, plus an
 * address-entry screen, an address-confirmation banner, a subscription button, a VPN warning and a
 * scrolling advertising line. onAttach fills the injected fields, and onViewCreated wires the
 * pager, the view model's LiveData observers and the app-wide event collectors. From then on, the
 * view model's emissions drive the private helpers that switch the flipper screen, submit pages,
 * show banners and navigate. onResume consumes extras from the activity intent: a shared-video
 * link and a deep-linked page name. Each extra is removed once it is used, so it acts only once.
 * Some state is kept in plain fields of the fragment, and the personal-camera flag lives in the
 * view model so it outlives the view.
 */
package net.calmelor.feature.yard_impl.presentation.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import io.sellmair.evas.Events
import io.sellmair.evas.collectEventsAsync
import javax.inject.Inject
import kotlinx.coroutines.Job
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardMainBinding
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.common.data.FragmentResult
import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.component.address_api.data.models.AddressFragmentParams
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.component.advertising_impl.presentation.running_line.block.RenderWithContentPadding
import net.calmelor.component.advertising_impl.presentation.running_line.block.RunningLineBlock
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_api.data.AddressAliasModel
import net.calmelor.feature.yard_data_api.api.model.yard.VpnResult
import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess
import net.calmelor.feature.yard_data_api.api.model.yard.YardSubsType
import net.calmelor.feature.yard_impl.analytics.AccessEvents
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.data.model.YardMainScreens
import net.calmelor.feature.yard_impl.data.model.YardPages
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.main.pages.YardPageFragment
import net.calmelor.feature.yard_impl.presentation.main.pages.YardPagesAdapter
import net.calmelor.feature.yard_share_video_api.YardShareVideoFeatureApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.base.BaseActivity
import net.calmelor.library.core_common.base.BaseFragment
import net.calmelor.library.core_common.events.ActionIntercomOpenFailed
import net.calmelor.library.core_common.events.ActionLoadWithSyncedData
import net.calmelor.library.core_common.events.ActionScreenCreated
import net.calmelor.library.core_common.events.ActionScreenRefresh
import net.calmelor.library.core_common.events.ActionScreenRefreshFinished
import net.calmelor.library.core_common.utils.liveData.ResourceObserver
import net.calmelor.library.core_common.base.SnackAction
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class YardMainFragment :
    BaseFragment(R.layout.fragment_yard_main),
    FragmentResultListener,
    KoinComponent {

    /**
     * Resolved through Koin. It is used both to collect app-wide refresh events and to emit
     * ActionScreenRefreshFinished.
     */
    private val appEvents: Events by inject()
    private val binding: FragmentYardMainBinding by viewBinding(FragmentYardMainBinding::bind)
    /**
     * The factory lambda runs only on first access to viewModel, which happens after onAttach has
     * injected the lateinit factory. Reading viewModel before injection would fail.
     */
    private val viewModel: YardMainViewModel by viewModels { factory }

    private val args: YardMainFragmentArgs by navArgs()
    /**
     * Read once from the navigation arguments. onViewCreated compares it with exact strings, and a
     * null value matches none of them.
     */
    private val sectionParams: String? by lazy { args.yardMainSectionParam }

    @Inject
    lateinit var addressFeatureApi: AddressFeatureApi

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var personalizationFeatureApi: PersonalizationFeatureApi

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var yardShareVideoFeatureApi: YardShareVideoFeatureApi

    /**
     * Both flags are reassigned from sectionParams on every view creation, so any other value
     * resets them to false.
     */
    internal var needOpenGetIntercomAccessBottomSheet = false
    internal var needOpenGrantIntercomAccessBottomSheet = false

    /**
     * The getter reads the view model and ignores the backing field. A value set here therefore
     * survives view recreation for as long as the view model lives.
     */
    internal var needOpenPersonalAddCam: Boolean = false
        get() = viewModel.needPersonalCamAdd
        set(value) {
            field = value
            viewModel.needPersonalCamAdd = value
        }

    /**
     * Holds the last value from the view model's needAddressConfirmation LiveData. onViewCreated
     * uses it to decide whether to ask the view model again; being a plain field, it survives view
     * recreation but not fragment recreation.
     */
    private var needAddressConfirmation = false
    /**
     * Mirrors the view model's flag. While it is true, every emission of needAddressConfirmation
     * also opens the access bottom sheet.
     */
    private var autoConfirmPromptRequired = false

    /**
     * Created anew in each onViewCreated before setupPages attaches it to the pager.
     */
    private var pagesAdapter: YardPagesAdapter? = null

    /**
     * Kept so that onPause and the snackbar's own retry action can dismiss the same instance.
     */
    private var snackBarWithError: Snackbar? = null

    override fun onAttach(context: Context) {
        // The component is initialized and injected before super.onAttach, so every lateinit field
        // is set before any later lifecycle callback reads it.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)

        super.onAttach(context)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Only a true result from the share-video bottom sheet is handled; other keys or a false
        // result are ignored.
        if (requestKey == FRAGMENT_BOTTOM_SHEET_FRAGMENT_KEY &&
            result.getBoolean(FRAGMENT_BOTTOM_SHEET_FRAGMENT_RESULT_KEY)
        ) {
            // Removes the dialog, starts showing access info, and clears the video extras so the
            // next onResume does not open the sheet again.
            yardShareVideoFeatureApi.dialog().removeFragment(childFragmentManager)
            observeAccessInfo()
            removeExtra()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created first because setupPages and every later pages update go through
        // it.
        pagesAdapter = YardPagesAdapter(this)
        // Restores the motion layout progress saved by saveInstanceState before the rest of the
        // view is wired.
        restoreInstanceState(savedInstanceState)
        setRefreshListener()
        registerViewPagerCallback()
        setupPages()
        observe()
        registerRefreshReceiver()
        viewModel.updateDisplayedScreenState()
        // This only starts the VPN check; any warning arrives later through vpnObserver.
        viewModel.checkVpn()

        // A request already stored in the view model is kept. Otherwise the flag turns on only for
        // the exact parameter "PersonalCamAdd".
        if (!needOpenPersonalAddCam) needOpenPersonalAddCam = sectionParams == "PersonalCamAdd"
        needOpenGetIntercomAccessBottomSheet = if (sectionParams == "GetYardPermission") {
            true
        } else {
            false
        }

        needOpenGrantIntercomAccessBottomSheet = if (sectionParams == "GiveYardPermission") {
            true
        } else {
            false
        }

        // When the profile requires confirmation and it is not yet known to be needed, the view
        // model is asked and the method returns. Pages are then observed from
        // needAddressConfirmationObserver, and the running-line setup below does not run for this
        // view.
        if (viewModel.profileShowAddressConfirm && !needAddressConfirmation) {
            viewModel.getNeedAddressConfirmation()
            return
        } else {
            hideConfirmAddressBanner()
            observePages()
        }

        // The composition is disposed together with the view tree's lifecycle, so it ends with
        // this fragment's view.
        binding.runningLine.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        binding.runningLine.setContent {
            // Takes the first RunningLineBlock of the YARD advertising content, or null when there
            // is no content or no such block. That nullable value is passed to
            // RenderWithContentPadding together with the refresh layout.
            rememberAdvertisingContent(AdvertisingScreen.YARD).value?.blocks?.filterIsInstance<RunningLineBlock>()?.firstOrNull().RenderWithContentPadding(
                contentView = binding.yardMainRefresh,
            )
        }
    }

    /**
     * Called after every pages update. The flag is not cleared here, so every later list
     * submission jumps to the home-cameras page again, without animation, while it stays true.
     */
    private fun handlePersonalCamAdd() {
        if (needOpenPersonalAddCam) {
            val homeCamerasPageIndex = pagesAdapter?.getPositionByPage(YardPages.HOME_CAMERAS)
            homeCamerasPageIndex?.let { binding.content.pages.setCurrentItem(it, false) }
        }
    }

    /**
     * The collectors run in the view's lifecycleScope, so they end with the view. The returned Job
     * is the one for the last collector only.
     */
    private fun registerRefreshReceiver(): Job = with(viewLifecycleOwner.lifecycleScope) {
        collectEventsAsync<ActionIntercomOpenFailed>(appEvents) {
            showOnTopSnackbarRed(it.errorMessage ?: getString(R.string.intercom_open_failed_message))
        }

        collectEventsAsync<ActionLoadWithSyncedData>(appEvents) {
            refreshData()
        }

        collectEventsAsync<ActionScreenRefresh>(appEvents) {
            refreshData()
        }

        collectEventsAsync<ActionScreenCreated>(appEvents) {
            refreshData()
        }
    }

    private fun refreshData() {
        // Event-driven refreshes show no spinner. Only the swipe gesture passes showRefreshing = true.
        viewModel.refresh(showRefreshing = false)
        viewModel.refreshAccessInfo()
        // An empty bundle under HOME_CAMERA_UPDATE_KEY is sent on the child fragment manager as a
        // signal for child pages that listen for that key.
        childFragmentManager.setFragmentResult(HOME_CAMERA_UPDATE_KEY, bundleOf())
        // Emitted right after the refresh requests are made, not after the data has arrived.
        appEvents.emitAsync(ActionScreenRefreshFinished())
    }

    /**
     * Bound to the view lifecycle and registered again on every onResume. Each registration
     * replaces the previous listener for the same key.
     */
    private fun setFragmentResultListener() =
        childFragmentManager.setFragmentResultListener(FRAGMENT_BOTTOM_SHEET_FRAGMENT_KEY, viewLifecycleOwner, this)

    override fun onResume() {
        super.onResume()
        // The shared-video extras are handled before the deep-link page and the balance alert, and
        // the result listener is registered right after the sheet may have been shown.
        openBottomSheetVideoFragment()
        setFragmentResultListener()
        setInitialPage()
        viewModel.checkBalanceRefillAlert()
    }

    override fun onPause() {
        super.onPause()
        // hideSnackBarWithError also drops the reference, so the error snackbar is gone whenever
        // the fragment pauses.
        hideSnackBarWithError()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Unregistered before super.onDestroyView, while the binding can still reach the pager.
        unregisterViewPagerCallback()
        super.onDestroyView()
    }

    private fun registerViewPagerCallback() {
        binding.content.pages.registerOnPageChangeCallback(viewPagerCallback)
    }

    private fun unregisterViewPagerCallback() {
        binding.content.pages.unregisterOnPageChangeCallback(viewPagerCallback)
    }

    private fun observe() {
        // Besides the spinner, this observer retries the deep-link page each time a refresh ends.
        viewModel.isRefreshing().observe(viewLifecycleOwner, refreshingObserver)
        viewModel.displayedScreen.observe(viewLifecycleOwner, displayedScreenObserver)
        viewModel.fakeUserAddress.observe(viewLifecycleOwner, fakeUserAddressObserver)
        viewModel.needAddressConfirmation.observe(viewLifecycleOwner, needAddressConfirmationObserver)
        viewModel.address.observe(viewLifecycleOwner, addressObserver)
        viewModel.subtitleNavigationSection.observe(viewLifecycleOwner, subtitleNavigationSectionObserver)
        viewModel.autoConfirmPromptRequired.observe(viewLifecycleOwner, autoConfirmPromptRequiredObserver)
        viewModel.onAccessInfoLoadFailed.observe(viewLifecycleOwner, accessInfoLoadFailedObserver)
        viewModel.checkVpnResult.observe(viewLifecycleOwner, vpnObserver)
        // Every emission shows the balance alert; the emitted value itself is ignored.
        viewModel.showBalanceRefillAlert.observe(viewLifecycleOwner, { showBalanceRefillAlert() })
    }

    /**
     * It may be called several times, from onResume and from the bottom-sheet result. LiveData
     * ignores a repeat observe of the same observer with the same owner.
     */
    private fun observeAccessInfo() = viewModel.accessInfo.observe(viewLifecycleOwner, accessInfoObserver)

    private fun observePages() {
        // hasObservers counts observers of any owner, but only this view's observers are removed.
        // Re-adding makes LiveData deliver the current list again, which is why the several
        // callers of observePages trigger a fresh updatePages.
        if (viewModel.pagesList.hasObservers()) {
            viewModel.pagesList.removeObservers(viewLifecycleOwner)
        }
        viewModel.pagesList.observe(viewLifecycleOwner, pagesListObserver)
    }

    private fun setupPages() {
        binding.content.pages.adapter = pagesAdapter
        // Tab titles come from the adapter's string resources. If the adapter is null, a tab gets
        // no text.
        TabLayoutMediator(binding.content.tabLayout, binding.content.pages) { tab, position ->
            pagesAdapter?.let {
                tab.text = getString(it.getTitle(position))
            }
        }.attach()
    }

    /**
     * A failing progress read is only logged, and the bundle is then saved without the progress
     * key.
     */
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private fun saveInstanceState(outState: Bundle) {
        try {
            outState.putFloat(MOTION_PROGRESS_STATE, binding.yardMainContent.progress)
        } catch (error: IllegalStateException) {
            Timber.i(error, "Save yard state error")
        }
    }

    private fun restoreInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // A missing key restores progress 0f.
            val progress = savedInstanceState.getFloat(MOTION_PROGRESS_STATE, MOTION_PROGRESS_DEFAULT)
            binding.yardMainContent.progress = progress
        }
    }

    private fun updatePages(pagesList: List<YardPageFragment>) {
        pagesAdapter?.submitList(pagesList)
        // Tabs are visible only for two or more pages. One page or none hides them.
        if (pagesList.size > 1) showTabs() else hideTabs()
        handlePersonalCamAdd()
    }

    private fun setInitialPage() {
        // Elvis binds tighter than >, so the check is (size ?: 0) > 1. The extra is removed before
        // the lookup, so a deep link is used once even if no page matches. For example,
        // "HOME_CAMERAS" with pages [X, HOME_CAMERAS] finds index 1 and scrolls there with
        // animation.
        if (isAdded && !binding.yardMainRefresh.isRefreshing && pagesAdapter?.differ?.currentList?.size ?: 0 > 1) {
            activity?.intent?.extras
                ?.takeIf { it.containsKey(KEY_DEEPLINK_YARD_PAGE) }
                ?.getString(KEY_DEEPLINK_YARD_PAGE)
                ?.also { requiredPage ->
                    activity?.intent?.removeExtra(KEY_DEEPLINK_YARD_PAGE)
                    pagesAdapter?.differ?.currentList
                        ?.indexOfFirst { it.page.name == requiredPage }
                        ?.takeIf { it != -1 }
                        ?.also { pageIndex -> binding.content.pages.setCurrentItem(pageIndex, true) }
                }
        }
    }

    private fun showTabs() = binding.content.tabLayout.setVisible()

    private fun hideTabs() = binding.content.tabLayout.setGone()

    private fun setRefreshListener() {
        binding.yardMainRefresh.apply {
            setOnRefreshListener {
                // Unlike refreshData, a swipe shows the spinner and neither refreshes access info
                // nor emits ActionScreenRefreshFinished.
                viewModel.refresh(showRefreshing = true)
                childFragmentManager.setFragmentResult(HOME_CAMERA_UPDATE_KEY, bundleOf())
            }
            // Enabled here, but toggleRefreshState may switch it off again later.
            isEnabled = true
        }
    }

    private fun setMenuButtons(access: YardAccess) {
        // Runs on each access-info load, so click listeners are replaced with ones capturing the
        // latest access.
        setupQuestionBtn()
        setupSubsBtn(access)
    }

    private fun setupQuestionBtn() {
        binding.yardQuestionBtn.setOnClickListener {
            // The block id comes from the currently shown page and is used both for tracking and
            // as the chat start block.
            val blockId = viewModel.getQuestionBlockId(
                pagesAdapter?.getPage(binding.content.pages.currentItem)
            )
            viewModel.trackSupportChatEvent(blockId)
            toChat(blockId)
        }
    }

    private fun setupSubsBtn(access: YardAccess) {
        binding.yardSubsBtn.run {
            // The button appears only when hasUdr is set and the yard is not free.
            // subscriptionType is matched against the type strings; for example, PRO_PLUS with
            // hasSubscription false gives the inactive pro-plus icon. An unknown type hides the
            // button, although its click listener is still set.
            if (access.hasUdr && !access.freeYard) {
                (
                    when (access.subscriptionType) {
                        YardSubsType.PRO.type ->
                            if (access.hasSubscription) {
                                R.drawable.ic_yard_pro_active
                            } else {
                                R.drawable.ic_yard_pro_inactive
                            }
                        YardSubsType.PRO_PLUS.type ->
                            if (access.hasSubscription) {
                                R.drawable.ic_yard_pro_plus_active
                            } else {
                                R.drawable.ic_yard_pro_plus_inactive
                            }
                        else -> null
                    }
                    )?.let {
                    setImageResource(it)
                    setVisible()
                } ?: run {
                    setGone()
                }
                setOnClickListener { onSubscriptionClick(access.hasSubscription) }
            } else {
                setGone()
            }
        }
    }

    private fun showSellingIfNeeded(access: YardAccess) {
        // The selling screen opens on its own only when resumed, on first launch, without a
        // subscription and for a non-roommate.
        if (isResumed && viewModel.isFirstLaunch() && !access.hasSubscription && !viewModel.isAbonentRoommate()) {
            toSellingScreen()
        }
    }

    private fun toSellingScreen() {
        // Roommates see an alert instead of the selling screen. The same check guards subscription
        // management below.
        if (viewModel.isAbonentRoommate()) {
            showRoommateAlert()
            return
        }

        sectionNavigator.toSection(requireActivity(), AppSection.YARD_SELLING)
    }

    private fun toSubscriptionManagement() {
        if (viewModel.isAbonentRoommate()) {
            showRoommateAlert()
            return
        }
        viewModel.trackEvent(AnalyticsEvent.SUBSCRIPTION_MANAGEMENT_SCREEN_CLICK)
        viewModel.trackScreen(ScreenEvent.YARD_SUB_MANAGEMENT_CLICK)
        sectionNavigator.toSection(requireActivity(), AppSection.SUBSCRIPTION_MANAGEMENT)
    }

    private fun showRoommateAlert() {
        showStateAlert(
            title = CoreCommonUiR.string.yard_roommate_alert_title,
            subtitle = CoreCommonUiR.string.yard_roommate_alert_subtitle,
            negativeAction = getString(CoreCommonUiR.string.yard_done_btn) to {},
            alertState = AlertState.FAILURE
        )
    }

    private fun toChat(blockId: String?) {
        // startBlockId is passed only for a non-null block id; otherwise the chat opens with no
        // arguments.
        val arguments = blockId?.let { hashMapOf("startBlockId" to blockId) } ?: emptyMap()
        sectionNavigator.toSection(requireActivity(), AppSection.CHAT, arguments)
    }

    private fun onSubscriptionClick(hasSubscription: Boolean) {
        if (hasSubscription) {
            toSubscriptionManagement()
        } else {
            toSellingScreen()
        }
    }

    private fun updateUserAddress(flatId: String?) {
        // A selected address without a flat id is treated as a failed update.
        if (flatId != null) {
            viewModel.updateUserAddress(flatId)
        } else {
            onAddressUpdateError()
        }
    }

    private fun setMainScreen(screen: YardMainScreens) {
        val isAddressScreen = screen == YardMainScreens.ADDRESS

        // The address input fragment exists only on the ADDRESS screen. Leaving that screen
        // removes it and clears its "OK" result listener.
        if (isAddressScreen) {
            addInputAddressFragment()
        } else {
            removeInputAddressFragment()
        }

        // The flipper child is picked by screen.index, and pull-to-refresh is off on the address
        // screen.
        binding.yardMainFlipper.displayedChild = screen.index
        toggleRefreshState(!isAddressScreen)
    }

    private fun onAddressUpdated(isFakeAddress: Boolean?) {
        // Only an explicit false counts as success; null or true goes to the error path. On
        // success, access info is reloaded, pages are observed again, and the confirmation is
        // either requested or the banner hidden.
        if (isFakeAddress == false) {
            viewModel.refreshAccessInfo()
            observePages()
            if (viewModel.profileShowAddressConfirm) {
                viewModel.getNeedAddressUpdatedConfirmation()
            } else {
                hideConfirmAddressBanner()
            }
        } else {
            onAddressUpdateError()
        }
    }

    private fun onAddressUpdateError() {
        // Stops the spinner that fakeUserAddressObserver started in its loading state.
        showRefreshing(false)
        showOnTopSnackbar(R.string.intercom_address_update_fail)
    }

    private fun addressFragmentIsAdded() = addressFeatureApi
        .selectorAddressFragmentInteractor()
        .isAdded(childFragmentManager)

    private fun addInputAddressFragment() {
        // Guards against adding the fragment twice and registering the result listener again.
        if (addressFragmentIsAdded()) return
        val helperText = getString(R.string.yard_address_helper_text)
        val regionText = getString(R.string.yard_address_region_text)
        val acceptButtonText = getString(R.string.yard_address_accept_btn_text)
        addressFeatureApi
            .selectorAddressFragmentInteractor()
            .provideFragment(
                binding.address.yardInputAddressContainer.id,
                childFragmentManager,
                AddressFragmentParams(
                    helperText = helperText,
                    regionText = regionText,
                    acceptButtonText = acceptButtonText
                )
            )

        // The listener lives on the activity's fragment manager under "OK", bound to this view's
        // lifecycle. It is also cleared explicitly in removeInputAddressFragment.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "OK",
            viewLifecycleOwner
        ) { _, params ->
            val selectedAddress: FragmentResult<SelectedAddress>? =
                params.getSerializable("address") as? FragmentResult<SelectedAddress>
            // A missing bundle entry, a payload of another type or any non-Success result all
            // count as an error.
            if (selectedAddress is FragmentResult.Success) {
                updateUserAddress(selectedAddress.value?.flatId)
            } else {
                onAddressUpdateError()
            }
        }
    }

    private fun removeInputAddressFragment() {
        addressFeatureApi
            .selectorAddressFragmentInteractor()
            .removeFragment(childFragmentManager)
        requireActivity().supportFragmentManager.clearFragmentResultListener("OK")
    }

    private fun showConfirmAddressBanner() {
        binding.content.yardConfirmAddressBanner.apply {
            setMessage(getString(R.string.intercom_list_banner_need_address_confirmation))
            // The banner's button starts the contract access flow through confirmAddress.
            setRightButton(
                text = getString(R.string.intercom_need_address_confirm_btn),
                vertical = false,
                action = ::confirmAddress
            )
            showWithoutAnimation()
        }
    }

    private fun hideConfirmAddressBanner() {
        binding.content.yardConfirmAddressBanner.dismiss()
    }

    private fun confirmAddress() {
        viewModel.trackEvent(AnalyticsEvent.YARD_CONFIRM_ADDRESS_ACCESS)
        viewModel.trackScreen(ScreenEvent.YARD_CONFIRM_ADDRESS_ACCESS)
        showAccessBottomSheet()
    }

    private fun setAddress(address: String) {
        // An empty address shows the placeholder string instead.
        binding.subTitle.text = address.ifEmpty { getString(R.string.yard_address_unknown) }
    }

    private fun setSubtitleClickListener(appSection: AppSection?) {
        // Null hides the arrow and removes the click. PROFILE_MANAGE_CONTRACT opens the
        // change-address bottom sheet. Any other section is navigated to directly.
        when (appSection) {
            null -> {
                binding.yardSubTitleArrow.setGone()
                binding.yardPersonalization.setOnClickListener(null)
            }
            AppSection.PROFILE_MANAGE_CONTRACT -> {
                binding.yardSubTitleArrow.setVisible()
                binding.yardPersonalization.setOnClickListener {
                    personalizationFeatureApi.changeAddressBottomSheet.show(childFragmentManager)
                    viewModel.trackNewEvent(CoreAnalyticsEvent.YARD_SCREEN_BOTTOM_SHEET_CHOOSE_ADDRESS_VIEW)
                }
            }
            else -> {
                binding.yardSubTitleArrow.setVisible()
                binding.yardPersonalization.setOnClickListener {
                    sectionNavigator.toSection(requireActivity(), appSection)
                }
            }
        }
    }

    private fun showRefreshing(isRefreshing: Boolean) {
        binding.yardMainRefresh.isRefreshing = isRefreshing
    }

    private fun toggleRefreshState(isRefreshEnabled: Boolean) {
        // Shared by the screen switch, the pager drag callback and null access info, so the last
        // call wins. For example, a pager scroll settling to idle sets it back to true.
        binding.yardMainRefresh.isEnabled = isRefreshEnabled
    }

    private val refreshingObserver = Observer<Boolean> { isRefreshing ->
        showRefreshing(isRefreshing)
        // Once a refresh ends, the deep-link page is tried, since setInitialPage skips while
        // refreshing.
        if (!isRefreshing) {
            setInitialPage()
        }
    }

    /**
     * LiveData delivers null when there is no access info.
     */
    private val accessInfoObserver = Observer<YardAccess?> { accessRights ->
        if (accessRights == null) onYardAccessIsNull() else onYardAccessLoaded(accessRights)
    }

    private val displayedScreenObserver = Observer<YardMainScreens> { screen -> setMainScreen(screen) }

    /**
     * In the loading state the spinner shows until onAddressUpdated or onAddressUpdateError runs.
     */
    private val fakeUserAddressObserver = ResourceObserver<Boolean> { resource ->
        resource.handleState(
            onLoading = { showRefreshing(true) },
            onSuccess = { onAddressUpdated(it) },
            onError = { _, _, _ -> onAddressUpdateError() }
        )
    }

    /**
     * The banner is shown on every emission, false included, and is hidden again below only when
     * confirmation is not needed and an address exists. For example, false with no address leaves
     * the banner visible and pages unobserved.
     */
    private val needAddressConfirmationObserver = Observer<Boolean> { needConfirmation ->
        needAddressConfirmation = needConfirmation
        showConfirmAddressBanner()
        if (autoConfirmPromptRequired) {
            showAccessBottomSheet()
        }
        if (!needAddressConfirmation && viewModel.hasAddress) {
            hideConfirmAddressBanner()
            observePages()
        }
    }
    /**
     * The alias is preferred; the plain address is used when the alias is null.
     */
    private val addressObserver = Observer<AddressAliasModel> { address -> setAddress(address.alias ?: address.address) }
    private val subtitleNavigationSectionObserver =
        Observer<AppSection?> { appSection -> setSubtitleClickListener(appSection) }
    private val autoConfirmPromptRequiredObserver =
        Observer<Boolean> { autoConfirmPromptRequired = it }
    /**
     * Any emission shows the retry snackbar; the Unit payload carries nothing.
     */
    private val accessInfoLoadFailedObserver = Observer<Unit?> { showSnackBarWithError() }

    private val pagesListObserver = Observer<List<YardPageFragment>> {
        // A null list is ignored and leaves the current pages in place.
        it?.let { pagesList -> updatePages(pagesList) }
    }

    private val vpnObserver = Observer<VpnResult> { vpnResult ->
        if (vpnResult.result) {
            val description = vpnResult.message ?: getString(R.string.vpn_snackbar_warning_text)
            with(binding.vpnSnackbarView) {
                message = description
                onClick = {
                    setGone()
                    viewModel.trackEvent(CoreAnalyticsEvent.SNEKBAR_VPN_OK_CLICK)
                }
                setVisible()
            }
            viewModel.trackEvent(CoreAnalyticsEvent.SNEKBAR_VPN_SHOW)
        }
    }

    // Pull-to-refresh is disabled while the pager is being dragged
    private val viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            toggleRefreshState(isRefreshEnabled = state != ViewPager2.SCROLL_STATE_DRAGGING)
            super.onPageScrollStateChanged(state)
        }
    }

    private fun onYardAccessLoaded(accessRights: YardAccess) {
        // A refresh and the automatic selling check run only with address authorization. Menu
        // buttons are set up in every case.
        if (accessRights.hasAddrAuth) {
            viewModel.refresh()
            showSellingIfNeeded(accessRights)
        }

        setMenuButtons(accessRights)
    }

    /**
     * Without access info, pull-to-refresh is turned off until another toggleRefreshState call.
     */
    private fun onYardAccessIsNull() = toggleRefreshState(isRefreshEnabled = false)

    private fun showAccessBottomSheet() {
        // The sheet reports back through three callbacks. The fallback one only recomputes the
        // displayed screen in the view model.
        personalizationFeatureApi.contractAccessBottomSheet.show(
            fragment = this,
            onConfirmPassword = ::toConfirmPassword,
            onConfirmCode = ::toConfirmCode,
            onConfirmCodeFallback = ::toConfirmCodeFallback
        )
    }

    private fun toConfirmPassword() = sectionNavigator.toSection(
        requireActivity(),
        AppSection.CONTRACT_ACCESS_REQUEST_BY_LOGIN
    )

    private fun toConfirmCode() = sectionNavigator.toSection(
        requireActivity(),
        AppSection.CONTRACT_CONFIRM_ACCESS
    )

    private fun toConfirmCodeFallback() = viewModel.updateDisplayedScreenState()

    private fun openBottomSheetVideoFragment() {
        // Nothing is done while the share dialog is already showing, so repeated resumes do not
        // stack it.
        if (!isAdded) return
        val bottomSheetShareVideo = yardShareVideoFeatureApi.dialog()
        if (bottomSheetShareVideo.isAdded(childFragmentManager)) return
        val url = activity?.intent?.extras?.takeIf { it.containsKey(FRAGMENT_VIDEO_FULL_URL_KEY) }?.getString(FRAGMENT_VIDEO_FULL_URL_KEY)
        val date = activity?.intent?.extras?.takeIf { it.containsKey(FRAGMENT_VIDEO_EXPIRED_DATE) }?.getString(FRAGMENT_VIDEO_EXPIRED_DATE)
        // Opening from a link is tracked only when both extras are present.
        if (url != null && date != null) {
            viewModel.trackEvent(AnalyticsEvent.VIDEO_SHARE_MP_OPEN_FROM_LINK)
            viewModel.trackScreen(ScreenEvent.VIDEO_SHARE_MP_OPEN_FROM_LINK)
        }
        // With a date, a link that is still available opens the preview; otherwise the share
        // dialog is shown and its result returns through onFragmentResult. Without a date, access
        // info is observed right away.
        if (date != null) {
            if (yardShareVideoFeatureApi.link().isAvailable(date)) {
                toPreviewScreen(url, date)
            } else {
                yardShareVideoFeatureApi.dialog().provideFragment(childFragmentManager)
            }
        } else {
            observeAccessInfo()
        }
    }

    private fun toPreviewScreen(url: String?, date: String?) {
        // With a null or empty url nothing happens, and the extras stay for the next onResume to
        // check again.
        if (!url.isNullOrEmpty()) {
            removeExtra()
            val arguments = mapOf(
                PREVIEW_URL to url,
                PREVIEW_EXPIRED_DATE to date
            )
            sectionNavigator.toSection(
                requireActivity(),
                AppSection.PREVIEW_FRAGMENT_VIDEO,
                arguments
            )
        }
    }

    private fun toPay() {
        sectionNavigator.toSection(
            requireActivity(),
            AppSection.PAY
        )
    }

    private fun showBalanceRefillAlert() {
        // The alert is marked as viewed before it is shown.
        viewModel.setBalanceRefillAlertViewed()
        showStateAlert(
            title = getString(R.string.yard_pay_alert_title),
            subtitle = getString(R.string.yard_pay_alert_subtitle),
            negativeAction = getString(R.string.yard_block_neg_btn) to {},
            positiveAction = getString(R.string.yard_block_money_btn) to { toPay() },
            alertState = AlertState.FAILURE
        )
    }

    private fun removeExtra() {
        activity?.intent?.removeExtra(FRAGMENT_VIDEO_FULL_URL_KEY)
        activity?.intent?.removeExtra(FRAGMENT_VIDEO_EXPIRED_DATE)
    }

    private fun showSnackBarWithError() {
        // The cast requires the host activity to be a BaseActivity.
        snackBarWithError = (requireActivity() as BaseActivity).showSnack(
            message = getString(R.string.yard_error_try_again_message),
            actionName = getString(R.string.yard_btn_retry),
            snackAction = object : SnackAction {
                override fun action() {
                    hideSnackBarWithError()
                    viewModel.refreshAccessInfo()
                }
            },
            duration = SNACK_WITH_ERROR_DURATION
        )

        viewModel.trackEvent(
            AccessEvents.YARD_ADDRESS_CONFIRMATION_TOAST_VIEW,
            bundleOf(Params.TYPE.value to Params.ERROR.value)
        )
    }

    private fun hideSnackBarWithError() {
        snackBarWithError?.dismiss()
        snackBarWithError = null
    }

    companion object {
        private const val KEY_DEEPLINK_YARD_PAGE = "yard_screen_page"
        private const val MOTION_PROGRESS_STATE = "motion_progress"
        private const val MOTION_PROGRESS_DEFAULT = 0f

        private const val SNACK_WITH_ERROR_DURATION = 8000

        /**
         * Keys of the activity intent extras. They are removed through removeExtra once consumed.
         */
        private const val FRAGMENT_VIDEO_FULL_URL_KEY = "fullUrl"
        private const val FRAGMENT_VIDEO_EXPIRED_DATE = "expired"
        private const val PREVIEW_URL = "preview url"
        private const val PREVIEW_EXPIRED_DATE = "preview expired date"
        /**
         * Request and result keys used between this fragment and the share-video bottom sheet.
         */
        private const val FRAGMENT_BOTTOM_SHEET_FRAGMENT_KEY = "fragment bottomSheet key"
        private const val FRAGMENT_BOTTOM_SHEET_FRAGMENT_RESULT_KEY = "fragment bottomSheet result key"
        /**
         * Used only as a signal on the child fragment manager; the bundle sent with it is always
         * empty.
         */
        private const val HOME_CAMERA_UPDATE_KEY = "home_camera_update_key"
    }
}
