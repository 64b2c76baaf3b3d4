/*
 * Runs a payment screen made of a tabbed pager of payment pages and a panel shown above the soft
 * keyboard, all driven by SharedPayViewModel. Dependencies are injected in onAttach before super.
 * onViewCreated then builds the views and subscribes to LiveData and flows tied to the view
 * lifecycle, which trigger redirects, dialogs, snackbars, alerts and the referral web view. Child
 * screens report back through fragment results keyed "paymentResult" and "methodRequestKey". On
 * each resume the activity intent's pay id extra goes to the view model and is then removed, so
 * later resumes pass null unless the extra is set again.
 */
package net.calmelor.feature.pay_impl.presenter.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.clearFocus
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.invokeSafe
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.setVisible

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import net.calmelor.android.feature.pay_impl.R
import net.calmelor.android.feature.pay_impl.databinding.PayMainFragmentBinding
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent
import net.calmelor.feature.pay_impl.data.PaymentSnackbar
import net.calmelor.feature.pay_impl.data.PaymentState
import net.calmelor.feature.pay_impl.data.PaymentType
import net.calmelor.feature.pay_impl.di.PayComponentProvider
import net.calmelor.feature.pay_impl.presenter.StateFields
import net.calmelor.feature.pay_impl.presenter.main.tabs.PayTabFragment
import net.calmelor.feature.pay_impl.presenter.main.tabs.pages.CustomFragmentPagerAdapter
import net.calmelor.feature.pay_impl.presenter.main.tabs.pages.PayPagesBuilder
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.keyboard.KeyboardStatus
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

