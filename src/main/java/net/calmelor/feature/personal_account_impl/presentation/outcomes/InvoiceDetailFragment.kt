/*
 * Shows one month's spending and income for the personal account: totals, a transaction list, an
 * optional info banner and an advertising banner. InvoiceDetailViewModel holds the state.
 * Observers tied to the view lifecycle switch the screen between loading, success, error and
 * no-connection layouts. A month picked in DateBottomSheet comes back as a result on
 * childFragmentManager and is passed to setMonthAndYear. Dependencies are injected in onAttach,
 * which must come before any use of viewModel because its factory is one of them.
 */
package net.calmelor.feature.personal_account_impl.presentation.outcomes

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setDrawable
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import net.calmelor.android.feature.personal_account_impl.R
import net.calmelor.android.feature.personal_account_impl.databinding.FragmentInvoiceDetailLayoutBinding
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.common.presentation.recyclerview.OutlinesAdapter
import net.calmelor.component.advertising_impl.presentation.banner.block.AdvertisingBannerBlock
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.personal_account_api.data.banner.BannerImpl
import net.calmelor.feature.personal_account_impl.analytics.AccountAnalyticsEvent
import net.calmelor.feature.personal_account_impl.di.PersonalAccountComponentProvider
import net.calmelor.feature.personal_account_impl.domain.models.BannerInfoModel
import net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.divider.TransactionItemDecoration
import net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.outlines.TransactionHeaderOutline
import net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.outlines.TransactionInfoOutline
import net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.shimmer.TransactionShimmerAdapter
import net.calmelor.feature.personal_account_impl.presentation.outcomes.bottomsheet.DateBottomSheet
import net.calmelor.feature.personal_account_impl.presentation.utils.remove
import net.calmelor.feature.personal_account_impl.presentation.utils.show
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_analytics.events.lk_yuriks.LkScreenParams
import net.calmelor.library.core_analytics.events.lk_yuriks.UrikLkEvents
import net.calmelor.library.core_analytics.events.lk_yuriks.UrikLkParams
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.openBrowserIntent
import net.calmelor.library.core_common.utils.connectivity.ConnectivityUtils
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.user_session_api.UserSessionFeatureApi

private const val PARAM_TYPE_ALERT = "switch_to_main_login"

class InvoiceDetailFragment : Fragment(R.layout.fragment_invoice_detail_layout) {

    /**
     * Resolved lazily with the injected factory, so it may only be touched after onAttach has run
     * the injection.
     */
    private val viewModel: InvoiceDetailViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(
        FragmentInvoiceDetailLayoutBinding::bind
    )

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var userSessionFeatureApi: UserSessionFeatureApi

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Handed to the info outline. It records the cheque click and then opens the receipt URL in
     * the web view section.
     */
    private val chequeClickListener = { url: String ->
        viewModel.trackEvent(AccountAnalyticsEvent.LK_EXPENSEC_PAYMENT_OPEN_CHECK_CLICK)
        toChequeWebView(url)
    }

    /**
     * Created with the fragment, not with the view, so the same adapter instance is reattached
     * each time setupTransactionAdapter runs for a new view.
     */
    private val transactionsAdapter = OutlinesAdapter(
        listOf(
            TransactionHeaderOutline(),
            TransactionInfoOutline(chequeClickListener),
        )
    )

    private val transactionShimmerAdapter by lazy { TransactionShimmerAdapter() }

    /**
     * Opens the date picker, seeded with the month and year values the view model currently holds.
     */
    private val monthSelectListener = View.OnClickListener {
        viewModel.trackEvent(AccountAnalyticsEvent.LK_EXPENSEC_PAYMENTS_DATE_PICKER_CLICK)
        DateBottomSheet.getInstance(
            month = viewModel.month.value,
            year = viewModel.year.value
        ).show(childFragmentManager)
    }

    /**
     * A Success whose data is null is still routed to setSuccessScreen, which then shows the error
     * layout.
     */
    private val transactionStateObserver = Observer<UIState<TransactionUi?>> { state ->
        when (state) {
            is UIState.Failure -> setErrorScreen(binding)
            UIState.Loading -> setLoadingScreen(binding)
            is UIState.Success -> setSuccessScreen(binding, state.data)
        }
    }

