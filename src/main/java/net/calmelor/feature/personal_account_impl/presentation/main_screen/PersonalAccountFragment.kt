/*
 * Drives an account screen made of a balance card, a personal card, a services list, badges with
 * tooltips, a service-status dialog, an advertising banner and, optionally, an embedded
 * service-management child fragment. onAttach injects the component before anything touches
 * viewModel, because the view-model factory is a lateinit field. onViewCreated then does four
 * things: it starts event collectors on the view's lifecycle scope, registers observers on the
 * view model's LiveData and one flow, wires click listeners, and adds the optional blocks.
 * Observers write into the binding and attach callbacks that log analytics and navigate through
 * sectionNavigator. The status observer only prepares a DialogState in state, and the status click
 * shows it later.
 */
package net.calmelor.feature.personal_account_impl.presentation.main_screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.setVisibility
import io.sellmair.evas.Events
import io.sellmair.evas.collectEventsAsync
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import net.calmelor.android.feature.personal_account_impl.R
import net.calmelor.android.feature.personal_account_impl.databinding.PersonalAccountLayoutBinding
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.common.presentation.UIState
import net.calmelor.component.advertising_impl.presentation.banner.block.AdvertisingBannerBlock
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.feature.auto_pay_api.data.model.AutoPayStatusModel
import net.calmelor.feature.personal_account_api.data.badge.HomeBadgeImpl
import net.calmelor.feature.personal_account_api.data.banner.BannerImpl
import net.calmelor.feature.personal_account_api.data.tooltip.components.TooltipSimple
import net.calmelor.feature.personal_account_api.data.tooltip.components.TooltipWithButtons
import net.calmelor.feature.personal_account_api.data.tooltip.components.TooltipWithText
import net.calmelor.feature.personal_account_impl.analytics.AccountAnalyticsEvent
import net.calmelor.feature.personal_account_impl.di.PersonalAccountComponentProvider
import net.calmelor.feature.personal_account_impl.domain.models.PersonalAccountService
import net.calmelor.feature.personal_account_impl.presentation.main_screen.services.PersonalAccountOutline
import net.calmelor.feature.personal_account_impl.presentation.main_screen.tooltip.BalanceTooltipBuilder
import net.calmelor.feature.personal_account_impl.presentation.service_management.ServiceManagementFragment
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_analytics.events.auto_pay_error.AutoPayErrorEvent
import net.calmelor.library.core_analytics.events.lk_yuriks.UrikLkEvents
import net.calmelor.library.core_analytics.events.lk_yuriks.UrikLkParams
import net.calmelor.library.core_common.events.ActionScreenCreated
import net.calmelor.library.core_common.events.ActionScreenRefresh
import net.calmelor.library.core_common.events.ActionUpdateAutoPay
import net.calmelor.library.core_common.extensions.Bundle as buildBundle
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common.openBrowserIntent
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common.utils.ClipboardHelper
import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewData
import net.calmelor.library.core_common_ui.banner.callback.BannerButtonClickCallback
import net.calmelor.library.core_common_ui.home_balance_card.type.BadgeType
import net.calmelor.library.core_common_ui.personal_card.callbacks.ChangeContractCallback
import net.calmelor.library.core_common_ui.personal_card.callbacks.ClickStatusCallback
import net.calmelor.library.core_common_ui.personal_card.callbacks.CopyAccountNumberCallback
import net.calmelor.library.core_common_ui.personal_card.data.PersonalCardViewData
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.status_api.model.ServiceStatus
import net.calmelor.library.status_api.model.Status
import net.calmelor.library.ui_kit.components.banner.data.IconStyle
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

/**
 * Implements KoinComponent so that appEvents can come from Koin's inject(). The other dependencies
 * arrive through the component injected in onAttach.
 */
class PersonalAccountFragment : Fragment(R.layout.personal_account_layout), KoinComponent {

    /**
     * Assigned in onAttach. The viewModels delegate below reads it only on first access, so the
     * view model must not be touched before onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by viewModels<PersonalAccountViewModel> { viewModelFactory }

    /**
     * Resolves through the fragment's view, so it is usable only between view creation and
     * destruction. This is why every observer is registered with viewLifecycleOwner.
     */
    private val binding: PersonalAccountLayoutBinding by viewBinding(PersonalAccountLayoutBinding::bind)

