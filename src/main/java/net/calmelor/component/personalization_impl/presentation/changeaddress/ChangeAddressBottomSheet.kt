/*
 * Shows the user's addresses as a list of selectable rows, one per confirmed user of each address,
 * and lets them switch the active contract, edit an address alias or go to contract management.
 * Injection in onAttach supplies the factory that the view model needs, and the view model's
 * address LiveData feeds the adapter through mapToAction. A tap goes through handleAddressAction
 * to changeRole on the view model. The outcome comes back through the onContractChange callback
 * registered in onViewCreated, which then dismisses the sheet, shows an error dialog or shows a
 * snackbar. When chooseAddressListener is set, the sheet also works as a picker and passes the
 * chosen address and account number to that listener after a successful change.
 */
package net.calmelor.component.personalization_impl.presentation.changeaddress

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.component.personalization_impl.databinding.BottomSheetChangeAddressBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetIcon
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.component.personalization_api.data.ContractChangeState
import net.calmelor.component.personalization_api.data.PersonalizationAddress
import net.calmelor.component.personalization_api.data.PersonalizationUser
import net.calmelor.component.personalization_impl.di.component.PersonalizationComponentProvider
import net.calmelor.component.personalization_impl.presentation.address_alias.AddressAliasBottomSheet
import net.calmelor.component.personalization_impl.presentation.address_alias.onboarding.AliasOnboardingBottomSheet
import net.calmelor.component.personalization_impl.presentation.changeaddress.analytics.Events
import net.calmelor.component.personalization_impl.presentation.changeaddress.analytics.ParentFragmentName
import net.calmelor.feature.promotions_api.data.PromotionOpenTag
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.animations.setVisibleWithAnimate
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

class ChangeAddressBottomSheet : BottomSheetDialogFragment() {

    /**
     * Class.toString() gives text such as "class a.b.HomeFragment", so this returns
     * "HomeFragment"; a nested class "a.b.Outer$Inner" gives "Outer$Inner".
     */
    private fun Class<Fragment>.getNameClass(): String = toString().substringAfterLast(".")

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var analyticsApi: AnalyticsApi

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    /**
     * The factory is read on first access, so injection in onAttach must happen before anything
     * touches viewModel.
     */
    private val viewModel by viewModels<ChangeAddressBottomSheetViewModel> { factory }

    private val binding by viewBinding(BottomSheetChangeAddressBinding::bind)

    /**
     * When set, a tap stores the address and account number and reports them on success; when
     * null, a tap only changes role and records the select analytics event.
     */
    internal var chooseAddressListener: ChooseAddressListener? = null

    /**
     * Lazy, so the listener properties declared below are already initialized and parentFragment
     * is available by the time the adapter is first read.
     */
    private val adapter by lazy {
        OutlinesAdapter(
            listOf(
                AddressActionOutline(
                    addressActionListener,
                    addressEditListener,
                    parentFragment?.javaClass?.getNameClass(),
                    true
                )
            )
        )
    }

    /**
     * Built once per fragment instance on first access, which happens in onAttach, so the host
     * activity already exists.
     */
    private val component by lazy {
        val app = requireActivity().application
        PersonalizationComponentProvider.initAndGet(app)
        PersonalizationComponentProvider.getComponent()
    }

    private val addressActionListener = AddressActionOutline.AddressActionListener(::handleAddressAction)
    private val addressEditListener = AddressActionOutline.AddressEditListener(::handleEditAddress)

    /**
     * Each emitted list replaces the adapter contents with freshly mapped rows; a null value
     * leaves the list unchanged.
     */
    private val userAddressObserver =
        Observer<List<PersonalizationAddress>> { it?.run { adapter.submitList(mapToAction()) } }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are ready for anything the
        // superclass triggers.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the transparent theme to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Component_BottomSheetDialog_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(
        net.calmelor.android.component.personalization_impl.R.layout.bottom_sheet_change_address,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast yields null when the dialog is not a BottomSheetDialog, and the expansion
        // is then skipped; skipCollapsed makes a downward drag hide the sheet instead of leaving
        // it half open.
        val behavior = (dialog as? BottomSheetDialog)?.behavior
        behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // The observer is bound to the view lifecycle, so no updates arrive after the view is
        // destroyed.
        viewModel.userAddress.observe(viewLifecycleOwner, userAddressObserver)
        // Without this registration, the success, error and no-internet outcomes would not reach
        // this sheet.
        viewModel.setOnContractChangeListener(onContractChange)

        binding.navigateButton.setOnClickListener {
            val parentFragmentName = getParentFragmentName()
            trackNavigateBtn(parentFragmentName)
            // The "source" extra is sent only when the host fragment is recognised; otherwise the
            // extras are null.
            sectionNavigator.toSection(
                requireActivity(),
                AppSection.PROFILE_MANAGE_CONTRACT,
                parentFragmentName?.let { mapOf("source" to it) }
            )
        }