    /**
     * Each emission makes the banner visible. The same background color is used for both gradient
     * ends. The button navigates only when the banner has a deeplink.
     */
    private val bannerInfoObserver = Observer<BannerInfoModel> { banner ->
        binding.banner.setVisible()
        binding.banner.banner = (
            BannerImpl(
                colorStart = banner.backgroundColor,
                colorEnd = banner.backgroundColor,
                title = banner.title,
                description = banner.message,
                bannerButtonClickCallback = {
                    banner.deeplink?.let { toDeeplink(it) }
                },
                buttonText = banner.actionText,
                iconStyle = banner.iconStyleName
            )
        )
    }

    /**
     * Passes the receipt link to the smart web view section under the key url.
     */
    private fun toChequeWebView(url: String) {
        sectionNavigator.toSection(
            requireActivity(),
            AppSection.SMART_WEB_VIEW,
            mapOf("url" to url),
            removeTask = false
        )
    }

    /**
     * Navigates by deeplink, with the pay section given as defaultSection.
     */
    private fun toDeeplink(url: String) {
        sectionNavigator.navigateFromDeepLink(
            activity = requireActivity(),
            url = url,
            defaultSection = AppSection.PAY
        )
    }

    private fun setSuccessScreen(
        binding: FragmentInvoiceDetailLayoutBinding,
        transactionUi: TransactionUi?,
    ) {
        // Null data gets the generic error screen instead of empty totals.
        if (transactionUi == null) {
            setErrorScreen(binding)
            return
        }
        binding.run {
            loadingView.setGone()
            infoView.setVisible()
            error.root.setGone()
            // setLoadingScreen hides the banner, so its visibility is restored here from the
            // current bannerInfo value.
            banner.isVisible = viewModel.bannerInfo.value != null
            spendValue.text = formatTotalToString(
                getString(CoreUiR.string.balance_view_money_text),
                transactionUi.totalSpend
            )
            incomeValue.text = formatTotalToString(
                getString(CoreUiR.string.balance_view_money_text),
                transactionUi.totalIncome
            )
            transactionsAdapter.submitList(transactionUi.transactionList)
        }
    }

    /**
     * Formats the value to two decimals, swaps a dot for a comma, and inserts the result into
     * pattern. Example: 1234.5 becomes "1234.50" under a dot-decimal default locale, then
     * "1234,50". A locale that already writes a comma passes through unchanged.
     */
    private fun formatTotalToString(pattern: String, value: Float): String {
        return String.format(pattern, String.format("%.2f", value).replace('.', ','))
    }

    private fun setLoadingScreen(binding: FragmentInvoiceDetailLayoutBinding) {
        binding.loadingView.setVisible()
        // Invisible rather than gone, so the info view keeps its layout space while the loading
        // view shows.
        binding.infoView.setInvisible()
        binding.banner.setGone()
    }

    /**
     * Fills the shared error view with the generic error texts, and its button reloads through
     * getInvoiceInfo. The run block evaluates to actionBtn, which is what the function returns.
     */
    private fun setErrorScreen(
        binding: FragmentInvoiceDetailLayoutBinding,
    ) = binding.error.run {
        root.setVisible()
        targetIcon.setDrawable(CoreUiR.drawable.ic_error)

        title.text = getString(CoreUiR.string.error_state_unknown_title)
        subTitle.text = getString(CoreUiR.string.error_state_unknown_subtitle)

        actionBtn.text = getString(CoreUiR.string.error_state_no_internet_button_text)
        actionBtn.setOnClickListener {
            viewModel.getInvoiceInfo()
        }
        actionBtn
    }

    /**
     * Reuses the same error view with no-internet texts. On tap, the connection is checked first:
     * a null connection type shows a snackbar at the top and skips the reload.
     */
    private fun setNoConnectedScreen() = binding.error.run {
        root.setVisible()
        targetIcon.setDrawable(CoreUiR.drawable.ic_wifi)
        title.text = getString(CoreUiR.string.error_state_no_internet_title)
        subTitle.text = getString(CoreUiR.string.error_state_no_internet_subtitle)
        actionBtn.text = getString(CoreUiR.string.error_state_no_internet_button_text)
        actionBtn.setOnClickListener { view ->
            if (ConnectivityUtils(view.context).connectionType() == null) {
                showOnTopSnackbar(
                    message = getString(CoreUiR.string.error_state_no_internet_title),
                    backgroundTint = ContextCompat.getColor(
                        requireContext(), CoreUiR.color.colorAccent
                    )
                )
            } else {
                viewModel.getInvoiceInfo()
            }
        }
        actionBtn
    }

