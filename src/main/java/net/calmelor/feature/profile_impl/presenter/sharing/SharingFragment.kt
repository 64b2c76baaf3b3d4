/*
 * Shows the people who share the user's profile addresses and lets the user change each person's
 * role, delete a confirmed person's access or decline an unconfirmed request. onViewCreated
 * registers four LiveData observers on the view model before it asks for the address list, so the
 * results of that load reach the screen. Row taps open a bottom sheet of actions. Delete and
 * decline first ask for confirmation in a warning dialog, and only then call the view model. The
 * outcome comes back through changeRoleState or deleteRoleState: success reloads the list, and
 * both outcomes show a snackbar or message and dismiss the sheet. The mutable currentAddress is
 * shared by the list observer, the row callbacks and the dialogs, and it supplies the address
 * shown in the delete snackbar and the decline dialog.
 */
package net.calmelor.feature.profile_impl.presenter.sharing

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.empty
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.feature.profile_impl.databinding.FragmentSharingBinding
import net.calmelor.component.advertising_impl.presentation.banner.block.AdvertisingBannerBlock
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.component.bottomsheet_impl.presentation.BottomSheet
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetActionWithCheckIcon
import net.calmelor.component.bottomsheet_impl.presentation.dismissBottomSheet
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.component.personalization_api.data.ProfileAccess
import net.calmelor.feature.profile_impl.data.analytics.Params
import net.calmelor.feature.profile_impl.data.analytics.ScreenEvent
import net.calmelor.feature.profile_impl.data.analytics.SharingEvents
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileFragment
import net.calmelor.feature.profile_impl.presenter.sharing.bottomsheet.SharingInfoBottomSheet
import net.calmelor.feature.profile_impl.presenter.sharing.decorators.SharingListDecorator
import net.calmelor.feature.profile_impl.presenter.sharing.models.Role
import net.calmelor.feature.profile_impl.presenter.sharing.models.SharingUsersUi
import net.calmelor.feature.profile_impl.presenter.sharing.outlines.SharingAddressOutline
import net.calmelor.feature.profile_impl.presenter.sharing.outlines.SharingConfirmedAccountOutline
import net.calmelor.feature.profile_impl.presenter.sharing.outlines.SharingUnconfirmedAccountOutline
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen

/**
 * Screen built from the fragment_sharing layout, with the title and analytics plumbing supplied
 * through BaseProfileFragment overrides.
 */
class SharingFragment : BaseProfileFragment(R.layout.fragment_sharing) {

    override val titleResId = R.string.profile_main_menu_item_trustees_title

    override val screenName: ScreenEvent? = null

    private val binding by viewBinding(FragmentSharingBinding::bind)

    private val viewModel by viewModels<SharingViewModel> { viewModelFactory }

    /**
     * Null until a list arrives or a row sets it. The delete snackbar appends it with orEmpty, so
     * a null value adds nothing to the message.
     */
    private var currentAddress: String? = null

    /**
     * Called with a confirmed row's data. It logs the tap first, then passes the same values,
     * including the row's address, into the confirmed-user action sheet.
     */
    private val sharingConfirmedActionListener =
        SharingConfirmedAccountOutline.SharingConfirmedActionListener { userId, profileId, role, address ->
            viewModel.trackConfirmedProfileClick(userId, profileId, role)
            showConfirmedActionBottomSheet(userId, profileId, role, address)
        }

    /**
     * Called for a row that has not been confirmed yet. It logs the tap, then opens the sheet that
     * also offers declining the request.
     */
    private val sharingUnconfirmedActionListener =
        SharingUnconfirmedAccountOutline.SharingUnconfirmedActionListener { userId, profileId, address ->
            viewModel.trackUnconfirmedProfileClick(userId, profileId)
            showUnconfirmedActionBottomSheet(userId, profileId, address)
        }

    /**
     * Toggling a row only records its address for later messages and logs the new checked state.
     * isChecked goes nowhere except analytics.
     */
    private val sharingAddressClickListener = SharingAddressOutline.SharingAddressClickListener { user, isChecked ->
        currentAddress = user.address
        viewModel.trackToggleProfileList(user.userId, isChecked)
    }

    /**
     * Built once per fragment instance and reused if the view is recreated, so it keeps its last
     * submitted list. It receives all three row listeners declared above.
     */
    private val sharingAddressAdapter by lazy {
        SharingAddressOutline(
            sharingAddressClickListener,
            sharingUnconfirmedActionListener,
            sharingConfirmedActionListener
        )
    }

