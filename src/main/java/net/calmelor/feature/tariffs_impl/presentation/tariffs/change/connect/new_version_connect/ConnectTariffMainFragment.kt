/*
 * Shows a tariff's details with Compose and runs the flow for connecting it, all through
 * ConnectTariffMainViewModel. When the view is created, the fragment loads tariff info for the id
 * and type taken from the navigation args. The change button logs an analytics event and asks for
 * a checkout; the checkout result then either shows an alert with follow-up actions or starts the
 * tariff change. A separate flow shows the success alert once the tariff is connected. The tariff
 * name and cost held in the view model are added to every analytics bundle, and any open state
 * dialog is dismissed before each new alert so that only one is shown at a time.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_api.data.toTariffType
import net.calmelor.feature.tariffs_impl.analytics.TariffAnalyticsEvent
import net.calmelor.feature.tariffs_impl.data.api.StatusCheckout
import net.calmelor.feature.tariffs_impl.di.ConnectTariffFeature
import net.calmelor.feature.tariffs_impl.di.TariffsComponent
import net.calmelor.feature.tariffs_impl.di.TariffsComponentProvider
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen.DetailsTariffComposable
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.connectivity.ConnectivityUtils
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

/**
 * Fields are injected in onAttach, so none of the injected members may be read before the fragment
 * is attached.
 */
@ConnectTariffFeature
class ConnectTariffMainFragment : Fragment() {

    /**
     * The viewModels delegate reads this factory on first access, so it must be injected before
     * the view model is first touched.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    /**
     * Created lazily on first use, which happens in onCreateView, after onAttach has injected the
     * factory.
     */
    private val viewModel: ConnectTariffMainViewModel by viewModels { factory }
    private val args by navArgs<ConnectTariffMainFragmentArgs>()

    /**
     * Needs the activity's application, so it can only be resolved once the fragment is attached;
     * onAttach is the first place it is read.
     */
    private val tariffsComponent: TariffsComponent by lazy {
        TariffsComponentProvider.initAndGet(requireActivity().application)
        TariffsComponentProvider.getComponent()
    }

    /**
     * Computed once on first access, in onViewCreated, from the tariffId navigation argument using
     * toInt(); later calls reuse the same value.
     */
    private val tariffId by lazy { args.tariffId.toInt() }
    private val type: TariffType by lazy { args.tariffType.toTariffType() }

    /**
     * Injection runs before super.onAttach, so every lateinit field is set before any later
     * lifecycle callback can reach it.
     */
    override fun onAttach(context: Context) {
        tariffsComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // Disposes the composition when the view lifecycle is destroyed, so a fragment on the back
        // stack drops its UI along with its view and rebuilds it in the next onCreateView.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        composeView.setContent {
            // collectAsState recomposes the screen each time the view model emits a new details
            // state.
            val uiState by viewModel.detailsTariffUiState.collectAsState()
            DetailsTariffComposable(
                detailsTariffState = uiState,
                onClickChangeButton = ::handleChangeButtonClick,
                onClickCondition = {},
                onClickErrorUpdateButton = ::handleClickErrorUpdateButtonClick
            )
        }

