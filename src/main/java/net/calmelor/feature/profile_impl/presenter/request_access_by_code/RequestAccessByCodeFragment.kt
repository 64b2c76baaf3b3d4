/*
 * Runs a screen that requests access to a contract by code: the user picks an address, picks one
 * contract from the users at that address, then taps continue to check whether a role can be
 * requested. The address picker returns a Bundle through the back stack entry's saved state. The
 * view model loads users for the flat and publishes the selected contract, which drives the
 * contract field and the continue button. The check result then leads to an already-has-access
 * alert, a snackbar, a request-sent alert, a role request or navigation to the confirm screen.
 * Dialogs from the view model reuse one StateDialogFragment.
 */
package net.calmelor.feature.profile_impl.presenter.request_access_by_code

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.safeNavigate
import net.calmelor.android.feature.profile_impl.R
import net.calmelor.android.feature.profile_impl.databinding.FragmentRequestAccessByCodeBinding
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.component.bottomsheet_impl.presentation.BottomSheet
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.component.personalization_api.data.ContractAccessAvailability
import net.calmelor.component.personalization_api.data.RoleRequestResponse
import net.calmelor.feature.profile_impl.data.analytics.GetAccessEvents
import net.calmelor.feature.profile_impl.data.analytics.Params
import net.calmelor.feature.profile_impl.data.analytics.ScreenEvent
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileFragment
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.profile.UserOnAddress
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed

class RequestAccessByCodeFragment : BaseProfileFragment(R.layout.fragment_request_access_by_code) {

    companion object {

        /**
         * Compared by exact string equality with the message of a ContractAccessAvailability; a
         * match is handled like a null result, so the already-has-access alert is shown.
         */
        private const val PATTERN_ROLE_CONFIRMED_BEFORE =
            "Профиль уже обладает подтвержденной ролью для указанного договора."
    }

    override val screenName: ScreenEvent? = null
    override val titleResId: Int? = null

    private val binding by viewBinding(FragmentRequestAccessByCodeBinding::bind)

    private val viewModel by viewModels<RequestAccessByCodeViewModel> { viewModelFactory }

    /**
     * The callback logs the back click, unregisters itself, then re-dispatches back so the next
     * handler acts. Without remove(), the dispatcher would hand the press straight back to this
     * callback.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.trackAnalyticsEvent(GetAccessEvents.PROFILE_GET_ACCESS_BY_CODE_BACK_CLICK)
            remove()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged on every fragment creation, including recreation with saved state, but not when
        // only the view is rebuilt.
        viewModel.trackAnalyticsEvent(GetAccessEvents.PROFILE_GET_ACCESS_BY_CODE_SCREEN_VIEW)
        // Opens the address picker as soon as the screen is first created. Because it is in onCreate, it
        // does not reopen each time only the view is recreated, such as on returning from the back
        // stack.
        if (savedInstanceState == null) {
            toProfileAddress()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setObservers()
        showInstruction()
        // The callback is tied to viewLifecycleOwner, so it is dropped when the view is destroyed.
        // The same object is registered again when the view is recreated, even after it removed
        // itself on a back press.
        setBackPressCallback()
    }

    private fun setListeners() {
        binding.addressEdit.setOnClickListener {
            toProfileAddress()
            viewModel.trackAnalyticsEvent(GetAccessEvents.PROFILE_GET_ACCESS_BY_CODE_ADDRESS_ENTER_CLICK)
        }
        binding.contractEdit.setOnClickListener {
            // The contract list is read from the view model at click time, so it reflects whatever
            // users were last loaded for the chosen address.
            BottomSheet.showBottomSheet(
                requireContext(),
                getString(R.string.profile_request_access_by_code_bottom_sheet_title),
                viewModel.getBottomSheetContracts(),
                null,
                false,
                false
            )
            viewModel.trackAnalyticsEvent(GetAccessEvents.PROFILE_GET_ACCESS_BY_CODE_ACCOUNT_SELECT_CLICK)
            viewModel.trackAnalyticsEvent(GetAccessEvents.PROFILE_GET_ACCESS_BY_CODE_ACCOUNT_BOTTOM_SHEET_VIEW)
        }
    }

    private fun setObservers() {
        // When no nav controller or back stack entry is available, getAddressResult returns null
        // and no address result is observed.
        getAddressResult()?.observe(viewLifecycleOwner) {
            onAddressResult(it)
        }
        viewModel.selectedContract.observe(viewLifecycleOwner) {
            onSelectContract(it)
        }
        viewModel.address.observe(viewLifecycleOwner) {
            onNewAddress(it)
        }
        viewModel.checkRequestRole.observe(viewLifecycleOwner) {
            onCheckRequestRole(it)
        }
        viewModel.requestRole.observe(viewLifecycleOwner) {
            onRequestRole(it)
        }
        viewModel.onNoInternet.observe(viewLifecycleOwner) {
            showOnTopSnackbarRed(CoreCommonUiR.string.default_no_internet_message)
        }
        viewModel.dialogState.observe(viewLifecycleOwner, ::showDialog)
    }

    private fun setBackPressCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressCallback
        )
    }

    /**
     * Each key is applied on its own, so a bundle with only one of them updates only that part.
     * flatId arrives as a String and is parsed with toInt, which throws on non-numeric text.
     */
    internal fun onAddressResult(bundle: Bundle) {
        bundle.getString("flatId")?.let { flatId ->
            viewModel.loadUsersOnAddress(flatId.toInt())
        }
        bundle.getString("fullAddress")?.let { address ->
            viewModel.setAddress(address)
        }
    }

