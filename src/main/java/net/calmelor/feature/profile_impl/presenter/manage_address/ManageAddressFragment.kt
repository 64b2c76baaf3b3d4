/*
 * Shows the user's address profiles and lets them switch the active address, add one, share or
 * request control, cancel a pending request, delete a role or edit its alias, logging an analytics
 * event at each step. onCreate runs once per fragment instance: it registers the address-picker
 * launcher, hands the entry source to the view model and starts address collection. onViewCreated
 * wires buttons, LiveData observers, the list, the menu, the back callback and the banner on each
 * new view. Card taps open bottom sheets chosen by role. Their actions call view-model methods
 * that answer through dialogState, drawn by one tagged StateDialogFragment, or through the
 * contract-change listener.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.empty
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.feature.profile_impl.databinding.FragmentManageAddressBinding
import net.calmelor.android.library.core_common_ui.R.color as CommonUiColors
import net.calmelor.android.library.core_common_ui.R.drawable as CommonUiDrawables
import net.calmelor.android.library.core_common_ui.R.string as CommonUiStrings
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.component.advertising_impl.presentation.banner.block.AdvertisingBannerBlock
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetActionType.BottomSheetAction
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetActionType.BottomSheetActionWithIcon
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetIcon
import net.calmelor.component.bottomsheet_impl.presentation.dismissBottomSheet
import net.calmelor.component.bottomsheet_impl.presentation.showBottomSheet
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.component.personalization_api.data.ContractChangeState
import net.calmelor.component.personalization_impl.presentation.changeaddress.analytics.ParentFragmentName
import net.calmelor.feature.profile_impl.data.analytics.ManageAddressesEvents.*
import net.calmelor.feature.profile_impl.data.analytics.Params
import net.calmelor.feature.profile_impl.data.model.manage_address.ProfileUI
import net.calmelor.feature.profile_impl.data.model.manage_address.Role
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileFragment
import net.calmelor.feature.profile_impl.presenter.manage_address.outline.ConfirmedProfileCardOutline
import net.calmelor.feature.profile_impl.presenter.manage_address.outline.UnconfirmedProfileCardOutline
import net.calmelor.feature.promotions_api.data.PromotionOpenTag
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.animations.setVisibleWithAnimate
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_navigation.section.AppSection

/**
 * The fragment is its own MenuProvider; addMenuProvider registers it against the view lifecycle,
 * so onCreateMenu and onMenuItemSelected run only while a view exists.
 */
class ManageAddressFragment : BaseProfileFragment(R.layout.fragment_manage_address), MenuProvider {

    override val screenName = null
    override val titleResId = R.string.screen_info_profile_manage_address

    /**
     * Scoped to this fragment and built by the base class's viewModelFactory, so state such as
     * source and the profile list survives view recreation.
     */
    private val viewModel: ManageAddressViewModel by viewModels { viewModelFactory }
    /**
     * Valid only between onViewCreated and view destruction; the observers and listeners that
     * touch it are all tied to the view lifecycle or to view callbacks.
     */
    private val binding: FragmentManageAddressBinding by viewBinding(FragmentManageAddressBinding::bind)
    /**
     * Assigned in onCreate and read only by toAddressSelector, so that method must not run before
     * onCreate. The address the user picks is delivered to toConfirmCode.
     */
    private lateinit var registeredResultListener: ActivityResultLauncher<Intent>