    /**
     * A null emission is ignored. An empty list swaps in the empty-state view, but it is not
     * submitted to the adapter, so the adapter still holds its previous rows while the list layout
     * is gone.
     */
    private val sharingAddressObserver = Observer<List<SharingUsersUi>?> { sharingAddressList ->
        sharingAddressList ?: return@Observer

        if (sharingAddressList.isNotEmpty()) {
            // Every list update resets currentAddress to the first entry's address. The
            // delete-success snackbar and the decline dialog then use it until a row is toggled
            // or a row's delete or decline action is chosen.
            currentAddress = sharingAddressList.first().address
            sharingAddressAdapter.submitList(sharingAddressList)
            binding.emptyState.setGone()
            binding.sharingAddressListLayout.setVisible()
        } else {
            binding.emptyState.setVisible()
            binding.sharingAddressListLayout.setGone()
        }
    }

    /**
     * Handles the outcome of changeUserRole. On success the payload is the address, which fills
     * the formatted message, and the list is reloaded so the new role shows. On error a snackbar
     * appears only when a message is present. Both branches dismiss the action sheet.
     */
    private val changeRoleObserver = Observer<UIState<String>?> { changeRoleState ->
        changeRoleState ?: return@Observer
        changeRoleState.handleState(
            successDelegate = { address ->
                viewModel.loadPersonalizationAddress()
                val message = getString(R.string.profile_sharing_action_change_role_message)
                showOnTopSnackbar(message = String.format(message, address))
                dismissBottomSheet()
            },
            errorDelegate = { message ->
                message?.let { showOnTopSnackbar(message) }
                dismissBottomSheet()
            }
        )
    }

    /**
     * Handles the outcome of both deleting access and declining a request, because both dialogs
     * call viewModel.deleteUserRole. On success the address is appended to the message by plain
     * concatenation rather than formatting, and the list is reloaded.
     */
    private val deleteRoleObserver = Observer<UIState<Unit>?> { deleteRoleState ->
        deleteRoleState ?: return@Observer
        deleteRoleState.handleState(
            successDelegate = {
                viewModel.loadPersonalizationAddress()
                val message = getString(R.string.profile_sharing_action_delete_role_message)
                showOnTopSnackbar(message = message + currentAddress.orEmpty())
                dismissBottomSheet()
            },
            errorDelegate = { message ->
                message?.let { showOnTopSnackbar(message) }
                dismissBottomSheet()
            }
        )
    }

    /**
     * Each emission replaces the grant-access button's click listener, so a tap acts on the latest
     * list. A non-empty list opens the grant sheet, and an empty list shows the owner-only alert
     * instead. Until the first emission, this code sets no listener on the button.
     */
    private val manageAccessList = Observer<List<ProfileAccess>> { manageAccessList ->
        binding.grantAccessButton.setOnClickListener {
            viewModel.trackEvent(SharingEvents.SHARING_BUTTON_PROVIDE_ACCESS_CLICK)
            if (!manageAccessList.isNullOrEmpty()) {
                showGrantAccessBottomSheet()
            } else {
                showOwnerAlert()
            }
        }
    }

    /**
     * Logs the back tap and then hands the press on to the activity.
     */
    private val backPressCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            viewModel.trackEvent(SharingEvents.SHARING_BACK_CLICK)
            // The callback removes itself before re-dispatching. Otherwise onBackPressed would
            // route straight back into this enabled callback and loop instead of reaching the next
            // handler.
            remove()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        // This runs on every view creation, so returning to the screen refreshes the list.
        viewModel.loadPersonalizationAddress()
        createOptionsMenu()
        setupBackPressCallback()
        setupSellingBanner()