        with(binding.menuList) {
            apply {
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Any insertion, such as a newly submitted list, scrolls the list back to the
                // first row.
                this@ChangeAddressBottomSheet.adapter.registerAdapterDataObserver(
                    object : RecyclerView.AdapterDataObserver() {
                        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                            this@apply.scrollToPosition(0)
                        }
                    }
                )
                adapter = this@ChangeAddressBottomSheet.adapter
            }
        }

        binding.buttonConnectNewAddress.apply {
            // The button is shown and given a click listener only when the flag is true.
            setVisibleWithAnimate(viewModel.selfPlanningAbonentAndRemoveEnabled)
            if (viewModel.selfPlanningAbonentAndRemoveEnabled) {
                setOnClickListener {
                    sectionNavigator.toSection(
                        requireActivity(),
                        AppSection.PROMOTIONS,
                        mapOf("PROMOTION_OPEN" to PromotionOpenTag.ChangeAddress.name),
                        false
                    )
                }
            }
        }
        // The onboarding sheet is shown as a child of this sheet each time the view is created,
        // until the view model reports that it has been seen.
        if (!viewModel.hasSeenOnboarding()) {
            showAliasOnboarding()
        }
    }

    private fun showAliasOnboarding() {
        val onboardingFragment = AliasOnboardingBottomSheet.newInstance()
        onboardingFragment.showAllowingStateLoss(childFragmentManager, null)
    }

    /**
     * Hosts that are not listed, or an unknown host, produce no event.
     */
    private fun trackNavigateBtn(parentFragmentName: ParentFragmentName?) {
        when (parentFragmentName) {
            ParentFragmentName.HOME_FRAGMENT -> viewModel.track(Events.MAIN_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK)
            ParentFragmentName.YARD_MAIN_FRAGMENT -> viewModel.track(Events.YARD_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK)
            ParentFragmentName.PROFILE_MAIN_FRAGMENT -> viewModel.track(Events.PROFILE_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK)
            ParentFragmentName.TECH_SUPPORT_FRAGMENT -> viewModel.track(Events.SUPPORT_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK)
            ParentFragmentName.PAY_ACCOUNT_FRAGMENT -> viewModel.track(Events.PAY_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK)
            ParentFragmentName.PERSONAL_ACCOUNT_FRAGMENT -> viewModel.track(Events.PERSONAL_ACCOUNT_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK)
            ParentFragmentName.PARENTAL_CONTROL_FRAGMENT -> viewModel.track(Events.PARENT_CONTROL_SCREEN_BOT_SHEET_ADDRESS_BUTTON_CLICK)
            else -> Unit
        }
    }

    /**
     * The alias editor receives the row's id and the host name, and opens as a child of this
     * sheet.
     */
    private fun handleEditAddress(id: Int) {
        trackEditClick()
        AddressAliasBottomSheet
            .newInstance(id, getParentFragmentName())
            .showAllowingStateLoss(childFragmentManager, null)
    }

    /**
     * Only four hosts have a select event; selections from any other host are not tracked.
     */
    private fun trackTouchEvent() {
        val fragmentName = getParentFragmentName()
        when (fragmentName) {
            ParentFragmentName.HOME_FRAGMENT -> viewModel.track(Events.MAIN_SCREEN_BOTTOM_SHEET_ADDRESS_SELECT)
            ParentFragmentName.YARD_MAIN_FRAGMENT -> viewModel.track(Events.YARD_SCREEN_BOTTOM_SHEET_ADDRESS_SELECT)
            ParentFragmentName.PROFILE_MAIN_FRAGMENT -> viewModel.track(Events.PROFILE_SCREEN_BOTTOM_SHEET_ADDRESS_SELECT)
            ParentFragmentName.TECH_SUPPORT_FRAGMENT -> viewModel.track(Events.SUPPORT_SCREEN_BOTTOM_SHEET_ADDRESS_SELECT)
            else -> Unit
        }
    }

    private fun trackEditClick() {
        val fragmentName = getParentFragmentName()
        when (fragmentName) {
            ParentFragmentName.HOME_FRAGMENT -> viewModel.track(Events.MAIN_SCREEN_BOT_SHEET_ADDRESS_EDIT)
            ParentFragmentName.YARD_MAIN_FRAGMENT -> viewModel.track(Events.YARD_SCREEN_BOT_SHEET_ADDRESS_EDIT)
            ParentFragmentName.PROFILE_MAIN_FRAGMENT -> viewModel.track(Events.PROFILE_SCREEN_BOT_SHEET_ADDRESS_EDIT)
            ParentFragmentName.TECH_SUPPORT_FRAGMENT -> viewModel.track(Events.SUPPORT_SCREEN_BOT_SHEET_ADDRESS_EDIT)
            else -> Unit
        }
    }

    // Resolves the hosting fragment by comparing its simple class name with the known parents
    private fun getParentFragmentName(): ParentFragmentName? {
        // Returns null when no entry's nameClass matches the host's simple class name, including
        // when there is no parent fragment.
        return ParentFragmentName
            .entries
            .firstOrNull { it.nameClass == parentFragment?.javaClass?.getNameClass() }
    }

    /**
     * First it redraws the list with a check on the tapped row. Copying each row with the tapped
     * row's icon and comparing it to the tapped row matches on every other field. For example,
     * with rows A (current) and B, tapping B checks B and unchecks A. The redraw is skipped in
     * picker mode when the tapped row has no account number.
     */
    private fun handleAddressAction(addressAction: AddressAction) {
        viewModel.userAddress.value
            ?.takeIf { chooseAddressListener == null || addressAction.personalAccount != null }
            ?.mapToAction()
            ?.map { it.copy(icon = BottomSheetIcon.CheckIcon(it.copy(icon = addressAction.icon) == addressAction)) }
            ?.run { adapter.submitList(this) }
        // In picker mode, a row with an account number stores the address and account number, then
        // changes role; a row without one only shows the snackbar.
        chooseAddressListener?.apply {
            addressAction.personalAccount?.let {
                viewModel.setAddress(addressAction.address)
                viewModel.setAccNum(addressAction.personalAccount)
                viewModel.changeRole(addressAction.userId)
            } ?: showNoPersonalAccountToast()
        } ?: apply {
            viewModel.changeRole(addressAction.userId)
            trackTouchEvent()
        }
    }

    /**
     * handleState calls exactly one of the three handlers below for each result.
     */
    private val onContractChange: (state: ContractChangeState) -> Unit = {
        it.handleState(
            onSuccess = ::onContractChangeSuccess,
            onError = ::onContractChangeError,
            onNoInternet = ::onContractChangeNoInternet
        )
    }

    /**
     * Falls back to empty strings if the view model holds no chosen address or account number,
     * then closes the sheet.
     */
    private fun onContractChangeSuccess() {
        chooseAddressListener?.apply {
            onClick(
                address = viewModel.chooseAddress.value ?: String.empty(),
                accNum = viewModel.chooseAccNum.value ?: String.empty()
            )
        }
        dismiss()
    }

    private fun onContractChangeError() {
        val state = DialogState.Failure(
            title = getString(R.string.error_state_unknown_title),
            subtitle = getString(R.string.default_error_subtitle),
            primaryButton = DialogStateButton(buttonText = getString(R.string.error_dialog_close), true, buttonDelegate = {})
        )
        // The dialog is shown on the activity's fragment manager so it stays visible after this
        // sheet is dismissed.
        StateDialogFragment
            .instance(state)
            .showAllowingStateLoss(requireActivity().supportFragmentManager, "StateDialogFragment")
        dismiss()
    }

    /**
     * The sheet stays open here, so the user can tap the row again once the connection returns.
     */
    private fun onContractChangeNoInternet() {
        showOnTopSnackbar(
            message = getString(R.string.default_no_internet_message),
            backgroundTint = ContextCompat.getColor(requireContext(), R.color.colorAccent)
        )
    }

    /**
     * Records the snackbar view as an analytics event with type "change_contract" before showing
     * it.
     */
    private fun showNoPersonalAccountToast() {
        analyticsApi.trackApi().trackAnalyticsEvent(
            CoreAnalyticsEvent.LK_PAY_TOAST_VIEW,
            bundleOf(Param.PARAM_TYPE_TOAST.value to "change_contract")
        )
        showOnTopSnackbar(
            message = getString(R.string.default_no_personal_account),
            backgroundTint = ContextCompat.getColor(requireContext(), R.color.colorDarkPrimary)
        )
    }

    /**
     * Produces one row per confirmed user. An address whose users list is null adds no rows, and
     * an address with three users, two of them confirmed, adds two. Each row is checked when its
     * user is the current one.
     */
    private fun List<PersonalizationAddress>.mapToAction(): List<AddressAction> =
        flatMap {
            it.users
                ?.filter(PersonalizationUser::isConfirmed)
                ?.map { user ->
                    AddressAction(
                        address = it.address,
                        service = user.uslugaList,
                        personalAccount = user.accountNum,
                        icon = BottomSheetIcon.CheckIcon(user.isCurrent()),
                        userId = user.userId,
                        addressAlias = user.userAddressAlias
                    )
                }
                ?: emptyList()
        }

    /**
     * A host implements this to receive the address and account number chosen when the sheet works
     * as a picker.
     */
    internal interface ChooseAddressListener {

        fun onClick(address: String, accNum: String)
    }
}
