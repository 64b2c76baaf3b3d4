/*
 * A payment tab for paying on someone else's behalf. The user picks a contract type (phone,
 * address or account) from a list, fills the matching input plus the amount and email, and taps
 * one of two pay buttons. Input listeners push raw text into PayFriendViewModel. Its LiveData
 * streams (tabs, address, button state, contract, pay link) come back through observers that
 * redraw fields, set error states and enable the buttons. SharedPayViewModel, owned by the parent
 * fragment, carries the payment method, the autopayment state, focus chaining and analytics across
 * tabs. Accounts are fetched in a coroutine and offered in a bottom sheet, and addresses arrive as
 * an activity result from another app section.
 */
package net.calmelor.feature.pay_impl.presenter.main.tabs.friend

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setDrawable
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import net.calmelor.android.feature.pay_impl.databinding.PayFriendFragmentBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.component.address_api.data.address.FlatType
import net.calmelor.feature.pay_api.utils.AmountState
import net.calmelor.feature.pay_api.utils.EmailState
import net.calmelor.feature.pay_api.utils.setCorrectState
import net.calmelor.feature.pay_api.utils.setErrorState
import net.calmelor.feature.pay_api.utils.validateAmount
import net.calmelor.feature.pay_api.utils.states.AddressState
import net.calmelor.feature.pay_api.utils.states.PhoneState
import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent
import net.calmelor.feature.pay_impl.data.PayAccountState
import net.calmelor.feature.pay_impl.data.PayLinkRequest
import net.calmelor.feature.pay_impl.data.PaymentType
import net.calmelor.feature.pay_impl.data.paymethods.PayMethod
import net.calmelor.feature.pay_impl.di.PayComponentProvider
import net.calmelor.feature.pay_impl.presenter.StateFields
import net.calmelor.feature.pay_impl.presenter.main.PayMainFragmentDirections
import net.calmelor.feature.pay_impl.presenter.main.SharedPayViewModel
import net.calmelor.feature.pay_impl.presenter.main.contract.ContractTypesAdapter
import net.calmelor.feature.pay_impl.presenter.main.contract.model.state.PayButtonState
import net.calmelor.feature.pay_impl.presenter.main.contract.model.tabs.TabItemUi
import net.calmelor.feature.pay_impl.presenter.main.contract.model.type.AccountContract
import net.calmelor.feature.pay_impl.presenter.main.contract.model.type.AddressContract
import net.calmelor.feature.pay_impl.presenter.main.contract.model.type.ContractType
import net.calmelor.feature.pay_impl.presenter.main.contract.model.type.PhoneContract
import net.calmelor.feature.pay_impl.presenter.main.tabs.PayTabFragment
import net.calmelor.library.core_common.account.callback.SelectAccount
import net.calmelor.library.core_common.listeners.setSafeOnClickListener
import net.calmelor.library.core_common.utils.PhoneFormatAltTextWatcher
import net.calmelor.library.core_common_ui.account.view.builder.AccountViewBehaviourBuilder
import net.calmelor.library.core_common_ui.account.view.callback.AccountViewClickCallback
import net.calmelor.library.core_common_ui.account.view.callback.AccountViewFocusChangedCallback
import net.calmelor.library.core_common_ui.account.view.callback.AccountViewTextChangedCallback
import net.calmelor.library.core_common_ui.account.view.utils.Utils
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import androidx.fragment.app.Fragment
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.bottomsheet_impl.presentation.BottomSheet
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetActionWithCheckIcon
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.library.core_common.account.model.Account
import net.calmelor.library.core_common.extensions.showAllowingStateLoss

/**
 * The layout id goes to PayTabFragment, and titleResId supplies the tab title. Both view-model
 * delegates resolve through the injected factory, so neither may be read before onAttach has run
 * injection.
 */