    /**
     * Records that the alert was shown, then opens a non-cancelable warning alert. Its positive
     * action goes to contract management; its negative action only records an "ok" click.
     */
    private val dependenciesSubjectAlertObserver = Observer<Unit> {
        viewModel.trackEvent(
            AccountAnalyticsEvent.LK_EXPENSES_PAYMENT_ALERT_SHOW,
            bundleOf(Param.PARAM_TYPE_ALERT.value to "switch_to_main_login")
        )
        showStateAlert(
            title = getString(CoreUiR.string.go_to_main_login_alert_title),
            subtitle = getString(CoreUiR.string.go_to_main_login_alert_subtitle),
            positiveAction = getString(CoreUiR.string.go_button) to { toProfileManageContract() },
            negativeAction = getString(CoreUiR.string.error_dialog_close) to {
                trackAlertButtonClick("ok")
            },
            cancelable = false,
            alertState = AlertState.WARNING,
        )
    }

    /**
     * Records the "switch" click before leaving for the profile contract management section.
     */
    fun toProfileManageContract() {
        trackAlertButtonClick("switch")
        sectionNavigator.toSection(
            requireActivity(), AppSection.PROFILE_MANAGE_CONTRACT, removeTask = false
        )
    }

    /**
     * Each alert button event carries the alert type together with the name of the pressed button.
     */
    private fun trackAlertButtonClick(paramButton: String) {
        viewModel.trackEvent(
            AccountAnalyticsEvent.LK_EXPENSES_PAYMENT_ALERT_BUTTON_CLICK,
            bundleOf(
                Param.PARAM_TYPE_ALERT.value to "switch_to_main_login",
                Param.PARAM_TYPE_BUTTON.value to paramButton
            )
        )
    }


