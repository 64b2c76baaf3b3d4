/*
 * Shows the promised-payment screen: it loads the promised-payment status and balance from
 * PromisedPaymentViewModel, renders one of three button states, and can activate the payment.
 * Dependencies are injected in onAttach. onViewCreated then wires LiveData observers that draw the
 * status, balance and dialogs, and sets up a Compose advertising banner. A count of successful
 * loads with a positive amount is kept in SharedPreferences. When the fragment is destroyed, that
 * count can trigger an in-app review request, after which the stored count is reset.
 */
package net.calmelor.feature.personal_account_impl.presentation.promised_payment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.button.MaterialButton
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.activity
import com.calmelor.extensions.empty
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.calmelor.android.feature.personal_account_impl.R
import net.calmelor.android.feature.personal_account_impl.databinding.PromisedPaymentLayoutBinding
import net.calmelor.android.library.core_common_ui.R as UiR
import net.calmelor.component.advertising_impl.presentation.banner.block.AdvertisingBannerBlock
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.component.app_review_api.AppReview
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.personal_account_api.data.balance.BalanceViewDataImpl
import net.calmelor.feature.personal_account_api.data.balance.data.Pay
import net.calmelor.feature.personal_account_impl.analytics.AccountAnalyticsEvent
import net.calmelor.feature.personal_account_impl.di.PersonalAccountComponentProvider
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_analytics.events.lk_yuriks.LkScreenParams
import net.calmelor.library.core_analytics.events.lk_yuriks.UrikLkEvents
import net.calmelor.library.core_analytics.events.lk_yuriks.UrikLkParams
import net.calmelor.library.core_common.DeepLinkMovementMethod
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.openBrowserIntent
import net.calmelor.library.core_common.utils.getFormattedHTMLText
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.spannedtext.stringFormat
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber

internal class PromisedPaymentFragment : Fragment(R.layout.promised_payment_layout) {

    private val binding by viewBinding(PromisedPaymentLayoutBinding::bind)

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var sectionNavigator: SectionNavigator
    @Inject lateinit var appReviewFeatureApi: AppReviewFeatureApi
    @Inject lateinit var userSessionFeatureApi: UserSessionFeatureApi

    private val viewModel: PromisedPaymentViewModel by viewModels { viewModelFactory }

    /**
     * Injection has to finish here, before onViewCreated, because the viewModels delegate reads
     * the lateinit viewModelFactory on first access; initAndGet must run before getComponent so
     * the component exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = requireActivity().application
        PersonalAccountComponentProvider.initAndGet(app)
        PersonalAccountComponentProvider.getComponent().inject(this)
    }

    /**
     * The app review launcher is registered first, while the view lifecycle is fresh; the alert
     * for the isUrik case is shown on top, but the rest of the screen is still built underneath
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAppReviewLauncher()
        if (userSessionFeatureApi.userSessionInfo().isUrik) {
            setupUrikAlert()
        }
        setupActionBar()
        initObservers()
        initUi()
    }

    /**
     * Activity-level private preferences, so the stored use count survives this fragment instance
     * and is shared with anything else reading the same file and key.
     */
    private val personalAccountPreferences: SharedPreferences by lazy {
        requireActivity().getSharedPreferences(PERSONAL_ACCOUNT_PREF_KEY, Context.MODE_PRIVATE)
    }

    private val appReview: AppReview by lazy {
        appReviewFeatureApi.appReview()
    }

    /**
     * Holds the stored count plus one after a successful load with a positive amount; otherwise it
     * stays at its last value (0 on a fresh instance), which onDestroy compares to the threshold.
     */
    private var promisedPayUsesCount: Int = 0

    /**
     * Last amount received from the promised-pay load, forwarded as the debt amount when a deep
     * link in the message is tapped; it is null before the first success.
     */
    private var paymentAmount: String? = null

    private fun setAppReviewLauncher() {
        appReview.init(requireActivity().activityResultRegistry, viewLifecycleOwner)
    }

    private fun setupActionBar() {
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.title = getString(R.string.promised_payment_text)
    }

    private fun initUi() {
        // Links inside the message text are routed through sectionNavigator instead of a browser,
        // carrying the amount (or an empty string if nothing has loaded yet).
        binding.promisedPayMessage.movementMethod = DeepLinkMovementMethod { deepLink ->
            val args = mapOf(AMOUNT_OF_DEBT_KEY to (paymentAmount ?: String.empty()))
            sectionNavigator.navigateFromDeepLink(requireActivity(), deepLink, params = args)
        }

        binding.questionsLayout.questions.setOnClickListener {
            // The chat is opened at the block given by viewModel.qid, and the same id is sent with
            // the click analytics.
            val args = hashMapOf("startBlockId" to viewModel.qid)
            viewModel.trackAnalytics(
                CoreAnalyticsEvent.SUPPORT_CHAT_HAVE_QUESTIONS_CLICK,
                bundleOf(Param.PARAM_CHAT_QID.value to viewModel.qid)
            )
            viewModel.trackAnalytics(
                CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW,
                bundleOf(Param.PARAM_SOURCE.value to "screen_promised_payment")
            )
            viewModel.trackAnalytics(
                AccountAnalyticsEvent.LK_PROMISED_PAYMENT_ASK_QUESTION_CLICK,
                bundleOf("startBlockId" to viewModel.qid)
            )
            // All three analytics events are sent before navigating to the chat section.
            sectionNavigator.toSection(requireActivity(), AppSection.CHAT, args, false)
        }

        setupSellingBanner()
    }