class PayFriendFragment : PayTabFragment(net.calmelor.android.feature.pay_impl.R.layout.pay_friend_fragment) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    private val binding by viewBinding(PayFriendFragmentBinding::bind)

    /**
     * Scoped to the parent fragment, so every tab hosted by that parent shares one instance and
     * sees the same payAccountState, autoPaymentState and focus handling. requireParentFragment
     * throws if this fragment is not nested in another fragment.
     */
    private val sharedPayViewModel: SharedPayViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { factory }
    )

    override val titleResId: Int
        get() = net.calmelor.android.feature.pay_api.R.string.pay_tab_friend

    /**
     * Scoped to this fragment alone. It holds the contract, input and email-mask state for this
     * tab only.
     */
    private val payFriendViewModel: PayFriendViewModel by viewModels { factory }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment reaches CREATED; registering later, for example inside a click handler, throws.
     * The result is routed to handleResult.
     */
    private val addressResultListener = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleResult(result) }

    /**
     * A tap on the account field starts the account fetch and, on success, the bottom-sheet
     * picker.
     */
    private val accountViewClickCallback = AccountViewClickCallback {
        getAccountsList()
    }

    /**
     * The amount field's text length is read when the callback fires, not when the deferred action
     * runs. The focus move is handed to sharedPayViewModel.onNextFocus, which decides whether and
     * when it happens.
     */
    private val accountViewFocusChangedCallback = AccountViewFocusChangedCallback {
        val paySumLength = binding.payInputs.paySum.text.length
        sharedPayViewModel.onNextFocus {
            binding.payInputs.paySum.requestFocus(paySumLength)
        }
    }

    /**
     * Every edit in the account field is forwarded as is; validation happens in the view model and
     * comes back through payButtonStateObserver.
     */
    private val accountViewTextChangedCallback = AccountViewTextChangedCallback {
        payFriendViewModel.updateAccount(it)
    }

    /**
     * Called from a bottom-sheet row with that row's account number and amount. The amount is
     * written only when non-null, so a missing amount keeps what the user typed. Only PHONE routes
     * to updateAccountByPhone; every other contract, ACCOUNT included, goes through
     * updateAccountByAddress.
     */
    val selectAccount = SelectAccount { account, amount ->
        binding.payInputs.accountField.setText(account.orEmpty())
        amount?.let {
            binding.payInputs.paySum.setText(it.toString())
        }

        if (payFriendViewModel.currentContract() == ContractType.PHONE) {
            payFriendViewModel.updateAccountByPhone(account.orEmpty())
        } else {
            payFriendViewModel.updateAccountByAddress(account.orEmpty())
        }
        payFriendViewModel.trackAnalytics(PayAnalyticsScreenEvent.LK_PAY_BOT_SHEET_NUM_BILL_CLICK)
    }

    /**
     * Built lazily and first read by the adapter initializer below. A tab click logs the tab's own
     * analytics event and then switches the contract, whose new value returns through
     * currentContractObserver.
     */
    private val selectContractAction: (TabItemUi) -> Unit by lazy {
        {
            sharedPayViewModel.trackAnalytics(it.event)
            payFriendViewModel.updateSelectedContract(it.type)
        }
    }

    /**
     * Created with the fragment rather than the view, so it outlives view recreation and is
     * reattached in initRecycler.
     */
    private val adapter: ContractTypesAdapter = ContractTypesAdapter(selectContractAction)

    /**
     * The component is created and this fragment injected before super.onAttach, so the factory
     * exists before anything touches the view-model delegates.
     */
    override fun onAttach(context: Context) {
        PayComponentProvider.initAndGet(requireActivity().application)
        PayComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    /**
     * Runs after the view exists because every step reads binding. Observers use
     * viewLifecycleOwner, so they are dropped with the view and registered again when the view is
     * recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        getPayState()
        initRecycler()
        initListeners()
        initObservers()
        initPhoneState()
    }

    /**
     * The account field's behaviour is rebuilt on every resume, re-binding the three callbacks
     * whenever the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        iniAccountViewBehaviour()
    }

    /**
     * PHONE shows only the phone group and ADDRESS only the address group; ACCOUNT passes false to
     * both.
     */
    private fun showInputFields(contractType: ContractType) {
        binding.payInputs.addressGroup.setVisibility(contractType == ContractType.ADDRESS)
        binding.payInputs.phoneGroup.setVisibility(contractType == ContractType.PHONE)
    }

    /**
     * The formatting watcher is added before the view-model watcher. Listeners run in the order
     * they were added, so the formatter sees each edit first.
     */
    private fun initPhoneState() {
        with(binding.payInputs) {
            with(editField) {
                addTextChangedListener(PhoneFormatAltTextWatcher(this))
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                        // do nothing
                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        // do nothing
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        // Receives whatever text the formatter has left in the field, with no
                        // extra parsing here.
                        payFriendViewModel.updatePhone(editable.toString())
                    }
                })
                // When the phone field gains focus, a move to the amount field is queued, with the
                // cursor length read at the moment that move runs.
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        sharedPayViewModel.onNextFocus { paySum.requestFocus(paySum.text.length) }
                    }
                }
            }
        }
    }

    private fun iniAccountViewBehaviour() {
        with(binding.payInputs) {
            accountField.setAccountViewBehaviour(
                AccountViewBehaviourBuilder
                    .setAccountViewClickCallback(accountViewClickCallback)
                    .setAccountViewTextChangedCallback(accountViewTextChangedCallback)
                    .setAccountViewFocusChangedCallback(accountViewFocusChangedCallback)
                    .build()
            )
        }
    }

    /**
     * Wires the amount and email fields: their text goes to the view model, and gaining focus
     * triggers analytics, focus chaining and scrolling.
     */
    private fun initView() {
        with(binding.payInputs) {
            paySum.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    // do nothing
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // do nothing
                }

                override fun afterTextChanged(editable: Editable?) {
                    payFriendViewModel.updateAmount(paySum.text.toString())
                }
            })
            // On focus: queue a move to the email field, log the amount as typed so far, and
            // scroll so the email field's bottom edge is in view.
            paySum.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val textLength = payEmail.text.length
                    sharedPayViewModel.onNextFocus { payEmail.requestFocus(textLength) }
                    sharedPayViewModel.trackAnalytics(
                        PayAnalyticsScreenEvent.LK_PAY_ENTER_SUM,
                        bundleOf(
                            "sum" to paySum.text.toString(),
                            "type_pay" to ANOTHER_PERSON_PAYMENT
                        )
                    )
                    binding.payFriendFragment.smoothScrollTo(0, payEmail.bottom)
                }
            }
            payEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    // do nothing
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // do nothing
                }

                // isApplyingEmailMask marks text set by code, and such changes are ignored here.
                // While the mask is active, only edits in the focused field count. The first such
                // edit switches the mask off and, if the text holds '*', clears the field under
                // the guard. Example: the field shows a masked address with '*' and the user types
                // a character; the field is cleared and updateEmail gets "".
                override fun afterTextChanged(editable: Editable?) {
                    if (!payFriendViewModel.isApplyingEmailMask) {
                        if (payFriendViewModel.isEmailMaskActive) {
                            // A change while the field is unfocused and the mask is active is
                            // dropped, and the mask stays on.
                            if (!this@with.payEmail.isFocused) return

                            payFriendViewModel.isEmailMaskActive = false
                            if (this@with.payEmail.text?.contains('*') == true) {
                                payFriendViewModel.isApplyingEmailMask = true
                                this@with.payEmail.setText(String.empty())
                                payFriendViewModel.isApplyingEmailMask = false
                            }
                        }
                        payFriendViewModel.updateEmail(this@with.payEmail.text.toString())
                    }
                }
            })
            // On focus the shared flow may move to Finish first; then the event is logged and the
            // view scrolls to the pay button.
            payEmail.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    if (payFriendViewModel.isFinishState()) sharedPayViewModel.setState(StateFields.Finish)
                    sharedPayViewModel.trackAnalytics(
                        PayAnalyticsScreenEvent.LK_PAY_ENTER_EMAIL,
                        bundleOf("type_pay" to ANOTHER_PERSON_PAYMENT)
                    )
                    binding.payFriendFragment.smoothScrollTo(0, binding.payFriendBtn.top)
                }
            }
        }
    }

    /**
     * Each stream drives one observer declared in the state-handling region below.
     */
    private fun initObservers() {
        payFriendViewModel.paymentTabs.observe(viewLifecycleOwner, paymentTabsObserver)
        payFriendViewModel.friendAddress.observe(viewLifecycleOwner, friendAddressObserver)
        payFriendViewModel.payButtonState.observe(viewLifecycleOwner, payButtonStateObserver)
        payFriendViewModel.currentContract.observe(viewLifecycleOwner, currentContractObserver)
        payFriendViewModel.payLinkRequest.observe(viewLifecycleOwner, payLinkRequestObserver)
    }

    private fun getPayState() {
        with(sharedPayViewModel) {
            payAccountState.observe(viewLifecycleOwner, payAccountStateObserver)
        }
    }

    /**
     * launchWhenResumed suspends collection while the fragment is not resumed. Each tap launches a
     * new coroutine collecting a fresh flow. Only the success and loading states are handled here:
     * success shows the picker and hides the progress view, loading shows it.
     */
    private fun getAccountsList() = lifecycleScope.launchWhenResumed {
        payFriendViewModel.getAccountList().collect {
            it.handleState(
                successDelegate = { accounts ->
                    inflateAccountList(
                        accounts = accounts,
                        selectAccount = selectAccount,
                        currentAccount = binding.payInputs.accountField.getCurrentText()
                    )
                    binding.paymentProgressView.setGone()
                },
                loadingDelegate = { binding.paymentProgressView.setVisible() }
            )
        }
    }


    private fun initRecycler() {
        binding.contractTypeList.adapter = adapter
    }

    /**
     * setSafeOnClickListener guards the two pay buttons; the method-selector and address rows use
     * plain listeners.
     */
    private fun initListeners() {
        binding.paySberFriendBtn.setSafeOnClickListener {
            payFriend(PayMethod.SBER_PAY)
        }
        // SBP is chosen only when the shared payment method type is SBP. Any other type, or a null
        // state, falls back to CARD.
        binding.payFriendBtn.setSafeOnClickListener {
            payFriend(
                if (sharedPayViewModel.payAccountState.value?.paymentMethod?.type == PaymentType.SBP)
                    PayMethod.SBP
                else
                    PayMethod.CARD
            )
        }
        // Passes the current method name, which may be null, so the selector can mark it.
        binding.payType.payMethodType.setOnClickListener {
            findNavController().safeNavigate(
                PayMainFragmentDirections.toPayMethodSelectorFragment(
                    sharedPayViewModel.paymentMethod?.name
                )
            )
        }
        binding.payInputs.payAddress.setOnClickListener {
            setAddressResultListener()
        }
    }

    /**
     * Does nothing while the shared autoPaymentState is null.
     */
    private fun payFriend(method: PayMethod) {
        sharedPayViewModel.autoPaymentState?.let { payFriendViewModel.payFriend(it, method) }
    }

    // region setAddressResultListener handleResult setAddressInfo
    private fun setAddressResultListener() {
        // Opens the ADDRESS section with account search enabled, custom button and region texts,
        // and the flag asking it to answer through an activity result. The answer comes back
        // through addressResultListener.
        addressResultListener.launch(
            sectionNavigator.createIntentForResult(
                requireActivity(),
                AppSection.ADDRESS,
                mapOf(
                    ACCOUNT_SEARCH_ENABLED_KEY to ACCOUNT_SEARCH_ENABLED,
                    ADDRESS_BUTTON_TEXT_KEY to getString(net.calmelor.android.feature.pay_impl.R.string.accept_button_text),
                    ADDRESS_REGION_TEXT_KEY to getString(net.calmelor.android.feature.pay_impl.R.string.pay_address_title),
                    USE_ACTIVITY_RESULT_LISTENER_KEY to true
                )
            )
        )
    }

    /**
     * Only RESULT_OK is handled. Each extra is optional, and an address that is missing or of
     * another type becomes null.
     */
    private fun handleResult(result: ActivityResult) {
        val binding = binding.payInputs

        if (result.resultCode == Activity.RESULT_OK) {
            val accountNum = result.data?.getStringExtra("account")
            val needPay = result.data?.getStringExtra("needPay")
            val address = result.data?.getSerializableExtra("address") as? SelectedAddress
            setAddressInfo(address, accountNum, needPay)
        }
    }

    /**
     * Each non-null value is applied on its own. The account number always goes through
     * updateAccountByAddress, whatever the current contract, and needPay is written to the amount
     * field last.
     */
    private fun setAddressInfo(address: SelectedAddress?, accountNum: String?, needPay: String?) = with(binding.payInputs) {
        address?.let {
            payFriendViewModel.setFriendAddress(address)
        }
        accountNum?.let {
            payFriendViewModel.updateAccountByAddress(accountNum)
        }
        needPay?.let {
            paySum.setText(needPay)
        }
    }
    // endregion

    private fun clearAllFocus() = with(binding.payInputs) {
        // Called whenever the tab list changes, so no input keeps focus across a contract switch.
        accountField.clearViewFocus()
        payAddress.clearFocus()
        editField.clearFocus()
        payEmail.clearFocus()
        paySum.clearFocus()
    }

    // region state handling
    private val payAccountStateObserver = Observer<PayAccountState?> { payAccountState ->
        if (payAccountState == null) return@Observer

        // A null state is skipped. When the mask is active, the masked email is shown under the
        // guard while the real email goes to the view model. Otherwise the field is restored from
        // the button state's email, also under the guard, so the watcher does not treat it as user
        // input.
        binding.apply {
            payType.payTypeIcon.setDrawable(payAccountState.paymentMethod.icon)
            payType.payTypeTitle.setText(payAccountState.paymentMethod.title)
            payType.payTypeSubtitle.setText(payAccountState.paymentMethod.subtitle)

            if (payFriendViewModel.isEmailMaskActive) {
                payFriendViewModel.apply {
                    isApplyingEmailMask = true
                    binding.payInputs.payEmail.setText(payAccountState.maskedEmail)
                    isApplyingEmailMask = false
                    updateEmail(payAccountState.email)
                }
            } else {
                payFriendViewModel.apply {
                    val email = payButtonState.value?.email?.email.orEmpty()
                    payFriendViewModel.isApplyingEmailMask = true
                    binding.payInputs.payEmail.setText(email)
                    payFriendViewModel.isApplyingEmailMask = false
                }
            }

            // Recomputed on each shared state change, so the paySberFriendBtn visibility follows
            // the chosen payment method.
            paySberFriendBtn.isVisible = sharedPayViewModel.isSberVisible(requireContext())
        }
    }

    /**
     * ACCOUNT makes the field directly editable. Other contracts make it clickable only, so a tap
     * opens the account picker through accountViewClickCallback.
     */
    private val currentContractObserver = Observer<ContractType> { contractType ->
        if (contractType == ContractType.ACCOUNT) {
            binding.payInputs.accountField.setInteractingState()
        } else {
            binding.payInputs.accountField.setClickableState()
        }
        showInputFields(contractType)
    }

    /**
     * A null value is skipped. An empty address leaves the field text untouched. FLAT addresses
     * show the full form and the rest the short one. needPaySum, or "" when it is null, always
     * overwrites the amount field. If that amount validates as CORRECT, the shared flow moves to
     * Finish.
     */
    private val friendAddressObserver = Observer<SelectedAddress> { selectedAddress ->
        if (selectedAddress == null) return@Observer
        if (!selectedAddress.isEmptyAddress) {
            binding.payInputs.payAddress.setText(
                if (selectedAddress.flatType == FlatType.FLAT) selectedAddress.fullAddress
                else selectedAddress.shortAddress
            )
        }
        val amount = selectedAddress.needPaySum.orEmpty()

        if (validateAmount(amount) == AmountState.CORRECT) {
            sharedPayViewModel.setState(StateFields.Finish)
        }

        binding.payInputs.paySum.setText(amount)
    }

    /**
     * New tab data resets focus and hides the keyboard so no half-edited field survives the
     * switch.
     */
    private val paymentTabsObserver = Observer<List<TabItemUi>> { model ->
        if (model == null) return@Observer
        adapter.updateData(model)
        clearAllFocus()
        hideKeyboard()
    }

    /**
     * Both pay buttons need a CORRECT amount, a CORRECT email and a contract-specific check. A
     * null amount or email counts as not correct. Example: PHONE with a VALID phone but an empty
     * account leaves both buttons disabled. For a contract outside the three branches, the buttons
     * keep their previous state.
     */
    private val payButtonStateObserver = Observer<PayButtonState> { state ->
        if (state == null) return@Observer

        val isAmountCorrect = state.amount?.amountState == AmountState.CORRECT
        val isEmailCorrect = state.email?.emailState == EmailState.CORRECT
        val isInputsCorrect = isAmountCorrect && isEmailCorrect

        validateEmailField(state.email?.emailState)
        validateAmountField(state.amount?.amountState)

        when (state.contract) {
            ContractType.PHONE -> {
                val isAccountCorrect =
                    state.phoneContract?.account?.isNotEmpty() == true && state.phoneContract?.phoneState == PhoneState.VALID
                handlePhoneState(state.phoneContract)
                binding.payFriendBtn.isEnabled = isInputsCorrect && isAccountCorrect
                binding.paySberFriendBtn.isEnabled = isInputsCorrect && isAccountCorrect
            }
            ContractType.ADDRESS -> {
                val isAccountCorrect =
                    state.addressContract?.account?.isNotEmpty() == true && state.addressContract?.addressState == AddressState.ENTERED
                handleAddressState(state.addressContract)
                binding.payFriendBtn.isEnabled = isInputsCorrect && isAccountCorrect
                binding.paySberFriendBtn.isEnabled = isInputsCorrect && isAccountCorrect
            }
            ContractType.ACCOUNT -> {
                handleAccountState(state.accountContract)
                // For ACCOUNT the field is redrawn first, and then only the account state is
                // checked, without a non-empty test.
                val isAccountCorrect = state.accountContract?.accountState == Utils.AccountState.CORRECT
                binding.payFriendBtn.isEnabled = isInputsCorrect && isAccountCorrect
                binding.paySberFriendBtn.isEnabled = isInputsCorrect && isAccountCorrect
            }
            else -> Unit
        }
    }

    /**
     * Each emitted request is passed straight to the shared card payment with false as the second
     * argument.
     */
    private val payLinkRequestObserver = Observer<PayLinkRequest> { payLinkRequest ->
        sharedPayViewModel.payByCard(payLinkRequest, false)
    }

    /**
     * A null contract gives an empty field in the CORRECT state, and the field is always shown.
     */
    private fun handleAccountState(accountState: AccountContract?) = with(binding.payInputs) {
        accountField.setText(accountState?.account.orEmpty())
        accountField.setFieldState(accountState?.accountState ?: Utils.AccountState.CORRECT)
        accountField.setVisibility(true)
    }

    /**
     * The phone-entered event is logged on every emission that carries a VALID phone, not once.
     * The account field is shown only while the phone is valid.
     */
    private fun handlePhoneState(phoneContract: PhoneContract?) = with(binding.payInputs) {
        val isValid = phoneContract?.phoneState == PhoneState.VALID
        if (isValid) sharedPayViewModel.trackAnalytics(PayAnalyticsScreenEvent.LK_PAY_ENTER_NUMBER_PHONE)
        accountField.setVisibility(isValid)
        accountField.setText(phoneContract?.account.orEmpty())
    }

    /**
     * The account field is shown only once an address is ENTERED.
     */
    private fun handleAddressState(addressContract: AddressContract?) = with(binding.payInputs) {
        val isValid = addressContract?.addressState == AddressState.ENTERED
        accountField.setText(addressContract?.account.orEmpty())
        accountField.setVisibility(isValid)
    }

    /**
     * A null state changes nothing. An incorrect state on an empty field returns early, so
     * whatever error styling was set before is left as it is.
     */
    private fun validateEmailField(emailState: EmailState?) = with(binding.payInputs) {
        emailState ?: return

        if (emailState == EmailState.CORRECT) {
            payEmailTextError.setGone()
            payEmail.setCorrectState()
        } else {
            if (payEmail.text.isEmpty()) return
            payEmailTextError.setVisible()
            payEmail.setErrorState()
        }
    }

    /**
     * The same rule applies as for email, but the message text comes from the state's
     * errorMessageId.
     */
    private fun validateAmountField(amountState: AmountState?) = with(binding.payInputs) {
        amountState ?: return@with
        if (amountState == AmountState.CORRECT) {
            paySumTextError.setGone()
            paySum.setCorrectState()
        } else {
            if (paySum.text.isEmpty()) return
            paySum.setErrorState()
            paySumTextError.text = getString(amountState.errorMessageId)
            paySumTextError.setVisible()
        }
    }

    // endregion
    companion object {
        /**
         * Extra keys sent to the ADDRESS section in setAddressResultListener.
         */
        private const val ADDRESS_REGION_TEXT_KEY = "address_region_text_key"
        private const val ADDRESS_BUTTON_TEXT_KEY = "address_button_text_key"
        private const val ACCOUNT_SEARCH_ENABLED_KEY = "account_search_enabled_key"
        private const val USE_ACTIVITY_RESULT_LISTENER_KEY = "use_activity_result_listener_key"
        private const val ANOTHER_PERSON_PAYMENT = "another_person"
        private const val ACCOUNT_SEARCH_ENABLED = true
    }
}

