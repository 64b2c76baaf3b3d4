/*
 * Runs the tab where the user pays into their own account. It pulls shared payment state from the
 * parent fragment's SharedPayViewModel and input state from its own PayAccountViewModel, and draws
 * both into the sum, email, payment-type and auto-pay views. Each payAccountState emission
 * refreshes those views and may start the auto-pay tooltip sequence or the SBP onboarding overlay.
 * The pay buttons go through an auto-pay method check, which may show a confirmation alert before
 * payOwn is called. The flags isApplyingEmailMask and suppressPayAutoSwitchListener stop text and
 * switch changes made by code from flowing back into the view models as if the user had made them.
 */
package net.calmelor.feature.pay_impl.presenter.main.tabs.account

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setDrawable
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.setVisible

import io.sellmair.evas.Events

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import net.calmelor.android.feature.pay_impl.R
import net.calmelor.android.feature.pay_api.R as PayApiR
import net.calmelor.android.feature.pay_impl.databinding.PayAccountFragmentBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_api.data.AddressAliasModel
import net.calmelor.feature.pay_api.utils.AmountState
import net.calmelor.feature.pay_api.utils.EmailState
import net.calmelor.feature.pay_api.utils.setCorrectState
import net.calmelor.feature.pay_api.utils.setErrorState
import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent
import net.calmelor.feature.pay_impl.data.PayAccountState
import net.calmelor.feature.pay_impl.data.PayLinkRequest
import net.calmelor.feature.pay_impl.data.PaymentType
import net.calmelor.feature.pay_impl.data.paymethods.PayMethod
import net.calmelor.feature.pay_impl.di.PayComponentProvider
import net.calmelor.feature.pay_impl.presenter.StateFields
import net.calmelor.feature.pay_impl.presenter.main.PayMainFragmentDirections
import net.calmelor.feature.pay_impl.presenter.main.SharedPayViewModel
import net.calmelor.feature.pay_impl.presenter.main.contract.model.state.PayButtonSelfState
import net.calmelor.feature.pay_impl.presenter.main.tabs.PayTabFragment
import net.calmelor.feature.pay_impl.presenter.main.tabs.utils.ShowcaseViewUtils
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.events.ActionUpdateAutoPay
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common.listeners.setSafeOnClickListener
import net.calmelor.library.core_common_ui.spannedtext.SpannedText
import net.calmelor.library.core_common_ui.spannedtext.setSpannedText

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip
import uk.co.deanwild.materialshowcaseview.TutorialContentGravity
import uk.co.deanwild.materialshowcaseview.onboarding.OnBoarding
import uk.co.deanwild.materialshowcaseview.target.TargetImageDirection
import uk.co.deanwild.materialshowcaseview.target.TargetImageType

/**
 * Dagger fields are injected in onAttach, and appEvents comes from Koin through KoinComponent.
 */