        // Attaches the shared adapter to a vertical list with overscroll effects off. The
        // decorator takes resources, from which it presumably reads its spacing.
        with(binding.sharingAddressContainer) {
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = sharingAddressAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(SharingListDecorator(resources))
        }
    }

    /**
     * Hosts a Compose advertising banner inside the view-based layout. The composition is disposed
     * when the view tree's lifecycle is destroyed, so it follows the fragment's view rather than
     * the fragment.
     */
    private fun setupSellingBanner() {
        binding.sellingBannerContainer.run {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val content = rememberAdvertisingContent(AdvertisingScreen.PROFILE_SHARING_ACCESS)
                // Only the first AdvertisingBannerBlock of the loaded content is rendered. Null
                // content, no blocks or no banner block all leave banner null.
                val banner = content.value?.blocks?.filterIsInstance<AdvertisingBannerBlock>()?.firstOrNull()

                banner?.Render(Modifier)
                // SideEffect runs after every successful composition, so the container is hidden
                // whenever no banner is rendered and shown again once one appears.
                SideEffect {
                    this.isVisible = banner != null
                }
            }
        }
    }

    /**
     * Shown when the manage-access list is empty. It logs the alert display and tags it with the
     * owner-can-provide-access module so the click event can be paired with it.
     */
    private fun showOwnerAlert() {
        viewModel.trackEvent(
            SharingEvents.SHARING_ALERT_SHOW,
            bundleOf(
                Params.MODULE.value to Params.OWNER_CAN_PROVIDE_ACCESS.value
            )
        )
        val title = getString(R.string.profile_sharing_allow_alert_title)
        val subtitle = getString(R.string.profile_sharing_allow_alert_subtitle)
        val applyButton = DialogStateButton(
            getString(R.string.profile_sharing_allow_alert_primary_button_text),
            true,
            buttonDelegate = {
                viewModel.trackEvent(
                    SharingEvents.SHARING_ALERT_BUTTON_CLICK,
                    bundleOf(
                        Params.MODULE.value to Params.OWNER_CAN_PROVIDE_ACCESS.value,
                        Params.BUTTON.value to Params.STAY.value
                    )
                )
            }
        )
        // The single button is passed as secondaryButton, and its click only logs analytics. The
        // alert just informs and dismisses.
        StateDialogFragment.instance(
            DialogState.Warning(
                title = title,
                subtitle = subtitle,
                secondaryButton = applyButton
            )
        ).showAllowingStateLoss(childFragmentManager, javaClass.simpleName)
    }

    /**
     * The provider is tied to viewLifecycleOwner with RESUMED: its menu exists only while the view
     * is resumed and is removed when the view is destroyed, so recreated views do not stack
     * duplicate info items.
     */
    private fun createOptionsMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_sharing_info, menu)
            }

            // Returns true only for the info item, which marks the selection as consumed. Any
            // other item returns false so other menu providers can handle it.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.menu_info_button -> {
                        showSharingInfoBottomSheet()
                        viewModel.trackEvent(SharingEvents.SHARING_BUTTON_INFO_CLICK)
                        return true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun showGrantAccessBottomSheet() {
        // Delegates to the personalization feature's grant sheet and shows it in this fragment's
        // child manager.
        personalizationFeatureApi.grantAcceptBottomSheet.show(childFragmentManager)
    }

    /**
     * Builds the sheet for a confirmed person. It offers the two roles, with a check mark on the
     * current one: any role other than WITH_MANAGE checks the second item. Choosing a role calls
     * changeUserRole even if it equals the current one. The third item leads to the delete
     * confirmation.
     */
    private fun showConfirmedActionBottomSheet(userId: Int, profileId: Int?, currentRole: Role, address: String?) {
        val enabledAccessLevelRes = when (currentRole) {
            Role.WITH_MANAGE -> Params.CAN_MANAGE_SERVICES
            else -> Params.CAN_NOT_MANAGE_SERVICES
        }
        // One bundle is shared by the sheet-shown and delete-click events. The access level is
        // derived from currentRole, so WITH_MANAGE gives CAN_MANAGE_SERVICES and every other role
        // gives CAN_NOT_MANAGE_SERVICES. profileId may be null.
        val data = bundleOf(
            Params.ACCESS_LEVEL.value to enabledAccessLevelRes.value,
            Params.USER_ID.value to userId,
            Params.PROFILE_ID.value to profileId
        )

        val listItem = listOf(
            BottomSheetActionWithCheckIcon(
                title = getString(net.calmelor.android.library.core_common_ui.R.string.profile_sharing_action_with_manage_service_title),
                text = getString(net.calmelor.android.library.core_common_ui.R.string.profile_sharing_action_with_manage_service_subtitle),
                isChecked = currentRole == Role.WITH_MANAGE
            ) {
                val role = Role.WITH_MANAGE
                viewModel.trackConfirmedChange(userId, profileId, currentRole, role)
                viewModel.changeUserRole(userId, profileId, role.id, address)
            },
            BottomSheetActionWithCheckIcon(
                title = getString(net.calmelor.android.library.core_common_ui.R.string.profile_sharing_action_without_manage_service_title),
                text = getString(net.calmelor.android.library.core_common_ui.R.string.profile_sharing_action_without_manage_service_subtitle),
                isChecked = currentRole != Role.WITH_MANAGE
            ) {
                val role = Role.WITHOUT_MANAGE
                viewModel.trackConfirmedChange(userId, profileId, currentRole, role)
                viewModel.changeUserRole(userId, profileId, role.id, address)
            },
            BottomSheetActionWithCheckIcon(
                title = getString(R.string.profile_sharing_action_delete_access),
                text = String.empty(),
                isChecked = false
            ) {
                viewModel.trackEvent(SharingEvents.SHARING_BOT_SHEET_CHANGE_SETTING_PROFILE_DELETE_CLICK, data)
                // The row's address is stored before the dialog opens, so the later delete-success
                // snackbar names this person's address.
                currentAddress = address
                deleteUserRole(userId, profileId, currentRole)
            }
        )
        viewModel.trackEvent(SharingEvents.SHARING_BOT_SHEET_CHANGE_SETTING_PROFILE_SHOW, data)
        BottomSheet.showBottomSheet(
            context = requireContext(),
            title = getString(net.calmelor.android.library.core_common_ui.R.string.prompt_actions),
            actionsWithCheck = listItem,
        )
    }

    /**
     * Builds the sheet for a person whose access is not confirmed. Its third item declines the
     * request instead of deleting a role, and role changes are logged without a previous role
     * because none is known here.
     */
    private fun showUnconfirmedActionBottomSheet(userId: Int, profileId: Int?, address: String?) {
        val data = bundleOf(
            Params.USER_ID.value to userId,
            Params.PROFILE_ID.value to profileId
        )
        // Unconfirmed users get no preselected role, since none of these items sets isChecked.
        val listItem = listOf(
            BottomSheetActionWithCheckIcon(
                title = getString(net.calmelor.android.library.core_common_ui.R.string.profile_sharing_action_with_manage_service_title),
                text = getString(net.calmelor.android.library.core_common_ui.R.string.profile_sharing_action_with_manage_service_subtitle)
            ) {
                val role = Role.WITH_MANAGE
                viewModel.trackUnconfirmedChange(userId, profileId, role)
                viewModel.changeUserRole(userId, profileId, role.id, address)
            },
            BottomSheetActionWithCheckIcon(
                title = getString(net.calmelor.android.library.core_common_ui.R.string.profile_sharing_action_without_manage_service_title),
                text = getString(net.calmelor.android.library.core_common_ui.R.string.profile_sharing_action_without_manage_service_subtitle)
            ) {
                val role = Role.WITHOUT_MANAGE
                viewModel.trackUnconfirmedChange(userId, profileId, role)
                viewModel.changeUserRole(userId, profileId, role.id, address)
            },
            BottomSheetActionWithCheckIcon(
                title = getString(R.string.profile_sharing_action_decline_access),
                text = String.empty()
            ) {
                viewModel.trackEvent(SharingEvents.SHARING_BOT_SHEET_SETTING_PROFILE_DECLINE_CLICK, data)
                // Set before declineUserAccess runs, because that method formats its dialog text
                // from currentAddress.
                currentAddress = address
                declineUserAccess(userId, profileId)
            }
        )
        viewModel.trackEvent(SharingEvents.SHARING_BOT_SHEET_SETTING_PROFILE_SHOW, data)
        BottomSheet.showBottomSheet(
            context = requireContext(),
            title = getString(net.calmelor.android.library.core_common_ui.R.string.prompt_actions),
            actionsWithCheck = listItem,
        )
    }

    /**
     * Asks for confirmation before declining a pending request. Cancel only logs. Decline calls
     * deleteUserRole with Role.DELETE_REQUEST and no current role, so its result arrives through
     * deleteRoleObserver and produces the delete message.
     */
    private fun declineUserAccess(userId: Int, profileId: Int?) {
        viewModel.trackEvent(
            SharingEvents.SHARING_ALERT_SHOW,
            bundleOf(
                Params.MODULE.value to Params.DECLINE_REQUEST.value
            )
        )
        val title = getString(R.string.profile_sharing_action_decline_access)
        // The dialog text is formatted with currentAddress, set to the declined row's address
        // before this dialog is opened.
        val subtitle = getString(R.string.profile_sharing_action_decline_access_desc, currentAddress)
        val cancelButton = DialogStateButton(
            getString(R.string.button_cancel),
            true,
            buttonDelegate = {
                viewModel.trackEvent(
                    SharingEvents.SHARING_ALERT_BUTTON_CLICK,
                    bundleOf(
                        Params.MODULE.value to Params.DECLINE_REQUEST.value,
                        Params.BUTTON.value to Params.CANCEL.value
                    )
                )
            }
        )
        val applyButton = DialogStateButton(
            getString(net.calmelor.android.library.core_common_ui.R.string.button_decline),
            true,
            buttonDelegate = {
                viewModel.deleteUserRole(userId, profileId, Role.DELETE_REQUEST, null)
                viewModel.trackEvent(
                    SharingEvents.SHARING_ALERT_BUTTON_CLICK,
                    bundleOf(
                        Params.MODULE.value to Params.DECLINE_REQUEST.value,
                        Params.BUTTON.value to Params.DECLINE.value
                    )
                )
            }
        )
        StateDialogFragment.instance(
            DialogState.Warning(
                title = title,
                subtitle = subtitle,
                primaryButton = applyButton,
                secondaryButton = cancelButton
            )
        ).showAllowingStateLoss(childFragmentManager, javaClass.simpleName)
    }

    /**
     * Asks for confirmation before removing a confirmed person's access. Confirming passes
     * Role.DELETE together with the role the person held, and the result arrives through
     * deleteRoleObserver.
     */
    private fun deleteUserRole(userId: Int, profileId: Int?, currentRole: Role) {
        viewModel.trackEvent(
            SharingEvents.SHARING_ALERT_SHOW,
            bundleOf(
                Params.MODULE.value to Params.DELETE_PROFILE.value
            )
        )
        val title = getString(R.string.profile_sharing_delte_role_alert_title)
        val subtitle = getString(R.string.profile_sharing_delte_role_alert_subtitle)
        val cancelButton = DialogStateButton(
            getString(R.string.button_cancel),
            true,
            buttonDelegate = {
                viewModel.trackEvent(
                    SharingEvents.SHARING_ALERT_BUTTON_CLICK,
                    bundleOf(
                        Params.MODULE.value to Params.DELETE_PROFILE.value,
                        Params.BUTTON.value to Params.CANCEL.value
                    )
                )
            }
        )
        // The view model call comes before the click is logged, and the dialog has no further
        // handling, so success or failure shows up only through the observed state.
        val applyButton = DialogStateButton(
            getString(net.calmelor.android.library.core_common_ui.R.string.button_delete),
            true,
            buttonDelegate = {
                viewModel.deleteUserRole(userId, profileId, Role.DELETE, currentRole)
                viewModel.trackEvent(
                    SharingEvents.SHARING_ALERT_BUTTON_CLICK,
                    bundleOf(
                        Params.MODULE.value to Params.DELETE_PROFILE.value,
                        Params.BUTTON.value to Params.DELETE.value
                    )
                )
            }
        )
        StateDialogFragment.instance(
            DialogState.Warning(
                title = title,
                subtitle = subtitle,
                secondaryButton = cancelButton,
                primaryButton = applyButton
            )
        ).showAllowingStateLoss(childFragmentManager, javaClass.simpleName)
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they are dropped with the view and
     * registered afresh on recreation without duplicates. LiveData hands each new observer the
     * value it currently holds.
     */
    private fun initObservers() {
        viewModel.sharingAddress.observe(viewLifecycleOwner, sharingAddressObserver)
        viewModel.changeRoleState.observe(viewLifecycleOwner, changeRoleObserver)
        viewModel.deleteRoleState.observe(viewLifecycleOwner, deleteRoleObserver)
        viewModel.manageAccessList.observe(viewLifecycleOwner, manageAccessList)
    }

    private fun showSharingInfoBottomSheet() {
        // The tag check stops repeated taps on the info item from stacking a second info sheet on
        // top of one already showing.
        if (childFragmentManager.findFragmentByTag(SHARING_INFO_BOTTOM_SHEET_TAG) == null) {
            SharingInfoBottomSheet
                .newInstance()
                .showAllowingStateLoss(childFragmentManager, SHARING_INFO_BOTTOM_SHEET_TAG)
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the callback is removed along with the view and does not
     * outlive the screen.
     */
    private fun setupBackPressCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressCallback
        )
    }

    companion object {
        /**
         * Used both to show the info sheet and to look it up again in the child fragment manager.
         */
        private const val SHARING_INFO_BOTTOM_SHEET_TAG = "sharing_info_bottom_sheet_tag"
    }

}