class PayMainFragment :
    Fragment(R.layout.pay_main_fragment) {

    companion object {
        /**
         * Fallback argument key for the prefilled sum; getPages reads it only when
         * AMOUNT_OF_DEBT_KEY gives null.
         */
        const val SUM_TAG = "sum"
        private const val AMOUNT_OF_DEBT_KEY = "amount of debt key"
        /**
         * A "paymentResult" bundle counts as success only when this key holds
         * RESULT_PARAM_SUCCESS; any other value or a missing key is ignored.
         */
        private const val RESULT_PARAM = "result"
        private const val RESULT_PARAM_SUCCESS = "success"
        /**
         * Lets setDialogState find a shown dialog and update it instead of stacking a second one.
         * Dialogs opened from paymentState use the class simple name as tag, so they are never
         * found here.
         */
        private const val PAY_DIALOG_TAG = "PAY_STATE_DIALOG"

        const val PAGES_COUNT_1 = 1

        /**
         * Activity intent extra read by payId and removed after each result check.
         */
        const val PAY_ID_KEY = "payId"
    }

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var payPagesBuilder: PayPagesBuilder

    @Inject
    lateinit var factory: ViewModelFactory

    private val binding by viewBinding(PayMainFragmentBinding::bind)
    /**
     * The factory is read lazily on first access, so injection in onAttach must happen before
     * anything touches viewModel.
     */
    private val viewModel: SharedPayViewModel by viewModels { factory }

    /**
     * Indexes pagesList by tab position, which matches only because the pager adapter is built
     * from the same list.
     */
    private val tabConfigurator = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
        tab.text = getString(pagesList[position].titleResId)
    }

    /**
     * Inflated once per view in initKeyboardPanel, then added to or removed from
     * keyboard_panel_view as the keyboard opens and closes.
     */
    private var keyboardLayout: View? = null

    /**
     * Its text and click action are replaced on every StateFields emission.
     */
    private var nextStepView: MaterialTextView? = null

    /**
     * Null states are skipped; each other state goes to setDialogState.
     */
    private val payLinkStateObserver: Observer<DialogState?> = Observer { state ->
        state?.let {
            setDialogState(it)
        }
    }

    /**
     * Null messages are skipped. Each message is tracked first and then shown, with its colour
     * resolved from colorId against the current context.
     */
    private val autoPayMessageObserver =
        FlowCollector<PaymentSnackbar?> { info ->
            info?.let { snackbar ->
                trackToastView(snackbar)
                showOnTopSnackbar(
                    snackbar.textId,
                    ContextCompat.getColor(requireContext(), snackbar.colorId)
                )
            }
        }

    /**
     * Matches the tab's content description against localized strings; a tab that matches neither
     * sends no event.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            when (tab?.contentDescription) {
                getString(CoreUiR.string.pay_tab_account) ->
                    viewModel.trackAnalytics(PayAnalyticsScreenEvent.LK_PAY_CLICK_TAB_YOURSELF)
                getString(CoreUiR.string.pay_tab_friend) ->
                    viewModel.trackAnalytics(PayAnalyticsScreenEvent.LK_PAY_TAB_ANOTHER_PERSON_CLICK)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Lazy, so the builder and viewModel.ownAccNum are first read in initViewPager. The list is
     * built once per fragment instance and reused if the view is recreated.
     */
    private val pagesList: List<PayTabFragment> by lazy { getPages() }

    override fun onAttach(context: Context) {
        // initAndGet makes sure the component exists before getComponent is called on the next
        // line.
        PayComponentProvider.initAndGet(requireActivity().application)
        PayComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before the keyboard and state-field listeners, because it creates
        // keyboardLayout and nextStepView, which those listeners use.
        initView()
        initObservers()
        initKeyboardListener()
        initPaymentListeners()
        initStateFieldsListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; payId is null unless the activity intent still carries the extra.
        checkSberPayResultIfNeed()
    }

    private fun initPaymentListeners() {
        setPaymentResultListener()
        setPaymentMethodChangeListener()
    }

    private fun trackToastView(snackbar: PaymentSnackbar) {
        // Only these two text ids send a toast-view event; other snackbars are shown untracked.
        when (snackbar.textId) {
            CoreUiR.string.pay_auto_next -> viewModel.trackAnalytics(
                CoreAnalyticsEvent.LK_PAY_TOAST_VIEW,
                bundleOf(Param.PARAM_TYPE_TOAST.value to "auto_payment_enabled")
            )
            CoreUiR.string.pay_cancel_ok -> viewModel.trackAnalytics(
                CoreAnalyticsEvent.LK_PAY_TOAST_VIEW,
                bundleOf(Param.PARAM_TYPE_TOAST.value to "auto_payment_disabled")
            )
        }
    }

    /**
     * Returns the referral collection job; the caller in onViewCreated ignores it.
     */
    private fun initObservers(): Job {
        viewModel.setKeyboardStatus(requireActivity())
        // The progress bar and the pager always take opposite visibility.
        viewModel.isLoading().observe(viewLifecycleOwner) { loadingState ->
            binding.payMainProgress.setVisibility(loadingState)
            binding.viewPager.setVisibility(!loadingState)
        }
        // Null is ignored. SberPay opens an external app, Card opens the web view with flag true,
        // and Sbp opens the bank list. CARD and SBP show a state dialog for their dialogState.
        viewModel.paymentState.observe(viewLifecycleOwner) {
            when (it) {
                null -> Unit
                is PaymentState.SberPayRedirect -> toSberPay(it.url)
                is PaymentState.CardRedirect -> findNavController().safeNavigate(
                    PayMainFragmentDirections.toPayWebView(
                        it.url,
                        true
                    )
                )
                is PaymentState.SbpRedirect -> findNavController().safeNavigate(PayMainFragmentDirections.toSbpList(it.url))
                is PaymentState.CARD -> StateDialogFragment.instance(it.dialogState)
                    .showAllowingStateLoss(childFragmentManager, StateDialogFragment::class.java.simpleName)
                is PaymentState.SBP -> StateDialogFragment.instance(it.dialogState)
                    .showAllowingStateLoss(childFragmentManager, StateDialogFragment::class.java.simpleName)
            }
        }
        viewModel.dialogState.observe(viewLifecycleOwner, payLinkStateObserver)
        viewModel.paymentSnackbarMessage.collectWithRepeatLifecycle(
            viewLifecycleOwner,
            collector = autoPayMessageObserver
        )

        // The collector is cancelled on stop and restarted on start. collectLatest drops the
        // handling of a value when a newer one arrives, and null values show nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.alertAutoPayCancelState.collectLatest {
                    it?.let { showStateAlertErrorText(it) }
                }
            }
        }

        // flowWithLifecycle collects only while the view is at least STARTED. Each event opens the
        // web view section with the referral url and title, but only when the referral link is
        // enabled.
        return viewLifecycleOwner.lifecycleScope.launch {
            viewModel.referralEvent
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    if (viewModel.isEnabledReferralLink) {
                        sectionNavigator.toSection(
                            requireActivity(),
                            AppSection.SMART_WEB_VIEW,
                            mapOf(
                                "url" to viewModel.referralLink,
                                "title" to getString(
                                    CoreUiR.string.referral_web_view_title
                                )
                            ),
                            false
                        )
                    }
                }
        }
    }

    private fun showStateAlertErrorText(error: String) {
        // Failure alert whose close button runs an empty action.
        showStateAlert(
            getString(CoreUiR.string.pay_fail_title),
            error,
            getString(CoreUiR.string.error_dialog_close) to { /*no-op*/ },
            cancelable = true,
            alertState = AlertState.FAILURE
        )
    }

    /**
     * The sum comes from AMOUNT_OF_DEBT_KEY, then SUM_TAG, and is null when arguments or both keys
     * are missing.
     */
    private fun getPages(): List<PayTabFragment> = payPagesBuilder
        .setOwnAccNum(viewModel.ownAccNum)
        .setPaySum(arguments?.getString(AMOUNT_OF_DEBT_KEY) ?: arguments?.getString(SUM_TAG))
        .build()

    private fun initView() {
        binding
        initKeyboardPanel()
        initViewPager()
    }

    private fun setPaymentResultListener() {
        setFragmentResultListener("paymentResult") { _, bundle ->
            if (bundle.getString(RESULT_PARAM) == RESULT_PARAM_SUCCESS) {
                showPaymentSuccessAlert()
                viewModel.updatePaymentState()
            }
        }
    }

    private fun showPaymentSuccessAlert() {
        // Defaults to false when the account state, its payment method or the flag is null.
        val isAutoPayAllowed =
            viewModel.payAccountState.value?.paymentMethod?.autoPayAllowAfterPay ?: false
        viewModel.showSuccessPayResult(autoPayAllowAfterPay = isAutoPayAllowed, isSberPay = false)
    }

    private fun setPaymentMethodChangeListener() {
        setFragmentResultListener("methodRequestKey") { _, bundle ->
            val method = bundle.getSerializable("methodSelectorKey")
            // A null value or a value that is not a PaymentType is ignored without changing the
            // method.
            val type = method as? PaymentType ?: return@setFragmentResultListener
            viewModel.setNewPayMethod(type)
        }
    }

    private fun initViewPager() = with(binding) {
        tabs.addOnTabSelectedListener(tabSelectedListener)
        // The adapter must be set before TabLayoutMediator.attach, which throws when the pager has
        // no adapter.
        viewPager.adapter = CustomFragmentPagerAdapter(this@PayMainFragment, pagesList)
        // The tab strip is shown only when there is more than one page; it is never hidden again
        // here.
        if (pagesList.size > 1) tabs.setVisible()
        TabLayoutMediator(tabs, viewPager, tabConfigurator).attach()
    }

    private fun initKeyboardPanel() = with(requireContext()) {
        // Inflated without a parent so it can later be attached to the keyboard panel.
        keyboardLayout = View.inflate(this, R.layout.field_navigation_layout, null)
        val hiddenKeyboard = keyboardLayout?.findViewById<AppCompatImageView>(R.id.hide_keyboard_icon)
        nextStepView = keyboardLayout?.findViewById(R.id.next_field_button)

        hiddenKeyboard?.setOnClickListener {
            closeKeyboard()
        }
    }

    /**
     * Tied to the view lifecycle, not the fragment lifecycle. Collection is suspended whenever the
     * view is not resumed.
     */
    private fun initKeyboardListener(): Job = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        // Null is ignored; Open attaches the panel and Closed empties it.
        viewModel.keyboardStatus.onEach { status ->
            when (status) {
                null -> Unit
                KeyboardStatus.Open -> openedPanelState()
                KeyboardStatus.Closed -> hiddenPanelState()
            }
        }.collect()
    }

    private fun initStateFieldsListener() = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        viewModel.stateFields.onEach {
            // Null values are skipped, and the previous text and listener stay in place.
            it ?: return@onEach
            when (it) {
                is StateFields.NextStep -> {
                    nextStepView?.text =
                        getString(CoreUiR.string.field_navigation_next_step_text)
                    // The click runs the action carried by this emission; a later emission
                    // replaces the listener.
                    nextStepView?.setOnClickListener { _ -> it.action.invoke() }
                }
                is StateFields.Finish -> {
                    nextStepView?.text =
                        getString(CoreUiR.string.field_navigation_finish_step_text)
                    nextStepView?.setOnClickListener { closeKeyboard() }
                }
            }
        }.collect()
    }

    private fun setDialogState(state: DialogState) {
        val dialog = childFragmentManager.findFragmentByTag(PAY_DIALOG_TAG) as? StateDialogFragment
        // An existing dialog receives every state, Dismiss included, so it can close itself.
        if (dialog != null) {
            dialog.setState(state)
        } else {
            showDialog(state)
        }
    }

    private fun showDialog(state: DialogState) {
        // With no dialog shown there is nothing to dismiss, so no dialog is created for Dismiss.
        if (state is DialogState.Dismiss)
            return
        // Shown as not cancelable, so only later states close it.
        StateDialogFragment.instance(state, cancelable = false)
            .showAllowingStateLoss(childFragmentManager, PAY_DIALOG_TAG)
    }

    private fun openedPanelState() = with(binding) {
        val panel = root.findViewById<FrameLayout>(R.id.keyboard_panel_view)
        val parameters = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        keyboardLayout?.layoutParams = parameters
        keyboardLayout?.let {
            // Guards against adding the same view twice; addView throws when the child already has
            // a parent.
            if (panel.indexOfChild(it) == -1) {
                panel.addView(keyboardLayout)
            }
        }
    }

    private fun hiddenPanelState() {
        val panel = binding.root.findViewById<FrameLayout>(R.id.keyboard_panel_view)
        // Removing the views detaches keyboardLayout, so openedPanelState can add it again on the
        // next Open.
        panel.removeAllViews()
    }

    private fun closeKeyboard() {
        clearFocus()
        hideKeyboard()
    }

    private fun toSberPay(url: String?) {
        // A null url does nothing and leaves hasOngoingPayment unchanged.
        url ?: return
        // Set before leaving the app, so the view model knows a payment is pending when the result
        // check runs on resume.
        viewModel.hasOngoingPayment = true
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).also { intent ->
            val app = requireActivity().application
            intent.invokeSafe(app, { startActivity(it) })
        }
    }

    private fun checkSberPayResultIfNeed() {
        viewModel.checkSberPayResult(payId)
        // Removing the extra means the same pay id is passed to the check only once.
        activity?.intent?.removeExtra(PAY_ID_KEY)
    }

    /**
     * Read fresh on each access; null when the fragment has no activity, the intent has no extras,
     * or the key is absent.
     */
    private val payId: String? get() = activity?.intent?.extras?.getString(PAY_ID_KEY)
}