    /**
     * A null contract shows the no-contract text, makes the field non-clickable and disables
     * continue. A non-null contract shows its account number and name.
     */
    internal fun onSelectContract(contract: UserOnAddress?) {
        binding.contractEdit.apply {
            this.text = if (contract == null) {
                getString(R.string.profile_request_access_by_code_no_contract)
            } else {
                getString(
                    R.string.profile_request_access_by_code_contract,
                    contract.accountNum,
                    contract.name
                )
            }
            this.isClickable = contract != null
        }
        binding.continueBtn.run {
            this.isEnabled = contract != null
            // The listener is replaced on every emission, so it always captures the latest
            // contract. The analytics bundle may carry null values when no contract is set.
            setOnClickListener {
                contract?.let { this@RequestAccessByCodeFragment.viewModel.checkRequestRole(it.userId) }
                this@RequestAccessByCodeFragment.viewModel.trackAnalyticsEvent(
                    GetAccessEvents.PROFILE_GET_ACCESS_BY_CODE_CONTINUE_CLICK,
                    bundleOf(
                        Params.ACCESS_USER_ID.value to contract?.userId,
                        Params.ACCOUNT.value to contract?.accountNum
                    )
                )
            }
        }
    }

    internal fun onNewAddress(address: String) {
        binding.addressEdit.apply {
            // An empty address falls back to the unknown-address string.
            this.text = address.ifEmpty { getString(R.string.profile_main_address_unknown) }
        }
    }

    private fun getAddressResult(): MutableLiveData<Bundle>? {
        // Reads the live data stored under the result key on this fragment's current back stack
        // entry. It then removes that key from the saved state handle, so the stored result is not
        // kept in the entry.
        return getNavController()?.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Bundle>("profile_address_result")
                .also {
                    savedStateHandle.remove<Bundle>("profile_address_result")
                }
        }
    }

    internal fun onCheckRequestRole(data: ContractAccessAvailability?) {
        // A null result or the exact already-confirmed message shows the has-access alert, whose
        // callback pops this screen off the back stack.
        if (data == null || data.message == PATTERN_ROLE_CONFIRMED_BEFORE) {
            viewModel.showHasAccessAlert {
                findNavController().popBackStack()
            }
        } else when {
            // isRequestSent splits the rest: a request sent earlier goes to onRequestSentBefore,
            // otherwise onRequestPossible decides.
            data.isRequestSent -> onRequestSentBefore(data)
            !data.isRequestSent -> onRequestPossible(data)

            else -> showOnTopSnackbar(data.message)
        }
    }

    internal fun onRequestRole(data: RoleRequestResponse) {
        // The response itself is not read. Navigation happens only if a role check has already
        // produced a value, which is the case after onRequestPossible called requestRole.
        val contractAvailability = viewModel.checkRequestRole.value
        if (contractAvailability != null) {
            toContractAccessRequestConfirm()
        }
    }

    private fun onRequestSentBefore(data: ContractAccessAvailability) =
        if (data.phone.isNullOrEmpty() || !data.isRequestAllowedWithMessage) {
            toContractAccessRequestConfirm()
        } else {
            viewModel.showRequestSentAlert()
        }

    private fun onRequestPossible(data: ContractAccessAvailability) =
        if (data.isRequestForbidden) {
            showOnTopSnackbar(data.message)
        } else {
            viewModel.requestRole()
        }

    private fun toProfileAddress() {
        findNavController().safeNavigate(
            RequestAccessByCodeFragmentDirections.toProfileAddress(
                null,
                getString(R.string.profile_request_access_by_code_btn)
            )
        )
    }

    private fun toContractAccessRequestConfirm() {
        findNavController().safeNavigate(
            RequestAccessByCodeFragmentDirections.toContractAccessRequestConfirm(
                viewModel.selectedContract.value?.userId.toString(),
            )
        )
    }

    private fun showDialog(state: DialogState?) {
        if (state == null) return
        // Looks up an existing dialog by its tag and updates its state instead of stacking a
        // second one. A null state is ignored.
        val dialog = parentFragmentManager.findFragmentByTag("StateDialogFragment") as? StateDialogFragment
        if (dialog != null) {
            dialog.setState(state)
            return
        }
        // showAllowingStateLoss lets the dialog be shown even after the fragment manager has saved
        // its state.
        StateDialogFragment.instance(state, null, false)
            .showAllowingStateLoss(parentFragmentManager, "StateDialogFragment")
    }

    private fun showInstruction() {
        // Builds the text as bold part 1, plain part 2, bold part 3, a space, then plain part 4.
        val descr = SpannableStringBuilder()
            .bold { append(getString(R.string.profile_request_access_by_code_instruction_descr_1)) }
            .append(getString(R.string.profile_request_access_by_code_instruction_descr_2))
            .bold { append(getString(R.string.profile_request_access_by_code_instruction_descr_3)) }
            .append(" ")
            .append(getString(R.string.profile_request_access_by_code_instruction_descr_4))

        binding.instruction.apply {
            title = SpannedString.valueOf(getString(R.string.profile_request_access_by_code_instruction_title))
            this.descr = SpannedString.valueOf(descr)
            // Tapping the instruction only shows the copy message snackbar.
            onClick = {
                showOnTopSnackbar(R.string.profile_request_access_by_code_copy_message)
            }
        }
    }
}