    /**
     * Read once from the "source" argument. It is null when there are no arguments or the stored
     * value is not a ParentFragmentName. From API 33 the typed getSerializable is used. Older
     * versions use a safe cast, so a wrong type yields null instead of throwing.
     */
    private val source by lazy {
        arguments?.let { argument ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                argument.getSerializable("source", ParentFragmentName::class.java)
            } else {
                @Suppress("DEPRECATION")
                argument.getSerializable("source") as? ParentFragmentName
            }
        }
    }

    /**
     * Enabled from the start. It logs the back click and removes itself. It then re-dispatches
     * back, so the next callback or the default behaviour handles it. Without remove() the
     * re-dispatch would land in this same callback again and never leave the screen.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BACK_CLICK)
            remove()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Created once per fragment instance and reattached in setupAdapter. It holds one outline for
     * confirmed cards and one for unconfirmed cards, each forwarding card and "more" taps to the
     * handlers below.
     */
    private val profileAdapter by lazy {
        OutlinesAdapter(
            listOf(
                ConfirmedProfileCardOutline(
                    onConfirmedCardClicked = ::onConfirmedCardClicked,
                    onMoreClicked = ::onConfirmedMoreClicked
                ),
                UnconfirmedProfileCardOutline(
                    onCardClicked = ::onUnconfirmedCardClicked,
                    onMoreClicked = ::onUnconfirmedMoreClicked
                )
            )
        )
    }

    /**
     * The empty state wins whenever personalization is missing, even if the list has items. For
     * example, hasPersonalization false with three profiles still shows the empty state. A null or
     * empty list behaves the same. Only otherwise is the list shown and submitted.
     */
    private val profileObserver = Observer<List<ProfileUI>?> {
        if (!viewModel.hasPersonalization || it.isNullOrEmpty()) {
            binding.emptyState.setVisible()
            binding.addressScrollView.setGone()
        } else {
            binding.emptyState.setGone()
            binding.addressScrollView.setVisible()
            profileAdapter.submitList(it)
        }
    }

    /**
     * Routes pending, success and error to the three delegates. It then calls
     * setContractChangeAvailable after every state, including pending.
     */
    private val onContractChange: (ContractChangeState) -> Unit = { state ->
        state.handleState(onPending = ::changeRoleLoadingDelegate,
            onSuccess = ::changeRoleSuccessDelegate,
            onError = ::changeRoleFailureDelegate)
        viewModel.setContractChangeAvailable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here, before the fragment starts, rather than in onViewCreated; the same
        // toConfirmCode handler is also used by the access bottom sheet.
        registeredResultListener = addressFeatureApi.createRegisterForActivityResult(this, ::toConfirmCode)
        // Source is set before the open-screen event and the address collection below are
        // triggered.
        viewModel.source = source
        viewModel.trackOpenScreen()
        viewModel.collectAddresses()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order: listeners, observers and the adapter are in place before refresh, so the first
        // list result finds its RecyclerView ready.
        setupListeners()
        setupObservers()
        setupAdapter()
        addMenuProvider()
        setupBackPressCallback()
        setupSellingBanner()
        // Without personalization no refresh is requested; the user sees the no-profile alert, and
        // profileObserver keeps the empty state visible.
        if (viewModel.hasPersonalization) {
            viewModel.refresh()
        } else {
            showNoProfileAlert()
        }
        // Visibility follows the flag; the click handler checks the same flag again before
        // navigating.
        binding.connectNewAddressBtn.setVisibleWithAnimate(viewModel.selfPlanningAbonentAndRemoveEnabled)
    }

    private fun setupSellingBanner() {
        binding.sellingBannerContainer.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the banner is torn
            // down with the fragment view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val advertisingContent = rememberAdvertisingContent(AdvertisingScreen.PROFILE_MANAGE_ADDRESS)
                // Only the first AdvertisingBannerBlock of the screen's content is shown; any
                // other block types and later banners are ignored.
                val manageAddressBlock = advertisingContent.value?.blocks?.filterIsInstance<AdvertisingBannerBlock>()?.firstOrNull()
                manageAddressBlock?.Render(Modifier)
                // Hide the container when there is no banner to show
                SideEffect {
                    // SideEffect runs after every successful recomposition. The container
                    // therefore goes VISIBLE as soon as a block appears and GONE while content is
                    // still null or has no banner.
                    this@apply.visibility = if (manageAddressBlock != null) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_sharing_info, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // True marks the info item as consumed; false lets other menu providers handle their own
        // items.
        return when (menuItem.itemId) {
            R.id.menu_info_button -> {
                onMenuInfoClicked()
                true
            }
            else -> false
        }
    }

    private fun setupObservers() {
        // All LiveData here is bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed and resume with the latest value on a new view.
        viewModel.dialogState.observe(viewLifecycleOwner, ::showDialog)
        viewModel.onNoInternet.observe(viewLifecycleOwner) { showOnTopSnackbarRed(CommonUiStrings.default_no_internet_message) }
        // Null messages are ignored instead of showing an empty snackbar.
        viewModel.onMessage.observe(viewLifecycleOwner) { it?.let { showOnTopSnackbar(it) } }
        viewModel.profileList.observe(viewLifecycleOwner, profileObserver)
        // Re-registered each time a view is created; state changes flow into onContractChange.
        viewModel.setOnContractChangeListener(onContractChange)
    }

    private fun setupListeners() {
        binding.addNewAddressBtn.setOnClickListener {
            viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BUTTON_ADD_ADDRESS_CLICK)
            toAccessRequest()
        }
        // The spinner is cleared right after refresh is requested, so it does not track the actual
        // load.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
            binding.swipeRefreshLayout.isRefreshing = false
        }
        binding.connectNewAddressBtn.setOnClickListener {
            if (viewModel.selfPlanningAbonentAndRemoveEnabled) {
                // Opens the promotions section with the ManageAddress open tag, only when the
                // self-planning flag allows it.
                sectionNavigator.toSection(
                    activity = requireActivity(),
                    section = AppSection.PROMOTIONS,
                    params = mapOf("PROMOTION_OPEN" to PromotionOpenTag.ManageAddress.name),
                    false
                )
            }
        }
    }

    private fun setupAdapter() {
        binding.sharingAddressContainer.apply {
            // No item animator, so submitted list changes redraw in place without change
            // animations.
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = profileAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun setupBackPressCallback() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    private fun addMenuProvider() {
        (requireActivity() as MenuHost).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Success first updates view-model state and then records the success event.
     */
    internal fun changeRoleSuccessDelegate() {
        viewModel.handleChangeRoleSuccess()
        viewModel.trackSuccessSwitchAddress()
    }

    /**
     * Failure logs the event and shows a generic error snackbar; no retry is offered here.
     */
    internal fun changeRoleFailureDelegate() {
        viewModel.trackFailedSwitchAddress()
        showOnTopSnackbar(CommonUiStrings.default_error_unknown)
    }

    /**
     * Pending only asks the view model for the "changing address" alert, which arrives through
     * dialogState.
     */
    internal fun changeRoleLoadingDelegate() {
        viewModel.showChangingAddressAlert()
    }

    private fun toAccessRequest() {
        // The sheet offers three routes: login and password, a confirmation code, and a fallback
        // that opens the address picker.
        personalizationFeatureApi.contractAccessBottomSheet.show(
            fragment = this@ManageAddressFragment,
            onConfirmPassword = ::toRequestAccessByLogin,
            onConfirmCode = ::toConfirmCode,
            onConfirmCodeFallback = ::toAddressSelector
        )
    }

    internal fun toRequestAccessByLogin() {
        val args = ManageAddressFragmentDirections.toRequestAccessByLogin()
        findNavController().safeNavigate(args)
    }

    /**
     * The default null lets this serve both as a no-argument callback and as the picker result
     * handler. Example: shortAddress "Main St 5" with flatNum 12 gives "Main St 5" followed by the
     * formatted flat string. A null address gives an empty label and a null flatId.
     */
    internal fun toConfirmCode(address: SelectedAddress? = null) {
        val flatText = if (address?.flatNum == null) String.empty() else getString(R.string.profile_address_flat, address.flatNum)
        val addressText = (address?.shortAddress ?: String.empty()) + flatText
        // The access bottom sheet is closed before navigating so it does not stay over the next
        // screen.
        dismissBottomSheet()
        val args = ManageAddressFragmentDirections.toRequestAccessByCode(address?.flatId, addressText, null)
        findNavController().safeNavigate(args)
    }

    internal fun toAddressSelector() {
        dismissBottomSheet()
        // Launches the picker through the launcher registered in onCreate; the selected address
        // comes back to toConfirmCode.
        registeredResultListener.launch(addressFeatureApi.intentCreator().createNormalAddressIntent(requireContext()))
    }

    /**
     * Tapping a confirmed card does not switch immediately; it asks the view model to show a
     * confirmation alert for that userId.
     */
    internal fun onConfirmedCardClicked(userId: Int) {
        val bundle = bundleOf(
            Params.USER_ID.value to userId
        )
        viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_ADDRESS_CHOOSE, bundle)
        viewModel.showChangeAddressAlert(userId)
    }

    internal fun onConfirmedMoreClicked(profile: ProfileUI.Confirmed) {
        val bundle = bundleOf(
            Params.USER_ID.value to profile.userId,
            Params.CONFIRMED_ADDRESS.value to 1
        )
        viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_ADDRESS_CLICK, bundle)

        // Order matters. An OWNER without manageRoleHasAccess, a LIMITED profile without services,
        // and any other role all fall through to the limited sheet. A TRUSTED profile always gets
        // the trusted sheet.
        when {
            profile.role == Role.OWNER && profile.manageRoleHasAccess -> showOwnerBottomSheet(profile)
            profile.role == Role.TRUSTED -> showTrustedBottomSheet(profile)
            profile.role == Role.LIMITED && profile.hasServices -> showRequestBottomSheet(profile)
            else -> showLimitedBottomSheet(profile)
        }
    }

    /**
     * Owner sheet: optional edit, share (grant access) and delete. The outer bundle is reused for
     * the close event, while each action builds its own inner bundle.
     */
    private fun showOwnerBottomSheet(profile: ProfileUI.Confirmed) {
        val bundle = bundleOf(
            Params.USER_ID.value to profile.userId,
            Params.TYPE_AGREEMENT.value to Params.OWNER.value
        )
        viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACTIONS_FOR_ADDRESS_SHOW, bundle)

        val actions = listOf(
            editBottomSheetAction(profile),
            BottomSheetActionWithIcon(getString(R.string.profile_action_menu_bottom_sheet_share_text),
                icon = BottomSheetIcon.DefaultIcon(CommonUiDrawables.ic_arrow_share_24),
                iconTint = CommonUiColors.colorBrandBlue) {
                // This bundle shadows the outer one and adds the PROVIDE_ACCESS selection;
                // toGrantAccess closes the sheet itself.
                val bundle = bundleOf(
                    Params.USER_ID.value to profile.userId,
                    Params.TYPE_AGREEMENT.value to Params.OWNER.value,
                    Params.SELECTION.value to Params.PROVIDE_ACCESS.value
                )
                viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACTIONS_FOR_ADDRESS_SELECT, bundle)
                toGrantAccess(profile)
            },
            BottomSheetActionWithIcon(getString(R.string.profile_action_menu_bottom_sheet_delete_text),
                icon = BottomSheetIcon.DefaultIcon(CommonUiDrawables.ic_delete),
                iconTint = CommonUiColors.colorBrandBlue) {
                    val bundle = bundleOf(
                        Params.USER_ID.value to profile.userId,
                        Params.TYPE_AGREEMENT.value to Params.OWNER.value,
                        Params.SELECTION.value to Params.DELETE_ADDRESS.value
                    )
                    viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACTIONS_FOR_ADDRESS_SELECT, bundle)
                    // The sheet is dismissed before the delete alert, so the alert dialog is not
                    // left behind the sheet.
                    dismissBottomSheet()
                    viewModel.showDeleteRoleAlert(profile)
            }
        )

        // filterNotNull drops the edit entry when editing is disabled.
        showBottomSheet(actions = actions.filterNotNull(),
            title = getString(R.string.profile_action_menu_bottom_sheet_title),
            false) {
            viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACTIONS_FOR_ADDRESS_CLOSE, bundle)
        }
    }

    /**
     * Trusted sheet: optional edit and delete only. It logs agreement-level show, select and close
     * events instead of address-level ones.
     */
    private fun showTrustedBottomSheet(profile: ProfileUI.Confirmed) {
        val bundle = bundleOf(
            Params.USER_ID.value to profile.userId,
            Params.TYPE_AGREEMENT.value to Params.CAN_MANAGE_SERVICES.value
        )
        viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACTIONS_FOR_AGREEMENT_SHOW, bundle)

        val actions = listOf(
            editBottomSheetAction(profile),
            BottomSheetActionWithIcon(getString(R.string.profile_action_menu_bottom_sheet_delete_text),
                icon = BottomSheetIcon.DefaultIcon(CommonUiDrawables.ic_delete),
                iconTint = CommonUiColors.colorBrandBlue) {
                val bundle = bundleOf(
                    Params.USER_ID.value to profile.userId,
                    Params.TYPE_AGREEMENT.value to Params.CAN_MANAGE_SERVICES.value,
                    Params.SELECTION.value to Params.DELETE_ADDRESS.value
                )
                viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACTIONS_FOR_AGREEMENT_SELECT, bundle)
                dismissBottomSheet()
                viewModel.showDeleteRoleAlert(profile)
            }
        )

        showBottomSheet(actions = actions.filterNotNull(),
            title = getString(R.string.profile_action_menu_bottom_sheet_select_title),
            false) {
            viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACTIONS_FOR_AGREEMENT_CLOSE, bundle)
        }
    }

    /**
     * Request sheet for LIMITED profiles that have services: optional edit, request control, and
     * delete.
     */
    private fun showRequestBottomSheet(profile: ProfileUI.Confirmed) {
        val bundle = bundleOf(
            Params.USER_ID.value to profile.userId,
            Params.TYPE_AGREEMENT.value to Params.CAN_NOT_MANAGE_SERVICES.value
        )
        viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACTIONS_FOR_ADDRESS_SHOW, bundle)

        val actions = listOf(
            editBottomSheetAction(profile),
            BottomSheetActionWithIcon(getString(R.string.profile_action_menu_bottom_sheet_request_text),
                icon = BottomSheetIcon.DefaultIcon(CommonUiDrawables.ic_person),
                iconTint = CommonUiColors.colorBrandBlue) {
                val bundle = bundleOf(
                    Params.USER_ID.value to profile.userId,
                    Params.TYPE_AGREEMENT.value to Params.CAN_NOT_MANAGE_SERVICES.value,
                    Params.SELECTION.value to Params.REQUEST_CONTROL.value
                )
                viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACTIONS_FOR_ADDRESS_SELECT, bundle)
                dismissBottomSheet()
                // Navigation waits for checkRequestRole; the lambda runs only if the view model
                // invokes it after its check.
                viewModel.checkRequestRole(profile.userId) {
                    toContractAccessRequestConfirm(profile.userId)
                }
            },
            BottomSheetActionWithIcon(getString(R.string.profile_action_menu_bottom_sheet_delete_text),
                icon = BottomSheetIcon.DefaultIcon(CommonUiDrawables.ic_delete),
                iconTint = CommonUiColors.colorBrandBlue) {
                val bundle = bundleOf(
                    Params.USER_ID.value to profile.userId,
                    Params.TYPE_AGREEMENT.value to Params.CAN_NOT_MANAGE_SERVICES.value,
                    Params.SELECTION.value to Params.DELETE_ADDRESS.value
                )
                viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACTIONS_FOR_ADDRESS_SELECT, bundle)
                dismissBottomSheet()
                viewModel.showDeleteRoleAlert(profile)
            }
        )

        showBottomSheet(actions = actions.filterNotNull(),
            title = getString(R.string.profile_action_menu_bottom_sheet_title),
            false) {
            viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACTIONS_FOR_ADDRESS_CLOSE, bundle)
        }
    }

    /**
     * Limited sheet: the same edit and delete actions as the request sheet, without the
     * request-control entry.
     */
    private fun showLimitedBottomSheet(profile: ProfileUI.Confirmed) {
        val bundle = bundleOf(
            Params.USER_ID.value to profile.userId,
            Params.TYPE_AGREEMENT.value to Params.CAN_NOT_MANAGE_SERVICES.value
        )
        viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACTIONS_FOR_ADDRESS_SHOW, bundle)

        val actions = listOf(
            editBottomSheetAction(profile),
            BottomSheetActionWithIcon(getString(R.string.profile_action_menu_bottom_sheet_delete_text),
                icon = BottomSheetIcon.DefaultIcon(CommonUiDrawables.ic_delete),
                iconTint = CommonUiColors.colorBrandBlue) {
                val bundle = bundleOf(
                    Params.USER_ID.value to profile.userId,
                    Params.TYPE_AGREEMENT.value to Params.CAN_NOT_MANAGE_SERVICES.value,
                    Params.SELECTION.value to Params.DELETE_ADDRESS.value
                )
                viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACTIONS_FOR_ADDRESS_SELECT, bundle)
                dismissBottomSheet()
                viewModel.showDeleteRoleAlert(profile)
            }
        )

        showBottomSheet(actions = actions.filterNotNull(),
            title = getString(R.string.profile_action_menu_bottom_sheet_title),
            false) {
            viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACTIONS_FOR_ADDRESS_CLOSE, bundle)
        }
    }

    /**
     * Info sheet from the toolbar button. The SHOW event is logged after showBottomSheet is
     * called, so it follows the click event.
     */
    private fun onMenuInfoClicked() {
        val bundle = bundleOf(
            Params.PLACE.value to Params.UPPER_RIGHT_CORNER.value
        )
        viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BUTTON_INFO_CLICK, bundle)

        val text = getString(R.string.profile_action_menu_bottom_sheet_menu_subtitle)
        val actions = listOf(
            BottomSheetAction(text) {}
        )
        showBottomSheet(actions = actions,
            title = getString(R.string.profile_action_menu_bottom_sheet_menu_title),
            false) {
            viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_INFO_ABOUT_SELECTION_CLOSE)
        }
        viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_INFO_ABOUT_SELECTION_SHOW)
    }

    /**
     * Unconfirmed card taps only explain the pending confirmation. They reuse the info-click event
     * with an UNCONFIRMED_AGREEMENT place.
     */
    internal fun onUnconfirmedCardClicked() {
        val bundle = bundleOf(
            Params.PLACE.value to Params.UNCONFIRMED_AGREEMENT.value
        )
        viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BUTTON_INFO_CLICK, bundle)
        viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_INFO_ABOUT_ACCESS_CONFIRMATION_SHOW)
        showBottomSheet(
            actions = listOf(
                BottomSheetAction(
                    text = getString(R.string.profile_action_menu_bottom_sheet_unconfirmed_text),
                    onClick = {}
                )
            ),
            title = getString(R.string.profile_action_menu_bottom_sheet_unconfirmed_title),
            false
        ) {
            viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_INFO_ABOUT_ACCESS_CONFIRMATION_CLOSE)
        }
    }

    /**
     * Two events are logged: the address click, with CONFIRMED_ADDRESS 0, and the sheet show,
     * whose bundle2 is kept for the close event.
     */
    internal fun onUnconfirmedMoreClicked(profile: ProfileUI.Unconfirmed) {
        val bundle = bundleOf(
            Params.USER_ID.value to profile.userId,
            Params.CONFIRMED_ADDRESS.value to 0
        )
        viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_ADDRESS_CLICK, bundle)
        val bundle2 = bundleOf(
            Params.USER_ID.value to profile.userId,
            Params.TYPE_AGREEMENT.value to Params.UNCONFIRMED_AGREEMENT.value
        )
        viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACTIONS_FOR_AGREEMENT_SHOW, bundle2)

        val actions = listOf(
            BottomSheetActionWithIcon(getString(R.string.profile_action_menu_bottom_sheet_confirm_request_text),
                icon = BottomSheetIcon.DefaultIcon(CommonUiDrawables.ic_phone_shake_24),
                iconTint = CommonUiColors.colorBrandBlue) {
                // toContractAccessRequestConfirm dismisses the sheet itself before navigating.
                toContractAccessRequestConfirm(profile.userId)
            },
            BottomSheetActionWithIcon(getString(R.string.profile_action_menu_bottom_sheet_cancel_request_text),
                icon = BottomSheetIcon.DefaultIcon(CommonUiDrawables.ic_delete),
                iconTint = CommonUiColors.colorBrandBlue) {
                val bundle = bundleOf(
                    Params.USER_ID.value to profile.userId,
                    Params.TYPE_AGREEMENT.value to Params.CAN_MANAGE_SERVICES.value,
                    Params.SELECTION.value to Params.CANCEL_ACCESS_REQUEST.value
                )
                viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACTIONS_FOR_AGREEMENT_SELECT, bundle)
                // Unlike the other delete actions, the alert is requested before the sheet is
                // dismissed.
                viewModel.showCancelRoleAlert(profile)
                dismissBottomSheet()
            }
        )

        showBottomSheet(actions = actions,
            title = getString(R.string.profile_action_menu_bottom_sheet_select_title),
            false) {
            viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACTIONS_FOR_AGREEMENT_CLOSE, bundle2)
        }
    }

    /**
     * Null states are skipped. An existing dialog with the "StateDialogFragment" tag is updated in
     * place, so at most one such dialog is added by this method. Otherwise a non-cancelable one is
     * created. Showing allows state loss, so a dialog shown after state saving may not be
     * restored.
     */
    private fun showDialog(state: DialogState?) {
        if (state == null) return
        val fragment = parentFragmentManager.findFragmentByTag("StateDialogFragment")
        if (fragment is StateDialogFragment) {
            fragment.setState(state)
        } else {
            val dialogFragment = StateDialogFragment.instance(state, cancelable = false)
            dialogFragment.showAllowingStateLoss(parentFragmentManager, "StateDialogFragment")
        }
    }

    private fun toGrantAccess(profile: ProfileUI.Confirmed) {
        dismissBottomSheet()
        // userId is converted to a string for the navigation argument, together with the profile's
        // address text.
        val args = ManageAddressFragmentDirections.toContractAccessGrant(profile.userId.toString(), profile.address)
        findNavController().safeNavigate(args)
    }

    /**
     * Shared by the request-control and confirm-request actions; it always closes the open sheet
     * first.
     */
    private fun toContractAccessRequestConfirm(userId: Int) {
        dismissBottomSheet()
        val args = ManageAddressFragmentDirections.toContractAccessRequestConfirm(userId.toString())
        findNavController().safeNavigate(args)
    }

    /**
     * Returns null when address editing is disabled; every caller passes its list through
     * filterNotNull, except the unconfirmed sheet, which never uses this action. The alias sheet
     * opens on childFragmentManager without dismissing the actions sheet.
     */
    private fun editBottomSheetAction(profile: ProfileUI.Confirmed) =
        if (viewModel.isEditAddressEnabled) {
            BottomSheetActionWithIcon(getString(R.string.manage_address_bottomsheet_edit_text),
                icon = BottomSheetIcon.DefaultIcon(CommonUiDrawables.ic_edit_blue)) {
                val bundle = Bundle().apply {
                    putInt(Params.USER_ID.value, profile.userId)
                    putString(Params.TYPE_AGREEMENT.value, Params.OWNER.value)
                    putString(Params.SELECTION.value, Params.EDIT_ALIAS.value)
                }
                viewModel.trackAnalyticsEvent(ADDRESS_MANAGEMENT_BOT_SHEET_SELECT_ACTIONS_FOR_ADDRESS_SELECT, bundle)
                personalizationFeatureApi.addressAliasBottomSheet.show(childFragmentManager, profile.userId)
            }
        } else null
}