class PayAccountFragment : PayTabFragment(R.layout.pay_account_fragment),
    KoinComponent {

    companion object {
        /**
         * Sent as the "type_pay" analytics parameter when the sum or email field gains focus.
         */
        private const val SELF_PAYMENT = "self"

        /**
         * Showcase ID given to the SBP onboarding overlay built in showOnboarding.
         */
        const val SBP_TUTORIAL_ID = "sbp_tutorial_id"
    }

    override val titleResId: Int get() = PayApiR.string.pay_tab_account

    private val binding: PayAccountFragmentBinding by viewBinding(PayAccountFragmentBinding::bind)

    /**
     * Set only by initTooltips, and only when the auto-pay switch is enabled, unchecked and the
     * method is not SBP; otherwise both stay null and createAutoPayTutorial is never reached.
     */
    private var tooltipSequence: MaterialShowcaseSequence? = null
    private var tooltipEvent: ShowcaseTooltip? = null
    /**
     * True only while setPaymentAutoInfo sets the switch from code, so the checked-change listener
     * in initListeners does not send that change to changeAutoPayState.
     */
    private var suppressPayAutoSwitchListener = false

    /**
     * Filled by PayComponentProvider in onAttach; reading any of these lateinit fields before then
     * throws.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    @Inject
    lateinit var personalizationFeatureApi: PersonalizationFeatureApi

    /**
     * Read once from the hosting activity's intent; it is null if there is no activity, no extras
     * or no such key, and it goes to the screen-view event as "source".
     */
    private val params by lazy {
        activity?.intent?.extras?.getString("source key")
    }

    private val appEvents: Events by inject()

    /**
     * Scoped to the parent fragment so this tab shares one instance with it; requireParentFragment
     * throws if the fragment is not nested.
     */
    private val sharedPayViewModel: SharedPayViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { factory }
    )

    /**
     * Scoped to this fragment, so the typed sum and email state last only as long as this
     * fragment's ViewModelStore.
     */
    private val payAccountViewModel: PayAccountViewModel by viewModels(
        factoryProducer = { factory }
    )

    /**
     * Null counts as false and hides the arrow. The address click listener is attached only when
     * the value is true.
     */
    private val hasAccountObserver = Observer<Boolean?> {
        binding.payInputs.payAccountArrow.isVisible = it ?: false
        binding.payInputs.payAccountAddress.apply {
            if (it != true) return@apply

            setOnClickListener {
                sharedPayViewModel.trackAnalytics(PayAnalyticsScreenEvent.LK_PAY_CLICK_DISABLE_ADDRESS)

                // After an address is picked in the bottom sheet, the shared pay state is reloaded
                // and the chosen result is passed to updateAccNum.
                personalizationFeatureApi.changeAddressBottomSheet
                    .showWithSelectionAddressListener(childFragmentManager) { _, result ->
                        sharedPayViewModel.getPayState()
                        payAccountViewModel.updateAccNum(result)
                    }
            }
        }
    }

    /**
     * Both pay buttons are enabled only when email and amount are both CORRECT. For example,
     * amount CORRECT with email in any other state gives false and disables both. Despite its
     * name, isSumCorrect covers both checks.
     */
    private val payButtonSelfStateObserver = FlowCollector<PayButtonSelfState?> {
        if (it == null) return@FlowCollector

        val isEmailCorrect = it.email?.emailState == EmailState.CORRECT
        val isSumCorrect = it.amount?.amountState == AmountState.CORRECT && isEmailCorrect

        binding.payBtn.isEnabled = isSumCorrect
        binding.paySberBtn.isEnabled = isSumCorrect

        // Finish is set again on every emission where both fields are valid.
        if (isSumCorrect) sharedPayViewModel.setState(StateFields.Finish)

        with(binding.payInputs) {
            when (it.email?.emailState) {
                null -> Unit

                EmailState.CORRECT -> {
                    payEmailTextError.setGone()
                    payEmail.setCorrectState()
                }

                else -> {
                    // This returns from the whole collector, so when the email is wrong but its
                    // field is empty, the amount block below is skipped for this emission.
                    if (payEmail.text.isEmpty()) return@FlowCollector

                    payEmailTextError.setVisible()
                    payEmail.setErrorState()
                }
            }

            when (it.amount?.amountState) {
                null -> Unit

                AmountState.CORRECT -> {
                    paySumTextError.setGone()
                    paySum.setCorrectState()
                }

                else -> {
                    // The error shows only for non-empty input. The null branch above already
                    // catches a null amount or amountState, so the !! assertions cannot meet null
                    // here.
                    if (paySum.text.isNotEmpty()) {
                        paySum.setErrorState()
                        paySumTextError.text = getString(it.amount!!.amountState!!.errorMessageId)
                        paySumTextError.setVisible()
                    }
                }
            }
        }
    }

    /**
     * The alias comes first, then the model's own address. With no model at all it falls back to
     * ownShortAddress. For example, a model with a null alias and address "X" displays "X".
     */
    private val addressStateObserver = FlowCollector<AddressAliasModel?> { addr ->
        val address = addr?.alias ?: if (addr != null) addr.address else sharedPayViewModel.ownShortAddress
        binding.payInputs.payAccountAddress.setText(address)
    }

    /**
     * Clears the single-use record for the same ID the auto-pay MaterialShowcaseSequence uses, so
     * initTooltips can show that sequence again.
     */
    private val requiredAutoPayTooltipObserver = Observer<Boolean> {
        if (!it) return@Observer

        MaterialShowcaseView.resetSingleUse(requireContext(), "show auto pay id")
    }

    /**
     * Each payment link request from the local view model is handed to the shared view model's
     * card payment.
     */
    private val payLinkRequestObserver = Observer<PayLinkRequest> {
        sharedPayViewModel.payByCard(it)
    }

    /**
     * setPaymentAutoInfo must run before initTooltips, because initTooltips reads the switch's
     * enabled and checked state that it sets.
     */
    private val payAccountStateObserver = Observer<PayAccountState?> { payState ->
        if (payState == null) return@Observer

        val isSbp = payState.paymentMethod.type == PaymentType.SBP
        // True only when the method is SBP and supports auto-pay.
        val showPayTooltip = payState.paymentMethod.autoPayAvailable && isSbp

        setPaymentAutoInfo(payState, isSbp)
        setUserSum(payState.recommendedSum)
        setUserEmail(payState)
        setPaymentTypeInfo(payState)
        setSberButtonVisibility()
        payAccountViewModel.checkShowPayTooltip(showPayTooltip)
        initTooltips(isSbp)
        showOnboarding(isSbp)
        // Launched in the view lifecycle scope, so a pending emit is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            appEvents.emitAsync(ActionUpdateAutoPay(payState.autoPay))
        }
    }

    /**
     * The sum typed earlier wins. If there is none, the "sum" argument is used, then
     * recommendedSum, then an empty string. For example, no typed sum, no argument and
     * recommendedSum "1500" gives "1500", which is marked correct and pushed to updateSum. setText
     * only reaches the sum watcher when the field has focus.
     */
    private fun setUserSum(recommendedSum: String?) = with(binding.payInputs) {
        val lastInputSum = payAccountViewModel.inputtedAmount

        val userSum = if (lastInputSum.isNullOrEmpty()) {
            val sum = arguments?.getString("sum") ?: recommendedSum ?: String.empty()
            payAccountViewModel.setAmountCorrectState()
            sum.also { payAccountViewModel.updateSum(it) }
        } else lastInputSum

        paySum.setText(userSum)
    }

    /**
     * isApplyingEmailMask is raised around setText so the email TextWatcher returns early. While
     * the mask is active, the real email goes to the view model and only the masked form is
     * displayed.
     */
    private fun setUserEmail(payState: PayAccountState) {
        with(binding.payInputs) {
            if (payAccountViewModel.isEmailMaskActive) {
                payAccountViewModel.updateEmail(payState.email)
                payAccountViewModel.isApplyingEmailMask = true
                payEmail.setText(payState.maskedEmail)
                payAccountViewModel.isApplyingEmailMask = false
            } else {
                // Without the mask, the email already held in payButtonSelfState is shown again,
                // or an empty string if there is none.
                val userEmail = payAccountViewModel.payButtonSelfState.value.email?.email ?: ""
                payAccountViewModel.isApplyingEmailMask = true
                payEmail.setText(userEmail)
                payAccountViewModel.isApplyingEmailMask = false
            }
        }
    }

    private fun setSberButtonVisibility() {
        binding.paySberBtn.isVisible = sharedPayViewModel.isSberVisible(requireContext())
    }

    private fun setPaymentTypeInfo(payState: PayAccountState) = with(binding.payType) {
        payTypeIcon.setDrawable(payState.paymentMethod.icon)
        payTypeTitle.text = payState.paymentMethod.title
        payTypeSubtitle.text = payState.paymentMethod.subtitle
    }

    /**
     * The switch is checked only when auto-pay is available and on, and it can be toggled only
     * when auto-pay is available. try/finally clears the suppress flag even if setting the switch
     * throws.
     */
    private fun setPaymentAutoInfo(payState: PayAccountState, isSbp: Boolean) = with(binding.payAutoPay) {
        suppressPayAutoSwitchListener = true
        try {
            payAutoSwitch.isChecked = if (payState.paymentMethod.autoPayAvailable) payState.autoPay else false
            payAutoSwitch.isEnabled = payState.paymentMethod.autoPayAvailable
        } finally {
            suppressPayAutoSwitchListener = false
        }

        // The title is picked by comparing autoPayMethod with the PayMethod type values. Any other
        // value, null included, gives the generic title.
        payAutoTitle.setText(
            when (payState.autoPayMethod) {
                PayMethod.CARD.type -> PayApiR.string.pay_auto_title_card
                PayMethod.SBER_PAY.type -> PayApiR.string.pay_auto_title_sber
                else -> PayApiR.string.pay_auto_title
            }
        )

        // The whole auto-pay block is hidden for SBP.
        root.setVisibility(!isSbp)
    }

    /**
     * Injection runs before super.onAttach, so the injected fields are ready for any later
     * callback.
     */
    override fun onAttach(context: Context) {
        PayComponentProvider.initAndGet(requireActivity().application)
        PayComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    /**
     * The text watchers and focus listeners are installed before the observers start delivering
     * state, so text set by code passes through their focus and mask guards.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getPayState()
        initListeners()
        initObservers()

        trackOpenScreen()
        createAutoPayInfo()
        setupBackPressCallback()
    }

    /**
     * This runs again on every resume. After a one-second wait it checks that SBP is still the
     * current method, since the state may have changed during the wait, and only then shows the
     * overlay on a new anchor view.
     */
    private fun showOnboarding(isSbp: Boolean) {
        if (isSbp.not()) return
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val target = createTargetRegion()
                delay(1000L)
                val isSbpCurrent = sharedPayViewModel.payAccountState.value?.paymentMethod?.type == PaymentType.SBP
                if (isSbpCurrent.not()) return@repeatOnLifecycle

                onBoarding = OnBoarding.build()
                    .setTitle(getString(R.string.tutorial_sbp_title))
                    .setSubtitle(getString(R.string.tutorial_sbp_subtitle))
                    .setButtonText(getString(R.string.tutorial_sbp_button_text))
                    .setTargetView(target)
                    .setTargetImageType(TargetImageType.SMALL)
                    .setShapePadding(40)
                    .setRectangleCorner(48)
                    .setTargetImageDirection(TargetImageDirection.BOTTOM_TO_TOP)
                    .setTutorialContentGravity(TutorialContentGravity.TOP)
                    .setShowcaseID(SBP_TUTORIAL_ID)
                    .create(requireActivity())
                    .show()
            }
        }
    }

    /**
     * Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
     */
    private fun setupBackPressCallback() = requireActivity()
        .onBackPressedDispatcher
        .addCallback(viewLifecycleOwner, backPressCallback)

    /**
     * Enabled from the start. It takes over Back to record the click and finish the whole
     * activity, instead of popping this fragment.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = with(sharedPayViewModel) {
            trackAnalytics(PayAnalyticsScreenEvent.LK_PAY_CLICK_BACK)
            requireActivity().finish()
        }
    }

    private fun getPayState() {
        sharedPayViewModel.payAccountState.observe(
            viewLifecycleOwner, payAccountStateObserver
        )
    }

    private fun trackOpenScreen() = sharedPayViewModel.trackAnalytics(
        PayAnalyticsScreenEvent.LK_PAY_SCREEN_VIEW, bundleOf("source" to params)
    )

    /**
     * The auto-pay tooltip is offered only for a non-SBP method whose switch is enabled but still
     * off.
     */
    private fun initTooltips(isSbp: Boolean) {
        with(binding.payAutoPay) {
            if (payAutoSwitch.isEnabled && payAutoSwitch.isChecked.not() && isSbp.not()) {
                ShowcaseConfig().setDelay(1000L)
                tooltipSequence = MaterialShowcaseSequence(
                    requireActivity(), "show auto pay id"
                )
                tooltipEvent = ShowcaseViewUtils.tooltip(
                    requireContext(), R.string.pay_auto_next_help_message
                )
                createAutoPayTutorial()
            }
        }
    }

    /**
     * The sequence item and its analytics event are added only when a tooltip exists. start runs
     * whenever a sequence exists, and the "show auto pay id" ID ties it to the reset done in
     * requiredAutoPayTooltipObserver.
     */
    private fun createAutoPayTutorial() {
        tooltipSequence?.apply {
            tooltipEvent?.let { event ->
                addSequenceItem(
                    ShowcaseViewUtils.showcaseViewBuild(
                        requireContext(),binding.payAutoPay, event
                    )
                )
                payAccountViewModel.trackAutoPaymentTooltip()
            }
            start()
        }
    }

    /**
     * LiveData sources use observe and flows use collectWithRepeatLifecycle, both bound to the
     * view lifecycle, so nothing touches binding after the view is gone.
     */
    private fun initObservers() {
        payAccountViewModel.requiredAutoPayTooltip.observe(
            viewLifecycleOwner, requiredAutoPayTooltipObserver
        )
        payAccountViewModel.payButtonSelfState
            .collectWithRepeatLifecycle(viewLifecycleOwner, collector = payButtonSelfStateObserver)
        payAccountViewModel.payLinkRequest.observe(
            viewLifecycleOwner, payLinkRequestObserver
        )

        payAccountViewModel.hasAccount.observe(viewLifecycleOwner, hasAccountObserver)
        payAccountViewModel.address
            .collectWithRepeatLifecycle(viewLifecycleOwner, collector = addressStateObserver)
    }

    /**
     * The sum is forwarded only while its field has focus, so text set by setUserSum is not sent
     * back as user input.
     */
    private fun initView() = with(binding.payInputs) {
        paySum.doAfterTextChanged {
            if (!paySum.isFocused) return@doAfterTextChanged

            payAccountViewModel.updateSum(paySum.text.toString())
        }

        // On focus, this registers with the shared view model an action that moves focus to the
        // email field, and records the current sum.
        paySum.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) return@setOnFocusChangeListener
            val sum = paySum.text.toString()
            val emailLength = payEmail.text.length
            sharedPayViewModel.onNextFocus { payEmail.requestFocus(emailLength) }
            sharedPayViewModel.trackAnalytics(
                PayAnalyticsScreenEvent.LK_PAY_ENTER_SUM,
                bundleOf(
                    "sum" to sum,
                    "type_pay" to SELF_PAYMENT,
                )
            )
        }

        payEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            // Text set by code is ignored. The first user edit of a masked email turns the mask
            // off and wipes text that contains '*'. For example, typing into "a***@b.ru" clears
            // the field, and updateEmail("") follows. After that, every edit is forwarded.
            override fun afterTextChanged(s: Editable?) {
                if (payAccountViewModel.isApplyingEmailMask) return

                if (payAccountViewModel.isEmailMaskActive) {
                    // While the mask is active, changes made without focus are dropped, so the
                    // mask stays on.
                    if (!payEmail.isFocused) return

                    payAccountViewModel.isEmailMaskActive = false

                    if (payEmail.text?.contains('*') == true) {
                        payAccountViewModel.isApplyingEmailMask = true
                        payEmail.setText(String.empty())
                        payAccountViewModel.isApplyingEmailMask = false
                    }
                }

                payAccountViewModel.updateEmail(payEmail.text.toString())
            }
        })

        payEmail.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) return@setOnFocusChangeListener

            sharedPayViewModel.trackAnalytics(
                PayAnalyticsScreenEvent.LK_PAY_ENTER_EMAIL,
                bundleOf(
                    "type_pay" to SELF_PAYMENT
                )
            )

            // Focusing the email field moves the shared state to Finish if the local view model
            // reports the form as finished.
            if (payAccountViewModel.isFinishState()) sharedPayViewModel.setState(
                StateFields.Finish
            )
        }
    }

    /**
     * Clicking the payment type opens the method selector with the current method name.
     */
    private fun initListeners() = with(binding) {
        payType.payMethodType.setOnClickListener {
            val paymentMethodName = sharedPayViewModel.paymentMethod?.name
            val direction =
                PayMainFragmentDirections.toPayMethodSelectorFragment(paymentMethodName)
            findNavController().safeNavigate(direction)
            sharedPayViewModel.trackAnalytics(PayAnalyticsScreenEvent.LK_PAY_CLICK_PAYMENT_METHOD)
        }

        paySberBtn.setSafeOnClickListener {
            checkAutoPayAndPay(PayMethod.SBER_PAY)
        }

        // SBP pays at once with no auto-pay method check; every other type goes through the check
        // as CARD.
        payBtn.setSafeOnClickListener {
            val paymentType = sharedPayViewModel.payAccountState.value?.paymentMethod?.type
            if (paymentType == PaymentType.SBP) {
                pay(PayMethod.SBP)
            } else {
                checkAutoPayAndPay(PayMethod.CARD)
            }
        }

        // Only user toggles reach the shared view model, because setPaymentAutoInfo raises the
        // suppress flag while setting the switch.
        payAutoPay.payAutoSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (suppressPayAutoSwitchListener) return@setOnCheckedChangeListener

            sharedPayViewModel.changeAutoPayState(isChecked)
        }
    }

    /**
     * The alert appears only when an auto-pay method already exists and its type differs from the
     * chosen one. For example, an existing CARD auto-pay plus a Sber tap shows the alert, while no
     * auto-pay method pays straight away.
     */
    private fun checkAutoPayAndPay(payMethod: PayMethod) {
        val currentAutoPayMethod = sharedPayViewModel.autoPayMethod
        if (currentAutoPayMethod != null && currentAutoPayMethod != payMethod.type) {
            showNewTypeAutoPayAlert(payMethod)
        } else {
            pay(payMethod)
        }
    }

    /**
     * For SBER_PAY the subtitle is formatted with paymentMethodTitle; for other methods a fixed
     * subtitle is used. Confirm pays with auto-pay activation allowed, and cancel pays with it
     * turned off.
     */
    private fun showNewTypeAutoPayAlert(payMethod: PayMethod) {
        val alertTitle = getString(R.string.auto_pay_new_type_title)
        val paymentMethodTitle = sharedPayViewModel.paymentMethodTitle
        val alertText = if (payMethod == PayMethod.SBER_PAY) {
            getString(R.string.auto_pay_new_type_subtitle_card, paymentMethodTitle)
        } else {
            getString(R.string.auto_pay_new_type_subtitle_sber)
        }

        sharedPayViewModel.trackAnalytics(
            PayAnalyticsScreenEvent.LK_PAY_ALERT_VIEW,
            bundleOf(Param.PARAM_TYPE_ALERT.value to alertTitle)
        )

        showStateAlert(
            alertTitle,
            alertText,
            getString(R.string.auto_pay_new_type_confirm) to { pay(payMethod) },
            getString(R.string.auto_pay_new_type_cancel) to { pay(payMethod, false) }
        )
    }

    /**
     * Does nothing unless both paymentMethod and autoPaymentState are known. The auto-pay flag
     * sent is the caller's flag AND the shared state: a cancelled alert gives false && true =
     * false.
     */
    private fun pay(payMethod: PayMethod, activateAutoPay: Boolean = true) {
        val paymentMethod = sharedPayViewModel.paymentMethod
        val isAutoPayActivationNeeded = sharedPayViewModel.autoPaymentState

        if (paymentMethod != null && isAutoPayActivationNeeded != null) {
            payAccountViewModel.payOwn(activateAutoPay && isAutoPayActivationNeeded, payMethod)
        }
    }

    /**
     * Builds the auto-pay subtitle from a plain text span and a clickable terms span that calls
     * toPayAutoTerms.
     */
    private fun createAutoPayInfo() = with(binding) {
        val termsTitle = getString(PayApiR.string.pay_auto_pay_terms_title)

        val spannedCallList = listOf(
            SpannedText(PayApiR.string.pay_auto_subtitle),
            SpannedText(textString = termsTitle, onClick = ::toPayAutoTerms)
        )

        payAutoPay.payAutoSubtitle.setSpannedText(spannedCallList)
    }

    /**
     * Opens the auto-pay terms screen for the user's own account number.
     */
    private fun toPayAutoTerms() {
        val direction = PayMainFragmentDirections.toPayAutoPayTerms(
            sharedPayViewModel.ownAccNum
        )
        findNavController().navigate(direction)
    }

    /**
     * Holds the last SBP onboarding overlay. It is dismissed on pause, and the RESUMED loop in
     * showOnboarding builds it again on resume.
     */
    private var onBoarding: MaterialShowcaseView? = null
    override fun onPause() {
        super.onPause()
        onBoarding?.dismiss()
    }
    /**
     * Adds a bare view constrained on all four sides to the payment-type card, so it lies over
     * that card, and returns it as the onboarding target. The set is cloned before the view is
     * added and applied after the new constraints are added.
     */
    private fun createTargetRegion(): View {
        val constraintLayout = binding.container
        val fakeAnchorView = View(requireContext()).apply {
            id = View.generateViewId()
        }
        val cs = ConstraintSet()
        cs.clone(constraintLayout)
        constraintLayout.addView(fakeAnchorView)
        cs.connect(fakeAnchorView.id, ConstraintSet.TOP, binding.payType.root.id, ConstraintSet.TOP)
        cs.connect(fakeAnchorView.id, ConstraintSet.START, binding.payType.root.id, ConstraintSet.START)
        cs.connect(fakeAnchorView.id, ConstraintSet.END, binding.payType.root.id, ConstraintSet.END)
        cs.connect(fakeAnchorView.id, ConstraintSet.BOTTOM, binding.payType.root.id, ConstraintSet.BOTTOM)
        cs.applyTo(constraintLayout)
        return fakeAnchorView
    }
}