    /**
     * Acts only on the bottom sheet's request key. Bundle.getInt returns 0 for a missing key, so a
     * result without month or year still reaches setMonthAndYear, carrying zeros.
     */
    private fun onFragmentResult(requestKey: String, bundle: Bundle) {
        if (requestKey == "fragment bottomSheet key") {
            DateBottomSheet.getInstance().remove(childFragmentManager)
            viewModel.setMonthAndYear(
                newMonth = bundle.getInt(
                    "month result key"
                ),
                newYear = bundle.getInt(
                    "year result key"
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Initializes the component from the application before injecting, so the lateinit fields
        // are set before onViewCreated uses them.
        PersonalAccountComponentProvider.initAndGet(requireActivity().application)
        PersonalAccountComponentProvider.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackEvent(AccountAnalyticsEvent.LK_EXPENSEC_PAYMENTS_SCREEN_VIEW)
        // Registered before setupUi wires the month picker, so a result from the sheet always has
        // a listener.
        setFragmentResultListener()
        setupUi()
        setupObservers()

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.trackEvent(AccountAnalyticsEvent.LK_EXPENSEC_PAYMENTS_BACK_CLICK)
                    // Disabling this callback before re-dispatching lets the next callback or the
                    // default back action run. If it stayed enabled, the dispatch would come
                    // straight back here.
                    this.isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        )

        // For users flagged isUrik, an alert opens whose every exit finishes the activity.
        if (userSessionFeatureApi.userSessionInfo().isUrik) {
            setupUrikALert()
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and added again in the next onViewCreated.
     */
    private fun setupObservers() {
        viewModel.transactionState.observe(viewLifecycleOwner, transactionStateObserver)
        viewModel.timeUi.observe(viewLifecycleOwner, ::setupMonthName)
        viewModel.errorNoConnected.observe(
            viewLifecycleOwner
        ) { setNoConnectedScreen() }
        viewModel.dependenciesSubjectAlert.observe(
            viewLifecycleOwner, dependenciesSubjectAlertObserver
        )
        viewModel.bannerInfo.observe(viewLifecycleOwner, bannerInfoObserver)

    }

    /**
     * The cast requires an AppCompatActivity host. With no support action bar, the title is simply
     * not set.
     */
    private fun setupActionBar() {
        (activity as AppCompatActivity).supportActionBar?.title =
            getString(R.string.invoice_detail_page_text)
    }

    private fun setupUi() {
        setupActionBar()
        setupSetOnClickListener()
        setupTransactionAdapter()
        setupSellingBanner()
    }

    /**
     * The composition is disposed when the view tree's lifecycle is destroyed, so it follows the
     * fragment's view rather than the fragment.
     */
    private fun setupSellingBanner() = binding.sellingBannerContainer.apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Takes the first AdvertisingBannerBlock from the remembered content for this screen.
            // The result is null while the content is absent or holds no such block.
            val advertisingBlock = rememberAdvertisingContent(
                AdvertisingScreen.PERSONAL_ACCOUNT_SECTION_INVOICE_DETAILS
            ).value?.blocks?.filterIsInstance<AdvertisingBannerBlock>()
                ?.firstOrNull()

            advertisingBlock?.apply { Render(modifier = Modifier) }
            // The container is hidden when there is no banner block to show
            SideEffect(effect = {
                isVisible = advertisingBlock != null
            })
        }
    }

    private fun setupTransactionAdapter() {
        binding.transactions.adapter = transactionsAdapter
        binding.transactionsShimmer.adapter = transactionShimmerAdapter
        // Each newly created view gets a fresh RecyclerView, so the decoration is added once per
        // view.
        binding.transactions.addItemDecoration(TransactionItemDecoration(requireContext()))
    }

    private fun setupSetOnClickListener() {
        binding.askQuestionButton.questions.setOnClickListener {
            // The chat opens at the view model's qid, which is sent both as the startBlockId
            // navigation argument and in the analytics bundle.
            val startBlockId = viewModel.qid
            val map = hashMapOf("startBlockId" to startBlockId)
            viewModel.trackEvent(
                AccountAnalyticsEvent.LK_EXPENSEC_PAYMENT_ASK_QUESTION_CLICK,
                bundleOf(Param.PARAM_CHAT_QID.value to startBlockId)
            )
            sectionNavigator.toSection(
                requireActivity(),
                AppSection.CHAT,
                map,
                removeTask = false
            )
        }
        binding.monthSelect.setOnClickListener(monthSelectListener)
        // Tapping the income total records the click and opens the pay section.
        binding.incomeContainer.setOnClickListener {
            viewModel.trackEvent(AccountAnalyticsEvent.LK_EXPENSES_PAYMENT_REPLENISH_BALANCE_CLICK)
            sectionNavigator.toSection(requireActivity(), AppSection.PAY, removeTask = false)
        }
    }

    /**
     * Called by the timeUi observer with the month text to display.
     */
    fun setupMonthName(month: String) {
        binding.monthTitle.text = month
    }

    private fun setFragmentResultListener() {
        // The key must match the one checked in onFragmentResult, and the listener lives only as
        // long as the view.
        childFragmentManager.setFragmentResultListener(
            "fragment bottomSheet key", viewLifecycleOwner, ::onFragmentResult
        )
    }

    private fun setupUrikALert() {
        // The same screen property pair is attached to every event this alert records.
        val properties = LkScreenParams.SCREEN.value to LkScreenParams.EXPENSES_PAYMENTS.value
        viewModel.run { trackEvent(UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_SHOW, bundleOf(properties)) }
        showStateAlert(
            title = CoreUiR.string.yurik_alert_title,
            positiveAction = getString(CoreUiR.string.go_button) to {
                viewModel.trackEvent(
                    UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_BUTTON_CLICK,
                    bundleOf(properties,
                        Param.PARAM_TYPE_BUTTON.value to UrikLkParams.FOLLOW.value)
                )
                // Opens the web account in a browser, then finishes the activity.
                openBrowserIntent(viewModel.lkWebUrl)
                requireActivity().finish()
            },
            negativeAction = getString(CoreUiR.string.action_close) to {
                viewModel.trackEvent(
                    UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_BUTTON_CLICK,
                    bundleOf(properties,
                        Param.PARAM_TYPE_BUTTON.value to UrikLkParams.CLOSE.value)
                )
                // Closing finishes the activity too, as does dismissing the alert by tapping
                // outside it. Each of these paths is recorded as its own event.
                requireActivity().finish()
            },
            dismissCallback = {
                viewModel.trackEvent(
                    UrikLkEvents.LK_JUR_PERS_RESTRICT_ALERT_OUTSIDE_TAP_CLOSE,
                    bundleOf(properties)
                )
                requireActivity().finish()

            },
        )
    }
}