/**
 * An empty list shows a warning dialog on the child fragment manager instead of a sheet. For a
 * non-empty list, nothing opens while a bottom sheet is already visible, which stops repeated taps
 * from stacking sheets.
 */
internal fun Fragment.inflateAccountList(
    accounts: List<Account>,
    selectAccount: SelectAccount,
    currentAccount: String
) {
    val context = requireContext()
    if (accounts.isEmpty()) {
        val warning = creteDialogEmptyList(context)
        StateDialogFragment.instance(
            state = warning
        ).showAllowingStateLoss(
            fragmentManager = childFragmentManager,
            tag = context.javaClass.simpleName
        ); return
    }

    val isVisible = BottomSheet.isVisible()
    if (isVisible) return

    val title = context.getString(R.string.change_account_bottom_sheet_title)
    // The current field text is passed so that the matching account's row is shown checked.
    val items = accounts.mapToBottomSheetAction(context, currentAccount, selectAccount)
    BottomSheet.showBottomSheet(
        context = context,
        title = title,
        actionsWithCheck = items
    )
}

// UTILS

private fun List<Account>.mapToBottomSheetAction(
    context: Context,
    selectedAccount: String,
    selectAccount: SelectAccount
): List<BottomSheetActionWithCheckIcon> {
    val selected = selectedAccount.ifEmpty { null } ?: String.empty()
    // Each account becomes one row titled with its number and fio. A row click calls
    // selectAccount.onSelect with that account's number and needPay.
    return this.map { account ->
        val title = R.string.change_account_personal_account_text.let { id ->
            context.getString(id, account.accountNum, account.fio)
        }
        BottomSheetActionWithCheckIcon(
            text = title,
            isChecked = selected == account.accountNum,
            onClick = { selectAccount.onSelect(account.accountNum, account.needPay) }
        )
    }
}

//DIALOGS

private fun creteDialogEmptyList(context: Context): DialogState.Warning {
    // Builds a one-button warning whose button delegate does nothing; the positional true is
    // passed to DialogStateButton unchanged.
    val title = context.getString(R.string.alert)
    val message = context.getString(R.string.acc_num_not_founded)
    val buttonText = context.getString(R.string.acc_num_not_founded_button)

    val button = DialogStateButton(
        buttonText = buttonText,
        true,
        buttonDelegate = {  }
    )

    return DialogState.Warning(
        title = title,
        subtitle = message,
        primaryButton = button,
    )
}