    private fun setupSellingBanner() {
        binding.sellingBannerContainer.apply {
            // The composition is disposed with the view tree's lifecycle, so the banner does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val content by rememberAdvertisingContent(AdvertisingScreen.PERSONAL_ACCOUNT_SECTION_PROMISED_PAYMENT)

                // Only the first AdvertisingBannerBlock is rendered; null content, null blocks or
                // no banner blocks all leave sellingBanner null.
                val sellingBanner = content?.blocks?.filterIsInstance<AdvertisingBannerBlock>()?.firstOrNull()
                sellingBanner?.Render(modifier = Modifier)

                // Hide the container when there is no banner to show
                SideEffect {
                    // SideEffect runs after each successful composition, so the container's
                    // visibility tracks the banner currently chosen.
                    this.isVisible = sellingBanner != null
                }
            }
        }
    }

    private fun initObservers() {
        // The load is requested before observing; LiveData hands the latest value to a new
        // observer, so a result that arrives first is still delivered.
        viewModel.getPromisedPay()
        viewModel.promisedPay.observe(viewLifecycleOwner, promisedPayObserver)
        viewModel.dialogState.observe(viewLifecycleOwner, stateBuilderObserver)
        viewModel.balance.observe(viewLifecycleOwner, balanceObserver)
    }

    /**
     * Connected state: the listener is removed so taps do nothing, and tertiary colours mark the
     * button as inactive.
     */
    private fun setAlready(button: MaterialButton) {
        button.text = button.resources.getString(R.string.promised_payment_connected)
        button.setVisible()
        button.setOnClickListener(null)
        button.setTextColor(getColor(UiR.color.colorTextTertiary))
        button.setBackgroundColor(getColor(UiR.color.colorBackgroundSecondary))
    }

    /**
     * Only this state's click actually calls usePromisedPay; the other two states never request
     * activation.
     */
    private fun setOk(button: MaterialButton) {
        button.text = button.resources.getString(R.string.promised_payment_available)
        button.setVisible()
        button.setOnClickListener {
            viewModel.trackAnalytics(AccountAnalyticsEvent.LK_PROMISED_PAYMENT_ACTIVATE_CLICK)
            viewModel.usePromisedPay()
        }
        button.setTextColor(getColor(UiR.color.colorTextInverted))
        button.setBackgroundColor(getColor(UiR.color.colorBrandBlue))
    }

    /**
     * Unavailable state: tapping only shows a snackbar and logs two events, with no request to the
     * view model.
     */
    private fun setDeny(button: MaterialButton) {
        button.text = button.resources.getString(R.string.promised_payment_unavailable)
        button.setVisible()
        button.setOnClickListener {
            showOnTopSnackbar(R.string.promised_payment_unavailable_toast)
            viewModel.trackAnalytics(
                AccountAnalyticsEvent.LK_PROMISED_PAYMENT_TOAST_VIEW,
                bundleOf(TYPE_TOAST to UNAVAILABLE_PROMISED_PAYMENT)
            )
            viewModel.trackAnalytics(AccountAnalyticsEvent.LK_PROMISED_PAYMENT_UNAVAILABLE_CLICK)
        }
        button.setTextColor(getColor(UiR.color.colorTextTertiary))
        button.setBackgroundColor(getColor(UiR.color.colorBackgroundSecondary))
    }

    /**
     * Uses requireContext, so it throws if called while the fragment is detached.
     */
    private fun getColor(@ColorRes colorRes: Int) = ContextCompat.getColor(requireContext(), colorRes)

    /**
     * Each way out of the alert (go, close, or dismiss by tapping outside) logs an event and pops
     * the back stack; only the go action also opens viewModel.lkWebUrl in a browser.
     */
    private fun setupUrikAlert() {
        val urikScreenAnalyticsData =
            LkScreenParams.SCREEN.value to LkScreenParams.PROMISED_PAYMENT.value
        viewModel.trackAnalytics(
            UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_SHOW,
            bundleOf(urikScreenAnalyticsData)
        )
        showStateAlert(
            title = UiR.string.yurik_alert_title,
            positiveAction = getString(UiR.string.go_button) to {
                viewModel.trackAnalytics(
                    UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_BUTTON_CLICK,
                    bundleOf(
                        urikScreenAnalyticsData,
                        Param.PARAM_TYPE_BUTTON.value to UrikLkParams.FOLLOW.value
                    )
                )
                openBrowserIntent(viewModel.lkWebUrl)
                findNavController().popBackStack()
            },
            negativeAction = getString(UiR.string.action_close) to {
                viewModel.trackAnalytics(
                    UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_BUTTON_CLICK,
                    bundleOf(
                        urikScreenAnalyticsData,
                        Param.PARAM_TYPE_BUTTON.value to UrikLkParams.CLOSE.value
                    )
                )
                findNavController().popBackStack()
            },
            dismissCallback = {
                viewModel.trackAnalytics(
                    UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_OUTSIDE_TAP_CLOSE,
                    bundleOf(urikScreenAnalyticsData)
                )
                findNavController().popBackStack()
            }
        )
    }

    private val promisedPayObserver = Observer<UIState<Pay>> {
        // Only a success delegate is supplied here, and a null payload is ignored, so the screen
        // keeps its current look.
        it?.handleState(successDelegate = { pay ->
            if (pay == null) return@handleState

            Timber.d("AppReview: promised pay attempt; pay=$pay")
            val amount = pay.amount.toIntOrNull()
            if (amount != null && amount > 0) {
                // The count grows only when amount parses as an Int above zero; e.g. amount "150"
                // with stored 2 stores and keeps 3, while "0" or a non-numeric string leaves both
                // unchanged.
                promisedPayUsesCount = personalAccountPreferences.getInt(PROMISED_PAY_USES_COUNT_KEY, 0) + 1
                personalAccountPreferences.edit {
                    putInt(PROMISED_PAY_USES_COUNT_KEY, promisedPayUsesCount)
                }
            }

            paymentAmount = pay.amount
            binding.progressIndicator.setGone()
            viewModel.trackAnalytics(
                AccountAnalyticsEvent.LK_PROMISED_PAYMENT_SCREEN_VIEW,
                bundleOf(
                    PROMISED_PAYMENT_STATUS to pay.state,
                    PROMISED_PAYMENT_REASON to pay.message
                )
            )
            when (pay.state) {
                "OK" -> {
                    // "OK" shows the conditions group and the active button; any state other than
                    // "OK", "ALREADY" or "DENY" changes neither the button nor the message.
                    binding.promisedPayConditions.text =
                        resources.getString(R.string.promised_payment_conditions_text).stringFormat()
                    binding.promisedPayGroup.setVisible()
                    setOk(binding.promisedPayButton)
                }
                "ALREADY" -> {
                    setAlready(binding.promisedPayButton)
                    // A message equal to "OK" counts as having nothing to show; any other message
                    // is rendered as HTML, whose links go through the deep-link handler set in
                    // initUi.
                    if (pay.message != "OK") {
                        binding.promisedPayMessage.text = getFormattedHTMLText(pay.message)
                        binding.promisedPayMessage.setVisible()
                    }
                }
                "DENY" -> {
                    // Here the message is set as plain text, unlike the HTML rendering in the
                    // "ALREADY" branch.
                    binding.promisedPayMessage.text = pay.message
                    binding.promisedPayMessage.setVisible()
                    setDeny(binding.promisedPayButton)
                }
            }
        })
    }

    private val balanceObserver = Observer<BalanceViewDataImpl> {
        binding.balanceContent.setBalance(it)
    }

    private val stateBuilderObserver = Observer<DialogState> {
        // Each dialog state creates a new dialog under the same tag; showing with state loss
        // allowed avoids failing if the state was already saved.
        StateDialogFragment.instance(it).showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
    }

    /**
     * A review is requested only if appReview allows one for the "promisedPay" key and this
     * instance's count reached the threshold, e.g. count 3 against threshold 3 requests and count
     * 2 does not.
     */
    override fun onDestroy() {
        super.onDestroy()

        Timber.d("AppReview: left promised pay; promisedPayUsesCount=$promisedPayUsesCount")
        if (appReview.isEligibleForReview("promisedPay")) {
            if (promisedPayUsesCount >= PROMISED_PAY_USES_COUNT) {
                requestAppReview()
            }
        }
    }

    /**
     * The fragment is being destroyed, so the coroutine runs in the activity's lifecycleScope and
     * is skipped when the activity is missing or already destroyed; the stored count is reset to 0
     * only after requestReview returns.
     */
    private fun requestAppReview() {
        val activity = context.activity()
        if (activity != null && activity.isDestroyed.not()) {
            activity.lifecycleScope.launch {
                appReview.requestReview(requireActivity(), "promisedPay")
                personalAccountPreferences.edit {
                    putInt(PROMISED_PAY_USES_COUNT_KEY, 0)
                }
            }
        }
    }

    companion object {
        private const val AMOUNT_OF_DEBT_KEY = "amount of debt key"
        private const val PROMISED_PAYMENT_STATUS = "promised_payment_status"
        private const val PROMISED_PAYMENT_REASON = "promised_payment_reason"
        private const val TYPE_TOAST = "type_toast"
        private const val UNAVAILABLE_PROMISED_PAYMENT = "unavailable_promised_payment"
        private const val PERSONAL_ACCOUNT_PREF_KEY = "personal_account_pref"
        private const val PROMISED_PAY_USES_COUNT_KEY = "promised_pay_uses_count"
        /**
         * Threshold of counted loads that onDestroy needs before asking for a review.
         */
        private const val PROMISED_PAY_USES_COUNT = 3
    }
}