    /**
     * Read once, lazily, from the hosting activity's intent extras under SOURCE_KEY. It is null
     * when the activity, intent, extras or key is missing, and the screen-view event then carries
     * a null source.
     */
    private val params by lazy { activity?.intent?.extras?.getString(SOURCE_KEY) }

    /**
     * Logs three analytics events, each carrying viewModel.qid or the screen source. It then opens
     * the CHAT section and passes the same qid under START_BLOCK_ID_KEY.
     */
    private val questionsButtonClickListener = View.OnClickListener {
        val map = hashMapOf(START_BLOCK_ID_KEY to viewModel.qid)
        viewModel.trackAnalytics(
            CoreAnalyticsEvent.SUPPORT_CHAT_HAVE_QUESTIONS_CLICK,
            buildBundle { putString(Param.PARAM_CHAT_QID.value, viewModel.qid) }
        )
        viewModel.trackAnalytics(
            CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW,
            buildBundle { putString(Param.PARAM_SOURCE.value, SCREEN_LK) }
        )
        viewModel.trackAnalytics(
            AccountAnalyticsEvent.LK_SCREEN_ASK_QUESTION_CLICK,
            buildBundle { putString(START_BLOCK_ID_KEY, viewModel.qid) }
        )
        sectionNavigator.toSection(requireActivity(), AppSection.CHAT, map, false)
    }

    /**
     * Must be declared above adapter, because property initializers run in declaration order and
     * the adapter captures this listener when it is constructed. Each callback logs one event and
     * then navigates. The services callback shares navigateToServiceSection with the service card.
     */
    private val serviceClickListener = object : PersonalAccountOutline.PersonalAccountServiceClickListener {
        override fun onPromisedPayClick() {
            viewModel.trackAnalytics(AccountAnalyticsEvent.LK_SCREEN_PROMISED_PAYMENT_CLICK)
            sectionNavigator.toSection(requireActivity(), AppSection.PERSONAL_ACCOUNT_SECTION_PROMISED_PAYMENT, null, false)
        }

        override fun onAutoPaymentClick() {
            viewModel.trackAnalytics(AccountAnalyticsEvent.LK_SCREEN_AUTO_PAYMENT_CLICK)
            toAutoPay()
        }

        override fun onInvoiceDetailClick() {
            viewModel.trackAnalytics(AccountAnalyticsEvent.LK_SCREEN_COSTS_PAYMENTS_CLICK)
            sectionNavigator.toSection(requireActivity(), AppSection.PERSONAL_ACCOUNT_SECTION_INVOICE_DETAILS, null, false)
        }

        override fun onServicesClick() {
            navigateToServiceSection()
        }
    }

    /**
     * Emitted to by hand from collectWithRepeatLifecycle in setupObservers. A null model skips the
     * show event but still passes a null hasError to setAutoPayStatus. The bundle holding the
     * error code is built once per emission and reused by the click event.
     */
    private val autoPayStatusObserver = FlowCollector<AutoPayStatusModel?> { autoPayStatusModel ->

        val bundle = buildBundle { putString(Param.PARAM_CODE.value, autoPayStatusModel?.errorCode) }

        autoPayStatusModel?.let { viewModel.trackAnalytics(AutoPayErrorEvent.LK_LABEL_AUTO_PAYMENT_SHOW, bundle) }

        binding.balanceContent.setAutoPayStatus(autoPayStatusModel?.hasError) {
            viewModel.trackAnalytics(AutoPayErrorEvent.LK_LABEL_AUTO_PAYMENT_CLICK, bundle)
        }
    }

    /**
     * Holds the last non-null status taken from serviceStatusObserver, and is used only for the
     * show event in showServiceStatusAlertDialog. Inside setupObservers, the with(viewModel)
     * receiver shadows this field, so the name serviceStatus there refers to the view model's
     * member.
     */
    private var serviceStatus: ServiceStatus? = null

    /**
     * The bus that registerRefreshReceiver listens on.
     */
    private val appEvents: Events by inject()

    /**
     * Created once per fragment instance, so it outlives individual views. serviceListObserver
     * submits each new list to it.
     */
    private val adapter = OutlinesAdapter(listOf(PersonalAccountOutline(serviceClickListener)))

