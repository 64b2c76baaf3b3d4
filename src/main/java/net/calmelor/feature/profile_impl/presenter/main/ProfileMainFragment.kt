/*
 * Renders the profile home screen: name, phone, account number, a current-address subtitle, a menu
 * list, social links, app info, an address warning banner and advertising blocks. onViewCreated
 * binds the adapter, listeners, app-event receiver and view model LiveData to the views, and
 * onResume re-reads plain view model values into the views. Menu clicks go through an ordered
 * chain of name checks that decide on analytics and section navigation. An address picked on
 * another screen returns through the back stack's saved state and starts an update; on success the
 * views are redrawn and the confirm flag is reloaded. An onboarding block that the Compose content
 * captures is shown on a later onResume and then cleared.
 */
package net.calmelor.feature.profile_impl.presenter.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setDrawable
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.utils.Resource
import io.sellmair.evas.Events
import io.sellmair.evas.collectEventsAsync
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.feature.profile_impl.databinding.FragmentProfileMainBinding
import net.calmelor.android.library.core_common_ui.R as RCommon
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.component.advertising_impl.presentation.on_boarding.block.OnBoardingStoryBlock
import net.calmelor.component.advertising_impl.presentation.running_line.block.RunningLineBlock
import net.calmelor.component.advertising_impl.presentation.running_line.block.RenderWithContentPadding
import net.calmelor.component.personalization_api.data.AddressAliasModel
import net.calmelor.component.personalization_api.data.ContractChangeState
import net.calmelor.component.personalization_impl.presentation.changeaddress.analytics.ParentFragmentName
import net.calmelor.feature.profile_impl.data.analytics.ProfileMainAnalyticsEvent
import net.calmelor.feature.profile_impl.data.analytics.ProfileSettingsAnalyticsEvent
import net.calmelor.feature.profile_impl.data.analytics.ScreenEvent
import net.calmelor.feature.profile_impl.data.menu.MenuItem
import net.calmelor.feature.profile_impl.data.menu.MenuItemName
import net.calmelor.feature.profile_impl.di.ProfileComponentProvider
import net.calmelor.feature.profile_impl.presenter.adapter.MenuItemOutline
import net.calmelor.feature.profile_impl.presenter.adapter.MenuSectionOutline
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileFragment
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.events.ActionLoadWithSyncedData
import net.calmelor.library.core_common.events.ActionScreenRefreshFinished
import net.calmelor.library.core_common.listeners.setSafeOnClickListener
import net.calmelor.library.core_common.openBrowserIntent
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_navigation.section.AppSection
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProfileMainFragment
    : BaseProfileFragment(R.layout.fragment_profile_main), KoinComponent {
    // Written from inside the Compose content and read by showOnboarding on resume; nulling it
    // after showing stops the next resume from showing the same block again, unless the
    // composition sets it once more.
    private var onBoardingBlock: OnBoardingStoryBlock? = null

    private val appEvents: Events by inject()

    // Mirrors viewModel.promptAddressConfirm, which is only observed when hasPersonalization is
    // true, so otherwise it stays false.
    private var promptAddressConfirm: Boolean = false

    override val screenName = ScreenEvent.PROFILE_MAIN

    override val titleResId = R.string.profile_main_title
    override val showActionBar = false

    // Binds to requireView(), so the binding is only usable between onViewCreated and view
    // destruction.
    private val binding by viewBinding { fragment: ProfileMainFragment ->
        FragmentProfileMainBinding.bind(fragment.requireView())
    }

    private val viewModel: ProfileMainViewModel by viewModels { viewModelFactory }

    // The first access, from onAttach, initialises the provider with the application and then
    // fetches the component.
    private val profileComponent by lazy {
        ProfileComponentProvider.initAndGet(requireActivity().application)
        ProfileComponentProvider.getComponent()
    }

    private val swipeRefreshObserver = Observer(::showSwipeRefresh)
    private val shimmerObserver = Observer(::showShimmer)
    // Only a true value redraws the views; false is ignored.
    private val dataLoadObserver = Observer<Boolean> { isLoaded -> if (isLoaded) handleDataLoad() }
    private val menuItemsObserver = Observer<List<Item>> { menuItemsAdapter.submitList(it) }
    private val promptAddressConfirmObserver = Observer<Boolean> { promptAddressConfirm = it }
    private val needAddressConfirmObserver = Observer<Boolean> { setAddressWarning() }
    private val addressUpdateObserver = Observer<Resource<Boolean>> { resource ->
        resource?.handleState(
            onSuccess = { onAddressUpdated() },
            onError = { errorMsg, _, _ -> showErrorAlert(errorMsg) }
        )
    }
    // A non-null alias wins even if it is empty; the address is used only when the alias is null.
    // Example: alias null and address "" shows the address_unknown string.
    private val addressUiObserver = Observer<AddressAliasModel> { addressModel ->
        val text = addressModel.alias
            ?: addressModel.address.ifEmpty { getString(RCommon.string.address_unknown) }
        binding.subtitle.text = text
    }

    private lateinit var menuItemsAdapter: OutlinesAdapter
    // Order of the branches matters: CONTRACTS or TRUSTEES without personalization hits the
    // no-profile alert before the sharing or address branches. Example: TRUSTEES with
    // hasPersonalization false shows the alert; with true it goes to toSharing. Names without a
    // branch fall through to toScreen.
    private val menuItemClickListener: (MenuItem) -> Unit = { menuItem ->
        val menuItemName = menuItem.name

        when {
            onNavigateNoProfile(menuItemName) -> handleNoProfile()
            onNavigateSharing(menuItemName) -> toSharing(menuItem)
            onNavigateManageAddress(menuItemName) -> toManageAddress(menuItem)
            onNavigateFeedback(menuItemName) -> toFeedback()
            // Pay places screen
            onNavigatePayPlaces(menuItemName) -> toPayPlaces(menuItem)
            // Rate support service screen
            onNavigateRateSupport(menuItemName) -> toRateSupport(menuItem)

            else -> toScreen(menuItem)
        }
    }

    // A result bundle without a "flatId" string is ignored.
    private val backStackResultObserver = Observer<Bundle> { bundle ->
        bundle.getString("flatId")?.let(::onAddressSelected)
    }

    private val onSwipeRefresh = SwipeRefreshLayout.OnRefreshListener { viewModel.swipeRefresh() }

    private val onContractChange: (ContractChangeState) -> Unit = { state ->
        state.handleState(onSuccess = ::onContractChangeSuccess)
    }

    // Each read looks up the "profile_address_result" LiveData on the current entry's saved state
    // handle and then removes that key from the handle, so the getter has a side effect. It
    // returns null when there is no nav controller or no current entry.
    private val backStackResult: MutableLiveData<Bundle>?
        get() {
            val entry = navController?.currentBackStackEntry?.savedStateHandle
            val liveData =
                entry?.getLiveData<Bundle>("profile_address_result")

            entry?.remove<Bundle>("profile_address_result")

            return liveData
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onViewCreated first reads viewModel and the other injected
        // members.
        profileComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before setupObservers, since menuItemsObserver submits to the
        // lateinit menuItemsAdapter and would throw if a value arrived first.
        setupAdapter()
        setupListeners()
        setupReceivers()
        setupObservers()

        // Without personalization nothing is loaded, so pull-to-refresh is disabled, the warning
        // banner is hidden and the shimmer is turned off to show the plain fields.
        if (viewModel.hasPersonalization) {
            viewModel.refresh()
        } else {
            binding.swipeRefresh.isEnabled = false
            binding.content.addressWarning.root.visibility = View.GONE
            showShimmer(false)
        }

        with(binding.runningLine) {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it doesn't
            // outlive the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val content = rememberAdvertisingContent(
                    AdvertisingScreen.PROFILE
                ).value

                // Takes the first RunningLineBlock, if any; the extension is also called on null
                // and pads binding.swipeRefresh for the running line.
                content
                    ?.blocks
                    ?.filterIsInstance<RunningLineBlock>()
                    ?.firstOrNull()
                    .RenderWithContentPadding(contentView = binding.swipeRefresh)

                // Recorded during composition rather than shown here; onResume hands it to
                // showOnboarding.
                onBoardingBlock = content
                    ?.blocks
                    ?.filterIsInstance<OnBoardingStoryBlock>()
                    ?.firstOrNull()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Registered again on each resume, so a contract change reported through the view model
        // refreshes the data.
        viewModel.setOnContractChangeListener(onContractChange)
        // Re-reads fio, phone, account number and app info every time the screen comes back to the
        // front.
        setupView()
        showOnboarding(onBoardingBlock)
    }

    private fun showOnboarding(onBoarding: OnBoardingStoryBlock?) {
        if (onBoarding == null) return

        val provider = advertisingComponentApi.advertisingBottomSheetProvider()
        // The block is serialized with kotlinx.serialization and passed to the bottom sheet
        // provider as a JSON string.
        val data = Json.encodeToString(onBoarding)

        provider.showAdvertisingOnBoarding(data, requireContext())
        onBoardingBlock = null
    }

    private fun setupReceivers() {
        // Collected in the view lifecycle scope, so collection stops with the view; after
        // redrawing, ActionScreenRefreshFinished is emitted back on the same event bus.
        viewLifecycleOwner.lifecycleScope.collectEventsAsync<ActionLoadWithSyncedData>(appEvents) {
            handleDataLoad()
            appEvents.emitAsync(ActionScreenRefreshFinished())
        }
    }

    private fun setupObservers() {
        // The getter is called only here, so the address result key is removed once per view
        // creation.
        backStackResult?.observe(viewLifecycleOwner, backStackResultObserver)
        viewModel.menuItems.observe(viewLifecycleOwner, menuItemsObserver)
        viewModel.addressUpdate.observe(viewLifecycleOwner, addressUpdateObserver)
        viewModel.hasLoadedData.observe(viewLifecycleOwner, dataLoadObserver)
        viewModel.isSwipeRefreshing.observe(viewLifecycleOwner, swipeRefreshObserver)
        viewModel.isShimmering.observe(viewLifecycleOwner, shimmerObserver)
        viewModel.addressUi.observe(viewLifecycleOwner, addressUiObserver)

        // The address-confirmation flags only exist with personalization, so their observers are
        // skipped otherwise.
        if (viewModel.hasPersonalization) {
            viewModel.needAddressConfirm.observe(viewLifecycleOwner, needAddressConfirmObserver)
            viewModel.promptAddressConfirm
                .observe(viewLifecycleOwner, promptAddressConfirmObserver)
        }
    }

    private fun setupAdapter() {
        menuItemsAdapter = OutlinesAdapter(
            listOf(
                MenuItemOutline(menuItemClickListener),
                MenuSectionOutline()
            )
        )

        // Default items show at once, before menuItems delivers its first list.
        menuItemsAdapter.submitList(viewModel.menuItemsDefault)

        binding.content.menuItems.adapter = menuItemsAdapter
        // No item animator, so list updates apply without change animations.
        binding.content.menuItems.itemAnimator = null

        // A null socials list renders as empty.
        binding.content.socialsNetworks.socialsNetworks = viewModel.socialsNetworks ?: emptyList()
    }

    private fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener(onSwipeRefresh)
        binding.subtitleContainer.setSafeOnClickListener { toContracts() }
        binding.settingsContainer.setSafeOnClickListener { toSettings() }
        binding.content.currentInfo.editFioContainer.setSafeOnClickListener { toUser() }
        binding.content.appInfoCard.onClick = { copyInfo() }

        // Tracks the network's title as the button type, then opens its deep link in a browser
        // intent.
        binding.content.socialsNetworks.onClick = { socialNetwork ->
            viewModel.trackAnalyticsEvent(
                event = CoreAnalyticsEvent.PROFILE_SOCIAL_NET_BUTTON_CLICK,
                bundle = bundleOf(Param.PARAM_TYPE_BUTTON.value to socialNetwork.title)
            )

            openBrowserIntent(socialNetwork.deepLink)
        }
    }

    private fun setupView() {
        binding.subtitleChevron.setVisibility(viewModel.hasPersonalization)
        binding.content.currentInfo.fio.text = viewModel.fio
        binding.content.currentInfo.phone.text = viewModel.phone
        binding.content.currentInfo.accountNumber.text = viewModel.accountNumber
        binding.content.appInfoCard.appInfo = viewModel.appInfo
    }

    // True hides the address subtitle and info fields and shows their shimmer placeholders; false
    // does the reverse.
    private fun showShimmer(isVisible: Boolean) {
        binding.subtitleContainer.setVisibility(!isVisible)
        binding.content.currentInfo.fio.setVisibility(!isVisible)
        binding.content.currentInfo.phone.setVisibility(!isVisible)
        binding.content.currentInfo.phoneLabel.setVisibility(!isVisible)
        binding.content.currentInfo.accountNumber.setVisibility(!isVisible)
        binding.content.currentInfo.accountNumberLabel.setVisibility(!isVisible)

        binding.subtitleShimmer.setVisibility(isVisible)
        binding.content.currentInfo.fioShimmer.setVisibility(isVisible)
        binding.content.currentInfo.infoShimmer.setVisibility(isVisible)
    }

    private fun showSwipeRefresh(isVisible: Boolean) {
        binding.swipeRefresh.isRefreshing = isVisible
    }

    private fun hideAddressWarning() {
        binding.content.addressWarning.root.setGone()
    }

    private fun showNoAddressWarning() {
        binding.content.addressWarning.root.apply {
            setVisible()
            setSafeOnClickListener { toAddressSelector() }
        }

        // The banner leads to the address selector, with a brand-blue map pin icon.
        binding.content.addressWarning.title.text = getString(R.string.profile_main_warning_no_address_title)
        binding.content.addressWarning.description.text =
            getString(R.string.profile_main_warning_no_address_subtitle)
        binding.content.addressWarning.icon.setDrawable(RCommon.drawable.ic_map_pin_ellipse)
        binding.content.addressWarning.icon.setColorFilter(
            ContextCompat.getColor(requireContext(), RCommon.color.colorBrandBlue)
        )
    }

    private fun setAddressWarning() {
        // Reads viewModel.hasAddress rather than the observed value; needAddressConfirmObserver
        // ignores its Boolean and just calls this.
        if (!viewModel.hasAddress) showNoAddressWarning() else hideAddressWarning()
    }

    private fun handleNoProfile() {
        // The alert is shown with an empty callback, so dismissing it does nothing further.
        showNoProfileAlert {}
    }

    private fun handleDataLoad() {
        setupView()
    }

    private fun onAddressSelected(flatId: String) {
        // The snackbar appears at once; the outcome arrives later through addressUpdateObserver.
        val message = getString(R.string.profile_main_loading)

        showOnTopSnackbar(message)
        viewModel.updateAddress(flatId)
    }

    // True only for CONTRACTS or TRUSTEES when the user has no personalization.
    private fun onNavigateNoProfile(menuItemName: MenuItemName): Boolean {
        return (menuItemName == MenuItemName.CONTRACTS || menuItemName == MenuItemName.TRUSTEES) &&
                !viewModel.hasPersonalization
    }

    private fun onNavigateSharing(menuItemName: MenuItemName): Boolean {
        return menuItemName == MenuItemName.TRUSTEES
    }

    private fun onNavigateManageAddress(menuItemName: MenuItemName): Boolean {
        return menuItemName == MenuItemName.CONTRACTS
    }

    private fun onNavigateFeedback(menuItemName: MenuItemName): Boolean {
        return menuItemName == MenuItemName.FEEDBACK
    }

    private fun onNavigatePayPlaces(menuItemName: MenuItemName): Boolean {
        return menuItemName == MenuItemName.PAY_PLACES
    }

    private fun onNavigateRateSupport(menuItemName: MenuItemName): Boolean {
        return menuItemName == MenuItemName.RATE_SUPPORT
    }

    private fun onAddressUpdated() {
        // Redraws with the updated data, then asks the view model to reload whether the address
        // still needs confirming.
        setupView()
        viewModel.loadNeedAddressConfirmAfterUpdate()
    }

    private fun toScreen(menuItem: MenuItem) {
        // A menu item with a null section does nothing on click.
        menuItem.section?.let {
            sectionNavigator.toSection(
                activity = requireActivity(),
                section = it,
                params = menuItem.params
            )
        }
    }

    private fun toSettings() {
        sectionNavigator.toSection(requireActivity(), AppSection.PROFILE_SETTINGS)
    }

    private fun toUser() {
        // Editing the user needs personalization; otherwise the no-profile alert is shown.
        if (viewModel.hasPersonalization) {
            sectionNavigator.toSection(requireActivity(), AppSection.PROFILE_EDIT)
        } else {
            handleNoProfile()
        }
    }

    private fun toContracts() {
        if (viewModel.hasPersonalization) {
            // Tracks the event and opens the change-address bottom sheet in the child fragment
            // manager.
            viewModel.trackAnalyticsEvent(CoreAnalyticsEvent.PROFILE_SCREEN_BOTTOM_SHEET_CHOOSE_ADDRESS_VIEW)
            personalizationFeatureApi.changeAddressBottomSheet.show(childFragmentManager)
        } else {
            handleNoProfile()
        }
    }

    private fun toAddressSelector() {
        viewModel.trackAnalytics(ProfileMainAnalyticsEvent.PROFILE__ADDRESS_BANNER_CLICK__)

        // Nothing happens when navController is null. The selector's result comes back through
        // backStackResult.
        navController?.safeNavigate(
            ProfileMainFragmentDirections.toProfileAddress(
                helperText = getString(R.string.profile_address_access_note),
                acceptButtonText = getString(R.string.profile_address_save)
            )
        )
    }

    private fun toFeedback() {
        viewModel.trackAnalytics(ProfileMainAnalyticsEvent.MAIL_DEVELOPERS__)
        // Opens developersUrl with ACTION_SENDTO after tracking the click.
        openLink(Intent.ACTION_SENDTO, viewModel.developersUrl)
    }

    private fun toSharing(menuItem: MenuItem) {
        viewModel.trackAnalyticsEvent(ProfileMainAnalyticsEvent.PROFILE_SHARING_CLICK)
        toScreen(menuItem)
    }

    private fun toManageAddress(menuItem: MenuItem) {
        viewModel.trackAnalyticsEvent(ProfileMainAnalyticsEvent.PROFILE_ADDRESS_MANAGEMENT_CLICK)
        // In the map sum, entries from menuItem.params win on equal keys. Example: if params
        // already holds "source" to "x", the section receives "x", not PROFILE_MAIN_FRAGMENT_MENU.
        menuItem.section?.let { section ->
            sectionNavigator.toSection(
                activity = requireActivity(),
                section = section,
                params = mapOf("source" to ParentFragmentName.PROFILE_MAIN_FRAGMENT_MENU) + menuItem.params
            )
        }
    }

    private fun toPayPlaces(menuItem: MenuItem) {
        viewModel.trackAnalytics(ProfileMainAnalyticsEvent.PROFILE__PAY_PLACES)
        toScreen(menuItem)
    }

    private fun toRateSupport(menuItem: MenuItem) {
        viewModel.trackAnalytics(ProfileMainAnalyticsEvent.PROFILE__INCIDENTS_RATE)
        // This writes into the menu item's own params, so the badge value stays on the item for
        // later clicks. A null badgeText removes the badge entry.
        val badge = menuItem.badgeText
        if (badge != null) menuItem.params[INTENT_EXTRA_BADGE] = badge
        else menuItem.params.remove(INTENT_EXTRA_BADGE)
        toScreen(menuItem)
    }

    // A successful contract change reloads the profile data through the view model.
    private fun onContractChangeSuccess() = viewModel.refresh()

    private fun copyInfo() {
        // Records the copy event and confirms it with a top snackbar.
        viewModel.trackAnalytics(ProfileSettingsAnalyticsEvent.COPY_MOBILE_INFO__)
        showOnTopSnackbar(getString(R.string.profile_settings_info_copied))
    }

    companion object {
        /**
         * Key under which toRateSupport stores the menu item's badge text in its params.
         */
        private const val INTENT_EXTRA_BADGE = "badge"
    }
}