        return composeView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so returning from the back stack loads the tariff
        // info again.
        viewModel.getTariffInfo(tariffId, type)
        initObservers()
    }

    private fun handleClickErrorUpdateButtonClick(){
        // A null connection type counts as no connection; in that case a snackbar is shown and no
        // request is made.
        val isInternetConnection = ConnectivityUtils(requireContext()).connectionType() != null
        if (isInternetConnection){
            viewModel.getTariffInfo(tariffId, type)
        } else {
            showOnTopSnackbar(
                getString(CommonUiR.string.error_state_no_internet_title),
                ContextCompat.getColor(requireContext(), CommonUiR.color.colorAccent)
            )
        }
    }



    /**
     * with(viewModel) lets both collectors call view model members without a prefix; each
     * collector is tied to the view lifecycle, so it is cancelled when the view is destroyed.
     */
    private fun initObservers() = with(viewModel) {
        // Success alert once the tariff is connected
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each message first dismisses any open state dialog, for example a loading alert,
                // and then shows a success alert. The alert's only button just logs the click.
                successConnectInfo.collectLatest { message ->
                    dismissAlert()
                    // The title is filled in from the tariff name held in the view model.
                    val title = getString(R.string.tariff_connected_success, nameTariff)
                    val buttonText = resourceProvider.string(CommonUiR.string.ready)
                    trackEvent(
                        event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_VIEW,
                        params = getAlertParam("tariff_connected")
                    )
                    showStateAlert(
                        title = title.orEmpty(),
                        subtitle = message.orEmpty(),
                        negativeAction = buttonText to {
                            trackEvent(
                                event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_BUTTON_CLICK,
                                params = getAlertButtonParam("tariff_connected", "ready")
                            )
                        },
                        cancelable = true,
                        alertState = AlertState.SUCCESS
                    )
                }
            }
        }

        // Checkout result decides which alert to show
        viewLifecycleOwner.lifecycleScope.launch {
            // STARTED pauses collection while the view is stopped and resumes it when the view is
            // started again, so alerts are only shown while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each checkout state replaces the current alert. A typical sequence is Loading,
                // which shows a loading alert, then Success, which dismisses it and passes the
                // checkout status to handlerStatusCheckout.
                checkoutTariffInfo.collect {
                    dismissAlert()
                    when (it) {
                        is UIState.Failure -> {
                            trackEvent(
                                event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_VIEW,
                                params = getAlertParam("something_wrong")
                            )
                            showAlertServerError(
                                resourceProvider = resourceProvider,
                                positiveActionContent = {
                                    trackEvent(
                                        event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_BUTTON_CLICK,
                                        params = getAlertButtonParam("something_wrong", "ok")
                                    )
                                }
                            )
                        }

                        is UIState.Loading -> {
                            showAlertLoading()
                        }

                        is UIState.Success -> {
                            // A Success with null data ends only the handling of this emission;
                            // collection goes on with the next one.
                            val checkoutInfo = it.data ?: return@collect
                            handlerStatusCheckout(checkoutInfo.state, checkoutInfo.title, checkoutInfo.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Base analytics bundle for alerts. It combines the alert type with the tariff type value and
     * the view model's current name and cost, so its values depend on the tariff info loaded at
     * the time of the call.
     */
    private fun getAlertParam(typeAlert: String) = bundleOf(
        "type_alert" to typeAlert,
        "type_usluga" to type.value,
        "name" to viewModel.nameTariff,
        "cost" to viewModel.costTariff
    )

    /**
     * Adds the button key to the bundle from getAlertParam and returns that same bundle.
     */
    private fun getAlertButtonParam(typeAlert: String, typeButton: String) = getAlertParam(typeAlert).apply {
        putString("type_button", typeButton)
    }

    /**
     * Does nothing if no fragment carries this tag or if the one found is not a DialogFragment.
     */
    private fun dismissAlert() {
        childFragmentManager.findFragmentByTag("StateDialogFragment")
            ?.let { (it as? DialogFragment)?.dismiss() }
    }

    /**
     * Logs the card button click and then asks for a checkout; the result comes back through
     * checkoutTariffInfo, which initObservers collects.
     */
    private fun handleChangeButtonClick() {
        viewModel.trackEvent(
            event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_CARD_BUTTON_CLICK,
            params = bundleOf(
                "type_usluga" to type.value,
                "name" to viewModel.nameTariff,
                "cost" to viewModel.costTariff,
                "type_button" to "change_tariff"
            )
        )
        viewModel.getCheckoutTariff(tariffId)
    }

    /**
     * Logs the chat button with the given alert type, then opens the chat section.
     */
    private fun toChat(typeAlert: String) {
        viewModel.trackEvent(
            event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_BUTTON_CLICK,
            params = getAlertButtonParam(
                typeAlert = typeAlert,
                typeButton = "chat"
            )
        )
        sectionNavigator.toSection(
            requireActivity(),
            AppSection.CHAT,
            null,
            false
        )
    }

    /**
     * Because this is an expression-bodied when on the status with no else branch, the compiler
     * forces a branch for every StatusCheckout value, so a new status needs a branch here.
     * GET_CREDIT asks for confirmation, OK and UNLIM_MAYBE_END start the change right away, and
     * the rest show failure or question alerts.
     */
    private fun handlerStatusCheckout(
        status: StatusCheckout,
        title: String?,
        message: String?
    ) = when (status) {
        StatusCheckout.GET_CREDIT -> {
            viewModel.trackEvent(
                event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_VIEW,
                params = getAlertParam("confirm_change_tariff")
            )
            // Confirming runs beginNewTariff; declining only logs the click.
            showStateAlert(
                title = title.orEmpty(),
                subtitle = message.orEmpty(),
                positiveAction = resourceProvider.string(R.string.tariff_change_alert_positive) to ::beginNewTariff,
                negativeAction = resourceProvider.string(R.string.tariff_cancel) to {
                    viewModel.trackEvent(
                        event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_BUTTON_CLICK,
                        params = getAlertButtonParam("confirm_change_tariff", "decline")
                    )
                },
                cancelable = true,
                alertState = AlertState.QUESTION
            )
        }

        StatusCheckout.OK -> {
            // No alert is shown here, since the checkout collector has already dismissed the
            // loading alert; the view model starts the tariff directly.
            viewModel.beginTariff(tariffId)
        }

        StatusCheckout.UNLIM_MAYBE_END -> {
            // Uses changeTariff rather than beginTariff, again without asking for confirmation.
            viewModel.changeTariff(tariffId)
        }

        StatusCheckout.DENY -> {
            viewModel.trackEvent(
                event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_VIEW,
                params = getAlertParam("service_not_available")
            )
            // The top-up button logs the click and opens the payment section; "later" only logs
            // it.
            showStateAlert(
                title = title.orEmpty(),
                subtitle = message.orEmpty(),
                positiveAction = resourceProvider.string(CommonUiR.string.custom_home_balance_top_up_button_text) to {
                    viewModel.trackEvent(
                        event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_BUTTON_CLICK,
                        params = getAlertButtonParam("service_not_available", "top_up")
                    )
                    sectionNavigator.toSection(
                        requireActivity(),
                        AppSection.PAY,
                        null,
                        false
                    )
                },
                negativeAction = resourceProvider.string(CommonUiR.string.later) to {
                    viewModel.trackEvent(
                        event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_BUTTON_CLICK,
                        params = getAlertButtonParam("service_not_available", "later")
                    )
                },
                cancelable = true,
                alertState = AlertState.FAILURE
            )
        }

        StatusCheckout.ADD_NOW_FALSE -> {
            viewModel.trackEvent(
                event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_VIEW,
                params = getAlertParam("tech_capability")
            )
            // The chat button goes through toChat, which logs the click with this alert type
            // before opening the chat section.
            showStateAlert(
                title = title.orEmpty(),
                subtitle = message.orEmpty(),
                positiveAction = resourceProvider.string(R.string.go_in_chat) to {
                    toChat("tech_capability")
                },
                negativeAction = resourceProvider.string(R.string.tariff_cancel) to {
                    viewModel.trackEvent(
                        event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_BUTTON_CLICK,
                        params = getAlertButtonParam("tech_capability", "decline")
                    )
                },
                cancelable = true,
                alertState = AlertState.QUESTION
            )
        }

        StatusCheckout.BLOCKED -> {
            viewModel.trackEvent(
                event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_VIEW,
                params = getAlertParam("services_blocked")
            )
            // Same layout as the ADD_NOW_FALSE alert, but shown as a failure, and its close button
            // is logged as "ok".
            showStateAlert(
                title = title.orEmpty(),
                subtitle = message.orEmpty(),
                positiveAction = resourceProvider.string(R.string.go_in_chat) to {
                    toChat("services_blocked")
                },
                negativeAction = resourceProvider.string(CommonUiR.string.error_dialog_close) to {
                    viewModel.trackEvent(
                        event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_BUTTON_CLICK,
                        params = getAlertButtonParam("services_blocked", "ok")
                    )
                },
                cancelable = true,
                alertState = AlertState.FAILURE
            )
        }
    }

    /**
     * Runs when the user confirms the GET_CREDIT alert. It logs the click, shows a loading alert
     * with a subtitle, and then starts the tariff.
     */
    private fun beginNewTariff() {
        viewModel.trackEvent(
            event = TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_BUTTON_CLICK,
            params = getAlertButtonParam(
                typeAlert = "confirm_change_tariff",
                typeButton = "change_tariff"
            )
        )
        showAlertLoading(
            subtitle = resourceProvider.string(R.string.ready_change_tariff)
        )
        // The credit flag is set before beginTariff is called, unlike the OK branch, which calls
        // beginTariff without setting it.
        viewModel.changeUseCredit(true)
        viewModel.beginTariff(tariffId)
    }
}