    /**
     * A pull-to-refresh only asks the view model to refresh. The spinner is turned off by
     * isRefreshObserver when isRefresh emits false.
     */
    private val swipeRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        updateScreen()
    }
    private val isRefreshObserver = Observer<Boolean> { isRefresh ->
        binding.swipeRefreshLayout.isRefreshing = isRefresh
    }

    /**
     * Opens the address bottom sheet in the child fragment manager, then logs the click and the
     * sheet view.
     */
    private val changeContractCallback = ChangeContractCallback {
        personalizationFeatureApi
            .changeAddressBottomSheet
            .show(childFragmentManager)
        viewModel.trackAnalytics(AccountAnalyticsEvent.LK_SCREEN_CHANGE_CONTRACT_CLICK)
        viewModel.trackAnalytics(AccountAnalyticsEvent.LK_SCREEN_BOTTOM_SHEET_CHOOSE_ADDRESS_VIEW)
    }

    /**
     * Logs the click with an empty bundle. The dialog only appears if a status has already set
     * state.
     */
    private val clickStatusCallback = ClickStatusCallback {
        viewModel.trackAnalytics(AccountAnalyticsEvent.LK_SCREEN_NETWORK_STATUS_CLICK, bundleOf())
        showServiceStatusAlertDialog()
    }

    /**
     * Copies the number under the PERSONAL_ACCOUNT_NUMBER label, then confirms with a top
     * snackbar.
     */
    private val copyAccountNumberCallback = CopyAccountNumberCallback { accountNumber ->
        clipboardHelper.copy(PERSONAL_ACCOUNT_NUMBER, accountNumber)
        showOnTopSnackbar(getString(R.string.personal_account_copy_message))
    }

    @Inject
    lateinit var clipboardHelper: ClipboardHelper

    @Inject
    lateinit var userSessionFeatureApi: UserSessionFeatureApi

    @Inject
    lateinit var personalizationFeatureApi: PersonalizationFeatureApi

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    private val balanceObserver = Observer<BalanceViewData> { balanceViewData ->
        binding.balanceContent.setBalance(balanceViewData)
    }

    /**
     * A non-null result from setBadge counts as the badge being placed, and the observer returns.
     * A null tooltip or a null result falls through to removeBadge. A badge click logs an extra
     * event only for BadgeType.RECURRING_PAY, then the tooltip-button event with the component
     * name, then opens the question dialog.
     */
    private val tooltipWithButtonsObserver = Observer<TooltipWithButtons?> { tooltip ->

        if (tooltip != null && binding.balanceContent.setBadge(
                HomeBadgeImpl(tooltip.badgeType()) {
                    if (tooltip.badgeType() == BadgeType.RECURRING_PAY) {
                        viewModel.trackAnalytics(AccountAnalyticsEvent.LK_SCREEN_LABEL_AUTO_PAYMENT_CLICK)
                    }
                    viewModel.trackAnalytics(
                        AccountAnalyticsEvent.LK_SCREEN_TOOLTIP_BUTTON_CLICK,
                        getTypeTooltipParam(tooltip.componentName)
                    )
                    showAlert(tooltip)
                }
            ) != null
        ) return@Observer
        binding.balanceContent.removeBadge()

    }

    private val tooltipWithTextObserver = Observer<TooltipWithText?> { tooltip ->

        lifecycleScope.launch {
            tooltip?.let { showTooltipIfNeeded(it) }
        }

        // Same badge rule as the buttons observer. Here a badge click shows the tooltip directly,
        // without the viewed check.
        if (tooltip != null && binding.balanceContent.setBadge(
                HomeBadgeImpl(tooltip.badgeType()) {
                    viewModel.trackAnalytics(
                        AccountAnalyticsEvent.LK_SCREEN_TOOLTIP_BUTTON_CLICK,
                        getTypeTooltipParam(tooltip.componentName)
                    )
                    showTooltip(tooltip)
                }
            ) != null
        ) return@Observer
        binding.balanceContent.removeBadge()
    }

    /**
     * Unlike the other two tooltip observers, a null value returns without removing the existing
     * badge. A click only logs the event with the DOING_NOTHING component name.
     */
    private val tooltipSimpleObserver = Observer<TooltipSimple?> {
        if (it == null) return@Observer
        binding.balanceContent.setBadge(
            HomeBadgeImpl(it.badgeType()) {
                viewModel.trackAnalytics(
                    AccountAnalyticsEvent.LK_SCREEN_TOOLTIP_BUTTON_CLICK,
                    getTypeTooltipParam(DOING_NOTHING)
                )
            }
        )
    }

    /**
     * Only success and loading handlers are given. On success the three fragment callbacks are
     * attached to the view data before it is bound, and then the shimmer stops.
     */
    private val personalCardObserver = Observer<UIState<PersonalCardViewData>?> { uiState ->
        if (uiState == null) return@Observer
        uiState.handleState(
            success = {
                it.changeContractCallback = this.changeContractCallback
                it.clickStatusCallback = this.clickStatusCallback
                it.copyAccountNumberCallback = this.copyAccountNumberCallback
                binding.personalCard.setPersonalCard(it)
                binding.personalCard.stopShimmer()
            },
            loading = {
                binding.personalCard.startShimmer()
            }
        )
    }

    /**
     * Turns each status into a dialog description but does not show it. Example: a type equal to
     * Status.BLOCK_OFF.status yields a Failure with a pay button and a later button. A type
     * matching neither OK nor the three block values yields a Warning.
     */
    private val serviceStatusObserver = Observer<ServiceStatus?> { status ->

        if (status == null) return@Observer

        serviceStatus = status

        // The only assignment of state. Until the first non-null status arrives,
        // showServiceStatusAlertDialog returns early.
        state = when (status.type) {
            Status.OK.status -> {
                DialogState.Success(
                    status.title ?: String.empty(),
                    status.description ?: String.empty(),
                    primaryButton = buildButton(getString(R.string.dialog_state_success_button)) {
                        // Logs deepLinkText as the button text. trackServiceStatusAlertButtonCLick
                        // turns a null value into an empty string.
                        trackServiceStatusAlertButtonCLick(status, status.deepLinkText)
                    }
                )
            }

            Status.BLOCK_RAST.status, Status.BLOCK_OFF.status, Status.BLOCK_ADMIN.status -> {
                DialogState.Failure(
                    status.title ?: String.empty(),
                    status.description ?: String.empty(),
                    primaryButton = buildButton(
                        getString(R.string.dialog_state_failed_button)
                    ) {
                        trackServiceStatusAlertButtonCLick(status, status.deepLinkText)
                        sectionNavigator.toSection(requireActivity(), AppSection.PAY)
                    },
                    secondaryButton = buildButton(
                        getString(R.string.dialog_state_later_button)
                    ) {
                        trackServiceStatusAlertButtonCLick(
                            status,
                            getString(R.string.dialog_state_later_button)
                        )
                    }
                )
            }

            else -> {
                DialogState.Warning(
                    status.title ?: String.empty(),
                    status.description ?: String.empty(),
                    primaryButton = status.deepLinkText?.let { deepLinkText ->
                        buildButton(deepLinkText) {
                            trackServiceStatusAlertButtonCLick(status, deepLinkText)
                            status.deepLink?.let { deepLink ->
                                sectionNavigator.navigateFromDeepLink(
                                    requireActivity(),
                                    deepLink
                                )
                            }
                        }
                    },
                    secondaryButton = buildButton(
                        getString(R.string.dialog_state_later_button)
                    ) {
                        trackServiceStatusAlertButtonCLick(
                            status,
                            getString(R.string.dialog_state_later_button)
                        )
                    }
                )
            }
        }
    }

    /**
     * Copies the current constraints, hangs the top of the selling banner from the bottom of the
     * tariffs container, and writes them back. It runs after that container is made visible.
     */
    private fun updateConstraints() {
        ConstraintSet().apply {
            clone(binding.parentConstrainLayout)
            connect(binding.sellingBannerContainer.id, ConstraintSet.TOP, binding.tariffsFragment.id, ConstraintSet.BOTTOM)
            applyTo(binding.parentConstrainLayout)
        }
    }

    /**
     * initAndGet must run before getComponent. inject must finish before the first viewModel
     * access, because the factory is lateinit.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        PersonalAccountComponentProvider.initAndGet(requireActivity().application)
        PersonalAccountComponentProvider.getComponent().inject(this)
    }

    /**
     * Order matters. The screen-view event is the first viewModel access and creates the view
     * model through the factory. setupServiceManagementFragment runs after initServiceCard because
     * it hides the card that initServiceCard made visible.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackAnalytics(
            AccountAnalyticsEvent.LK_SCREEN_VIEW,
            buildBundle { putString(SOURCE, params) }
        )

        registerRefreshReceiver()
        setupActionBar()
        setupObservers()
        initUi()
        initServiceCard()

        // Shows the warning banner only when the session reports isUrik.
        if (userSessionFeatureApi.userSessionInfo().isUrik) {
            setupUrikWarningBanner()
        }
        if (viewModel.isServiceManagementShowOnMainScreen) {
            setupServiceManagementFragment()
        }
    }

    /**
     * Hides the service card, reveals the container, and puts a new ServiceManagementFragment into
     * it on each onViewCreated. The transaction is committed asynchronously.
     */
    private fun setupServiceManagementFragment() {
        binding.servicesManagementLayout.root.visibility = View.GONE
        binding.tariffsFragment.visibility = View.VISIBLE
        childFragmentManager.beginTransaction()
            .replace(
                R.id.tariffs_fragment,
                ServiceManagementFragment(),
            )
            .commit()
        updateConstraints()
    }

    private fun initServiceCard() {
        // The card's visibility follows isEnableAutoPaymentLk, and clicking it goes to the service
        // section.
        binding.servicesManagementLayout.root.setVisibility(viewModel.isEnableAutoPaymentLk)

        binding.servicesManagementLayout.root.setOnClickListener {
            navigateToServiceSection()
        }
    }

    /**
     * Logs the same event either way. isNewServiceManagement true opens
     * PERSONAL_ACCOUNT_SECTION_SERVICE_MANAGEMENT; false opens TARIFFS.
     */
    private fun navigateToServiceSection() {
        viewModel.trackAnalytics(AccountAnalyticsEvent.LK_SCREEN_SERVICE_MANAGEMENT_CLICK)

        val section = if (viewModel.isNewServiceManagement) {
            AppSection.PERSONAL_ACCOUNT_SECTION_SERVICE_MANAGEMENT
        } else {
            AppSection.TARIFFS
        }

        sectionNavigator.toSection(requireActivity(), section, null, false)
    }

    private fun registerRefreshReceiver() {
        // Collectors run on the view's lifecycleScope. They are cancelled with the view and
        // registered again on the next onViewCreated.
        with(viewLifecycleOwner.lifecycleScope) {
            // Both screen-created and screen-refresh events reload everything through refreshData.
            collectEventsAsync<ActionScreenCreated>(appEvents) {
                refreshData()
            }
            collectEventsAsync<ActionScreenRefresh>(appEvents) {
                refreshData()
            }
            // Reloads the visible-screen data. When the event reports isConnect false, the badge
            // is also removed at once rather than waiting for a tooltip observer.
            collectEventsAsync<ActionUpdateAutoPay>(appEvents) {
                with(viewModel) {
                    onLkScreenBecameVisible()
                    if (!it.isConnect) {
                        binding.balanceContent.removeBadge()
                    }
                }
            }
        }
    }

    /**
     * Runs on every resume, including the first, so the data this call loads is requested again
     * each time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onLkScreenBecameVisible()
    }

    /**
     * Logs the address-select event, refreshes the screen data, then reloads the personal card.
     */
    private fun refreshData() {

        viewModel.trackAnalytics(AccountAnalyticsEvent.LK_SCREEN_BOTTOM_SHEET_ADDRESS_SELECT)
        updateScreen()
        viewModel.getPersonalCardInfo()
    }

    /**
     * Needs the host to be an AppCompatActivity, since the as cast throws otherwise. A missing
     * action bar leaves the title unset.
     */
    private fun setupActionBar() {
        (activity as AppCompatActivity).supportActionBar?.title =
            getString(R.string.personal_account_page_label)
    }

    /**
     * Requests the personal card before its observer is registered. LiveData then delivers the
     * latest value as soon as that observer is added.
     */
    private fun setupObservers() = with(viewModel) {
        getPersonalCardInfo()

        tooltipWithButtons.observe(viewLifecycleOwner, tooltipWithButtonsObserver)
        tooltipWithText.observe(viewLifecycleOwner, tooltipWithTextObserver)
        tooltipSimple.observe(viewLifecycleOwner, tooltipSimpleObserver)
        serviceStatus.observe(viewLifecycleOwner, serviceStatusObserver)

        personalCard.observe(viewLifecycleOwner, personalCardObserver)
        isRefresh.observe(viewLifecycleOwner, isRefreshObserver)
        balanceView.observe(viewLifecycleOwner, balanceObserver)
        serviceList.observe(viewLifecycleOwner, serviceListObserver)
        // autoPayStatus is a flow. It is collected per view lifecycle and forwarded to the
        // FlowCollector field.
        autoPayStatus.collectWithRepeatLifecycle(viewLifecycleOwner) { autoPayStatusObserver.emit(it) }
    }

    private fun initUi() {
        binding.swipeRefreshLayout.setOnRefreshListener(swipeRefreshListener)
        binding.personalAccountServices.adapter = adapter
        // Opens the PAY section and passes SOURCE_LK under SOURCE_KEY, the same key this screen
        // reads from its own intent.
        binding.addMoneyButton.setOnClickListener {

            viewModel.trackAnalytics(AccountAnalyticsEvent.LK_SCREEN_PAY_BILL_CLICK)
            sectionNavigator.toSection(
                requireActivity(),
                AppSection.PAY,
                hashMapOf(SOURCE_KEY to SOURCE_LK),
                false
            )
        }

        binding.questionsLayout.questions.setOnClickListener(questionsButtonClickListener)
        initSellingBanner()
    }

    /**
     * The composition is disposed when the view tree's lifecycle is destroyed. Only the first
     * AdvertisingBannerBlock is rendered.
     */
    private fun initSellingBanner() {
        binding.sellingBannerContainer.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val content = rememberAdvertisingContent(
                    screen = AdvertisingScreen.PERSONAL_ACCOUNT_SECTION_LK
                )
                val advBlock = content.value?.blocks?.filterIsInstance<AdvertisingBannerBlock>()?.firstOrNull()
                advBlock?.Render(Modifier)

                // SideEffect runs after each successful composition. The remembered lambda is
                // rebuilt only when the container or the block changes. Example: content still
                // null gives advBlock null, so the container is GONE; once a block arrives it
                // becomes VISIBLE.
                SideEffect(
                    remember(
                        this,
                        advBlock,
                    ) {
                        {
                            this.visibility = if (advBlock != null) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * resetSingleUse clears the single-use record for BALANCE_TOOLTIP_ID, so a sequence with that
     * id can show again. The tooltip anchors to badge_area inside the balance card. A null message
     * becomes an empty string, and the tooltip action follows the deep link only if one is set.
     */
    private fun showTooltip(tooltipWithText: TooltipWithText) {

        MaterialShowcaseView.resetSingleUse(requireContext(), BALANCE_TOOLTIP_ID)
        val view = binding
            .balanceContent
            .findViewById<View>(CommonUiR.id.badge_area)

        val tooltip = BalanceTooltipBuilder.setUpTooltip(
            requireContext(),
            view,
            tooltipWithText.message ?: String.empty()
        ) {
            tooltipWithText.deepLink?.let { deepLink ->
                sectionNavigator.navigateFromDeepLink(
                    requireActivity(),
                    deepLink
                )
            }
        }

        val showCase = MaterialShowcaseSequence(requireActivity(), BALANCE_TOOLTIP_ID)
        showCase.addSequenceItem(
            tooltip
        )
        showCase.start()
    }

    /**
     * Builds a question dialog from the tooltip. Null texts become empty strings, the secondary
     * button does nothing, and the primary button follows its deep link if present.
     */
    private fun showAlert(tooltipWithButtons: TooltipWithButtons) {
        StateDialogFragment
            .instance(
                DialogState.Question(
                    title = tooltipWithButtons.title ?: String.empty(),
                    subtitle = tooltipWithButtons.message ?: String.empty(),
                    primaryButton = buildButton(tooltipWithButtons.primaryButton ?: String.empty()) {
                        tooltipWithButtons.primaryButtonDeepLink?.let { deepLink ->
                            sectionNavigator.navigateFromDeepLink(
                                requireActivity(),
                                deepLink
                            )
                        }
                    },
                    secondaryButton = buildButton(tooltipWithButtons.secondaryButton ?: String.empty()) {}
                )
            )
            .showAllowingStateLoss(this@PersonalAccountFragment.childFragmentManager, javaClass.simpleName)
    }

    /**
     * Wraps the action so that DialogStateButton receives a delegate. Omitting action gives a
     * button that does nothing.
     */
    private fun buildButton(
        text: String,
        action: () -> Unit = { }
    ) =
        DialogStateButton(
            buttonText = text,
            buttonDelegate = { action() }
        )

    private fun updateScreen() = with(viewModel) { refresh() }

    /**
     * Logs the banner show once per setup. Both gradient colors use the same resource, and the
     * description is empty.
     */
    private fun setupUrikWarningBanner() {
        viewModel.trackAnalytics(
            UrikLkEvents.LK_BANNER_SHOW,
            buildBundle {
                putString(Param.PARAM_TYPE_BANNER.value, UrikLkParams.JURIC_RESTRICT_PARAM.value)
            }
        )

        val bannerModel =
            BannerImpl(
                description = String.empty(),
                colorStart = getString(CommonUiR.string.yurik_banner_color),
                colorEnd = getString(CommonUiR.string.yurik_banner_color),
                title = getString(CommonUiR.string.yurik_alert_title),
                bannerButtonClickCallback = BannerButtonClickCallback {
                    // A click logs the banner type and FOLLOW, then opens lkWebUrl in a browser.
                    viewModel.trackAnalytics(
                        UrikLkEvents.LK_BANNER_CLICK,
                        buildBundle {
                            putString(Param.PARAM_TYPE_BANNER.value, UrikLkParams.JURIC_RESTRICT_PARAM.value)
                            putString(Param.PARAM_TYPE_BUTTON.value, UrikLkParams.FOLLOW.value)
                        }
                    )
                    openBrowserIntent(viewModel.lkWebUrl)
                },
                buttonText = getString(CommonUiR.string.yurik_banner_button_text),
                iconStyle = IconStyle.EXCLAMATION_CARROT
            )

        binding.warningBanner.apply {
            visibility = View.VISIBLE
            banner = bannerModel
        }
    }

    private fun toAutoPay() {
        sectionNavigator.toSection(requireActivity(), AppSection.AUTO_PAY, null, false)
    }

    private fun getTypeTooltipParam(componentName: String) = buildBundle {
        putString(Param.PARAM_TYPE_TOOLTIP.value, componentName)
    }

    /**
     * Must stay below adapter. The bound reference adapter::submitList is evaluated when this
     * property initializes, so adapter has to be assigned first.
     */
    private val serviceListObserver = Observer<List<PersonalAccountService>>(adapter::submitList)

    /**
     * A null button text is logged as an empty string.
     */
    private fun trackServiceStatusAlertButtonCLick(status: ServiceStatus, buttonText: String?) {
        viewModel.trackServiceStatusAlertButtonClick(status, buttonText ?: String.empty())
    }

    /**
     * Set only by serviceStatusObserver, which is why it is checked with isInitialized before use.
     */
    private lateinit var state: DialogState

    private fun showServiceStatusAlertDialog() {

        // The show event is logged only once a status has arrived. The dialog is shown only once
        // state has been set.
        if (!::state.isInitialized) return
        serviceStatus?.let {
            viewModel.trackServiceStatusAlertShow(it)
        }

        // Shows a new dialog instance on each tap, using the last state built.
        // showAllowingStateLoss tags it with the class's simple name in the child fragment
        // manager.
        StateDialogFragment
            .instance(state)
            .showAllowingStateLoss(this@PersonalAccountFragment.childFragmentManager, javaClass.simpleName)
    }

    companion object {
        private const val PERSONAL_ACCOUNT_NUMBER = "personal account number"
        /**
         * Used both to read this screen's source from the intent and to pass the source to the PAY
         * section.
         */
        private const val SOURCE_KEY = "source key"
        private const val SOURCE = "source"
        private const val SOURCE_LK = "lk"
        private const val SCREEN_LK = "screen_lk"
        private const val START_BLOCK_ID_KEY = "startBlockId"
        private const val BALANCE_TOOLTIP_ID = "balance tooltip"
        private const val DOING_NOTHING = "doing_nothing"
    }

    /**
     * Called only from tooltipWithTextObserver. setTooltipViewed runs right after the sequence is
     * started, not after the user dismisses it, so the view model is told the tooltip was seen as
     * soon as it begins showing.
     */
    private suspend fun showTooltipIfNeeded(text: TooltipWithText) {
        if (viewModel.isNeedShowTooltip()) {
            showTooltip(text)
            viewModel.setTooltipViewed()
        }
    }
}
