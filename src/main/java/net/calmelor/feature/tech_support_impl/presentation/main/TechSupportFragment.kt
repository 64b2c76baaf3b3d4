/*
 * Runs the support page: a grid of answer links with a placeholder grid under it, an optional info
 * widget, the address header, a chat badge, and buttons for calling, requesting a callback,
 * opening chat and testing the network. TechSupportViewModel exposes flows and LiveData that the
 * observers registered in onViewCreated render into the binding, while clicks go back to the view
 * model for analytics and actions or to SectionNavigator. Callback and appeal results come back as
 * UI states that are mapped to StateDialogFragment dialogs. Events on the shared Events bus
 * trigger a reload, which shows the shimmer until new actions arrive.
 */
package net.calmelor.feature.tech_support_impl.presentation.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.setVisible
import io.sellmair.evas.Events
import io.sellmair.evas.eventsOrThrow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.tech_support_impl.databinding.FragmentTechSupportBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.presentation.recyclerview.OutlinesAdapter
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_api.data.AddressAliasModel
import net.calmelor.feature.tech_support_impl.analytics.Param.ACCESSIBLY
import net.calmelor.feature.tech_support_impl.analytics.Param.CALL_ALREADY_BOOKED
import net.calmelor.feature.tech_support_impl.analytics.Param.CALL_NOT_PLACED
import net.calmelor.feature.tech_support_impl.analytics.Param.CALL_NOT_SEND
import net.calmelor.feature.tech_support_impl.analytics.Param.CANCEL
import net.calmelor.feature.tech_support_impl.analytics.Param.CONTINUE
import net.calmelor.feature.tech_support_impl.analytics.Param.LEAVE_REQUEST_FOR_CALL_BACK
import net.calmelor.feature.tech_support_impl.analytics.Param.REQUEST_ALREADY_EXIST
import net.calmelor.feature.tech_support_impl.analytics.TechSupportAnalyticsEvent
import net.calmelor.feature.tech_support_impl.data.dto.AppealSendingState
import net.calmelor.feature.tech_support_impl.di.TechSupportComponentProvider
import net.calmelor.feature.tech_support_impl.presentation.adapter.AnswersAdapter
import net.calmelor.feature.tech_support_impl.presentation.adapter.PlaceholderAdapter
import net.calmelor.feature.tech_support_impl.presentation.uistate.CallbackUiState
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_common.base.PageFragment
import net.calmelor.library.core_common.events.ActionLoadWithSyncedData
import net.calmelor.library.core_common.events.ActionScreenRefresh
import net.calmelor.library.core_common.events.ActionScreenRefreshFinished
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.utils.connectivity.ConnectivityUtils
import net.calmelor.library.core_common_ui.animations.setVisibleWithAnimate
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.user_session_api.model.userinfo.AbonentType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import net.calmelor.android.feature.tech_support_impl.R as FeatureR

class TechSupportFragment :
    PageFragment(FeatureR.layout.fragment_tech_support),
    KoinComponent {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var personalizationFeatureApi: PersonalizationFeatureApi

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    /**
     * Resolved lazily on first use; it serves both as a coroutine context element for the event
     * collectors and as the emitter in refreshData.
     */
    private val appEvents by inject<Events>()

    override fun onAttach(context: Context) {
        // initAndGet must run before getComponent so the component exists. Injection happens
        // before super.onAttach, so the fields are set before any later lifecycle code reads them.
        TechSupportComponentProvider.initAndGet(requireActivity().application)
        TechSupportComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    private val binding by viewBinding(FragmentTechSupportBinding::bind)

    /**
     * The factory is read only on the first access to viewModel, which comes after onAttach has
     * injected it.
     */
    private val viewModel: TechSupportViewModel by viewModels { factory }

    /**
     * The alias is preferred and the raw address is the fallback. setAddress then swaps an empty
     * result for the unknown-address text, so a null alias with an empty address shows that text.
     */
    private val addressObserver = Observer<AddressAliasModel> {
        setAddress(it.alias ?: it.address)
    }
    private val navigationSectionForAddressObserver = Observer<AppSection?> {
        setAddressClickListener(it)
    }
    /**
     * Holds the last appeal dialog so the next appeal state can dismiss it first. Only the appeal
     * path assigns it; callback dialogs are not tracked here.
     */
    private var stateDialogFragment: StateDialogFragment? = null

    /**
     * Each answer click sends its analytics name before navigating to the answer's deep link.
     */
    private val onclickListener = AnswersAdapter.OnClickListener { link, analyticsName ->
        viewModel.trackAnswerEvent(analyticsName)
        sectionNavigator.navigateFromDeepLink(requireActivity(), link)
    }

    /**
     * Built when the fragment is created rather than per view, so the same adapter instance is
     * attached again to binding.tabs in each setupView.
     */
    private val adapter = OutlinesAdapter(
        listOf(
            AnswersAdapter(onclickListener)
        )
    )

    private val placeholderAdapter = PlaceholderAdapter()
    /**
     * Installed into placeholderAdapter only when checkInternetConnection finds no connection. The
     * actions observer later replaces it with a no-op.
     */
    private var errorListener: () -> Unit = {
        showOnTopSnackbarRed(R.string.support_appeal_internet_problem)
    }

    override val viewAnalyticsEvent: BaseEvent
        get() = TechSupportAnalyticsEvent.SUPPORT_SCREEN_VIEW

    override val pageClickAnalyticsEvent: CoreAnalyticsEvent
        get() = CoreAnalyticsEvent.LOWER_MENU__SUPPORT

    /**
     * registerRefreshReceiver runs first so that refresh events sent during the rest of setup are
     * caught. clearAppealSendingState is called before the appeal collector starts. showLoading
     * comes right before refresh, so the shimmer stays until the actions observer hides it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerRefreshReceiver()
        viewModel.clearAppealSendingState()
        setupView()
        setupListeners()
        setupObservers()
        checkInternetConnection()
        checkAbonentButtons()
        showLoading()
        viewModel.refresh()
    }

    /**
     * Phone, callback and network-test buttons are shown only for AbonentType.ABONENT. The
     * network-test observer also toggles testNetwork, so whichever call runs last sets its
     * visibility. This check runs again after a synced-data load.
     */
    private fun checkAbonentButtons() {
        val isAbonent = viewModel.abonentType == AbonentType.ABONENT
        binding.phone.setVisibleWithAnimate(isAbonent)
        binding.operator.setVisibleWithAnimate(isAbonent)
        binding.testNetwork.setVisibleWithAnimate(isAbonent)
    }

    private fun setupView() {
        setHasOptionsMenu(true)
        (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_left_arrow)

        binding.tabs.adapter = adapter
        // Both grids use SPAN_COUNT (3) columns, so placeholders line up with the real tabs.
        binding.tabs.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        binding.fakes.adapter = placeholderAdapter
        binding.fakes.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
    }

    private fun setupListeners() {
        // The callback is not created here: the user first has to confirm in
        // showOperatorConfirmDialog.
        binding.operator.setOnClickListener {
            viewModel.trackEvent(TechSupportAnalyticsEvent.SUPPORT_BUTTON_REQUEST_CALL_CLICK)
            showOperatorConfirmDialog()
        }
        binding.phone.setOnClickListener {
            // This only requests the data. The dialer opens later in
            // setupCustomerServiceInformationObserver when the result arrives.
            viewModel.getCustomerServiceInformation()
        }
        binding.chat.setOnClickListener {
            viewModel.trackToChat()
            sectionNavigator.toSection(
                requireActivity(),
                AppSection.CHAT,
                params = mapOf("startBlockId" to viewModel.getCorrectChatQid())
            )
        }
        binding.testNetwork.setOnClickListener {
            viewModel.trackEvent(TechSupportAnalyticsEvent.SUPPORT_TEST_LINE_CLICK)
            // If the current speed-test value is null or has no deep link, the click only sends
            // analytics.
            viewModel.networkSpeedTestButton.value?.deepLink?.let { deepLink ->
                sectionNavigator.toSection(
                    activity = requireActivity(),
                    section = AppSection.NETWORK_SPEED_WEB_VIEW,
                    params = mapOf("url" to deepLink)
                )
            }
        }
    }

    private fun setupObservers() {
        setupCustomerServiceInformationObserver()
        setupCallbackObserver()
        setupAddressObserver()
        setupChatNotificationsObserver()
        setupActionsObserver()
        setupWidgetObservers()
        setupWidgetWithButtonObservers()
        setupAppealSendingStateObserver()
        setupNetworkTestButtonObserver()
    }

    private fun setupNetworkTestButtonObserver() = viewModel.networkSpeedTestButton
        .collectWithRepeatLifecycle(viewLifecycleOwner) { data ->
            binding.testNetwork.setVisibleWithAnimate(data != null)
        }

    /**
     * Null values are skipped. ACTION_DIAL opens the dialer with the number filled in but does not
     * place the call, so no call permission is needed.
     */
    private fun setupCustomerServiceInformationObserver() = viewModel.getCustomerServiceInformationResult
        .collectWithRepeatLifecycle(viewLifecycleOwner, Lifecycle.State.CREATED) { info ->
            if (info != null) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${info.phoneFormatted}")
                startActivity(intent)
            }
        }

    /**
     * Both LiveData sources are bound to the view lifecycle, so the observers detach when the view
     * is destroyed.
     */
    private fun setupAddressObserver() = with(viewModel) {
        address.observe(viewLifecycleOwner, addressObserver)
        navigationSectionForAddress.observe(viewLifecycleOwner, navigationSectionForAddressObserver)
    }

    /**
     * Each CallbackUiState subtype maps to a dialog of the same kind. The Success button runs no
     * extra code, while the Failure and Warning buttons send a close event with their own reason.
     */
    private fun setupCallbackObserver() = viewModel.createCallbackResult
        .collectWithRepeatLifecycle(viewLifecycleOwner, Lifecycle.State.CREATED) { result ->
            if (result != null) {
                val state: DialogState =
                    when (result) {
                        is CallbackUiState.Success -> DialogState.Success(
                            title = getString(result.messageId),
                            subtitle = getString(result.messageDetailId),
                            primaryButton = DialogStateButton(
                                buttonText = getString(R.string.tech_support_dialog_state_button),
                                buttonDelegate = {}
                            )
                        )
                        is CallbackUiState.Failure -> DialogState.Failure(
                            title = getString(result.messageId),
                            subtitle = getString(result.messageDetailId),
                            primaryButton = DialogStateButton(
                                buttonText = getString(R.string.tech_support_dialog_state_button),
                                buttonDelegate = {
                                    viewModel.trackCloseDialog(
                                        CALL_NOT_PLACED.value,
                                        ACCESSIBLY.value
                                    )
                                }
                            )
                        )
                        is CallbackUiState.Warning -> DialogState.Warning(
                            title = getString(result.messageId),
                            subtitle = getString(result.messageDetailId),
                            primaryButton = DialogStateButton(
                                buttonText = getString(R.string.tech_support_dialog_state_button),
                                buttonDelegate = {
                                    viewModel.trackCloseDialog(
                                        CALL_ALREADY_BOOKED.value,
                                        ACCESSIBLY.value
                                    )
                                }
                            )
                        )
                    }
                // The open event is picked by the message resource id rather than by the subtype.
                // Any id other than the two listed sends no open event.
                when (result.getMessageIdRes()) {
                    R.string.tech_support_callback_failure_message -> viewModel.trackOpenDialog(
                        CALL_ALREADY_BOOKED.value
                    )
                    R.string.error_state_unknown_title -> viewModel.trackOpenDialog(CALL_NOT_PLACED.value)
                }
                // This collector runs from CREATED, so it can fire while the fragment is stopped.
                // For that reason the dialog is shown through showAllowingStateLoss.
                StateDialogFragment.instance(state).showAllowingStateLoss(
                    childFragmentManager,
                    "StateDialogFragment"
                )
            }
        }

    /**
     * A null section hides the arrow and removes the click listener, so the header becomes inert.
     * Otherwise a click opens the change-address bottom sheet and tracks its view.
     */
    private fun setAddressClickListener(appSection: AppSection?) {
        if (appSection == null) {
            binding.arrow.setGone()
            binding.personalization.setOnClickListener(null)
        } else {
            binding.arrow.setVisible()
            binding.personalization.setOnClickListener {
                with(personalizationFeatureApi.changeAddressBottomSheet) {
                    show(childFragmentManager)
                    viewModel.trackEvent(CoreAnalyticsEvent.SUPPORT_SCREEN_BOTTOM_SHEET_CHOOSE_ADDRESS_VIEW)
                }
            }
        }
    }

    /**
     * An empty string is replaced with the unknown-address resource; any other value is shown as
     * is.
     */
    private fun setAddress(address: String) = with(binding) {
        subtitle.text = address.ifEmpty {
            this.root.context.getString(FeatureR.string.tech_support_address_unknown)
        }
    }

    /**
     * A non-null list ends the loading state: tabs are shown and the shimmer is hidden. The label
     * appears only for a non-empty list, so an empty list shows an empty grid with no label. The
     * offline snackbar listener is also cleared here.
     */
    private fun setupActionsObserver() = viewModel.actions
        .collectWithRepeatLifecycle(viewLifecycleOwner, Lifecycle.State.CREATED) { actions ->
            if (actions != null) {
                adapter.submitList(actions)
                placeholderAdapter.errorListener = {}
                binding.tabsLabel.setVisibility(actions.isNotEmpty())
                binding.shimmer.setGone()
                binding.tabs.setVisible()
            }
        }

    /**
     * This and setupWidgetWithButtonObservers write to the same widget view, so the last emission
     * decides its look. This variant hides the button and shows the body only when the text is
     * non-empty.
     */
    private fun setupWidgetObservers() = viewModel.widget
        .collectWithRepeatLifecycle(viewLifecycleOwner, Lifecycle.State.CREATED) { widget ->
            if (widget != null) {
                with(binding.widget) {
                    this.root.setVisible()
                    this.button.setGone()
                    this.widgetBody.setVisibility(widget.text.isNotEmpty())
                    this.widgetBody.text = widget.text
                    this.widgetHeader.text = widget.title
                }
            }
        }

    /**
     * In this variant the widget text becomes the button label and the body is hidden. A click
     * tracks the event and opens the appeal section without removing the current task.
     */
    private fun setupWidgetWithButtonObservers() = viewModel.widgetWithButton
        .collectWithRepeatLifecycle(viewLifecycleOwner, Lifecycle.State.CREATED) { widget ->
            if (widget != null) {
                with(binding.widget) {
                    this.root.setVisible()
                    this.widgetBody.setGone()
                    this.widgetHeader.text = widget.title
                    this.button.text = widget.text
                    this.button.setVisible()
                    this.button.setOnClickListener {
                        viewModel.trackWidgetEvent()
                        sectionNavigator.toSection(
                            requireActivity(),
                            AppSection.TECH_SUPPORT_APPEAL,
                            removeTask = false
                        )
                    }
                }
            }
        }

    /**
     * Collected only while RESUMED. A null count is treated as 0, so the badge shows for 3 and
     * stays hidden for 0 or null.
     */
    private fun setupChatNotificationsObserver() =
        viewModel.chatNotifications.collectWithRepeatLifecycle(
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        ) { count ->
            binding.chat.badgeVisible = (count ?: 0) > 0
            binding.chat.badgeText = count.toString()
        }

    /**
     * Collected only while RESUMED. Any open appeal dialog is dismissed before the new one is
     * shown, so a Loading dialog gets replaced by the result dialog. Success also reloads the page
     * data.
     */
    private fun setupAppealSendingStateObserver() {
        viewModel.appealSendingState
            .collectWithRepeatLifecycle(viewLifecycleOwner, Lifecycle.State.RESUMED) { state ->
                stateDialogFragment?.dismiss()
                val dialogState: DialogState =
                    when (state) {
                        is AppealSendingState.Success -> {
                            viewModel.trackEvent(TechSupportAnalyticsEvent.SUPPORT_FORM_MAKE_REQUEST_SUCCESS)
                            viewModel.refresh()
                            createSuccessAppealSendingState(state)
                        }
                        is AppealSendingState.Warning -> createWarningAppealSendingState(state)
                        is AppealSendingState.Failure -> {
                            viewModel.trackEvent(TechSupportAnalyticsEvent.SUPPORT_FORM_MAKE_REQUEST_FAIL)
                            createFailureAppealSendingState()
                        }
                        is AppealSendingState.Loading -> DialogState.Loading(getString(R.string.support_appeal_sending_loading))
                    }
                stateDialogFragment = StateDialogFragment.instance(dialogState)
                stateDialogFragment
                    ?.showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
            }
    }

    /**
     * The chat variant is used only when the response code equals CHAT_CODE and the link is
     * non-empty. For example, code "chat" with an empty link still falls through to the plain
     * Success dialog. Missing title or message become empty strings.
     */
    private fun createSuccessAppealSendingState(state: AppealSendingState.Success): DialogState {
        val title = state.response?.title ?: String.empty()
        val message = state.response?.message ?: String.empty()
        return if (state.response?.code == CHAT_CODE &&
            !state.response?.link.isNullOrEmpty()
        ) {
            DialogState.Warning(
                title = title,
                subtitle = message,
                primaryButton = DialogStateButton(
                    buttonText = getString(R.string.go_in_chat),
                    buttonDelegate = {
                        sectionNavigator.navigateFromDeepLink(
                            requireActivity(),
                            state.response?.link!!,
                            AppSection.CHAT
                        )
                    }
                )
            )
        } else {
            DialogState.Success(
                title = title,
                subtitle = message,
                primaryButton = DialogStateButton(
                    buttonText = getString(R.string.support_ok_button),
                    buttonDelegate = {}
                )
            )
        }
    }

    /**
     * The open event is sent while the dialog state is built, right before the observer shows it.
     */
    private fun createWarningAppealSendingState(state: AppealSendingState.Warning): DialogState.Warning {
        viewModel.trackOpenDialog(REQUEST_ALREADY_EXIST.value)
        val title = state.response?.title ?: String.empty()
        val message = state.response?.message ?: String.empty()
        return DialogState.Warning(
            title = title,
            subtitle = message,
            primaryButton = DialogStateButton(
                buttonText = getString(R.string.support_ok_button),
                buttonDelegate = {
                    viewModel.trackCloseDialog(
                        REQUEST_ALREADY_EXIST.value,
                        ACCESSIBLY.value
                    )
                }
            )
        )
    }

    /**
     * The server response is not used here: title and subtitle always come from the default
     * failure strings.
     */
    private fun createFailureAppealSendingState(): DialogState.Failure {
        viewModel.trackOpenDialog(CALL_NOT_SEND.value)
        val title = getString(R.string.support_appeal_sending_default_failure_title)
        val message = getString(R.string.support_appeal_sending_default_failure_subtitle)
        return DialogState.Failure(
            title = title,
            subtitle = message,
            primaryButton = DialogStateButton(
                buttonText = getString(R.string.support_ok_button),
                buttonDelegate = {
                    viewModel.trackCloseDialog(
                        CALL_NOT_SEND.value,
                        ACCESSIBLY.value
                    )
                }
            )
        )
    }

    private fun registerRefreshReceiver() {
        // Both collectors run in the view's lifecycleScope with appEvents in their context, which
        // eventsOrThrow needs. UNDISPATCHED starts collecting at once, before onViewCreated goes
        // on, so an event sent during the rest of setup is still received.
        viewLifecycleOwner.lifecycleScope.launch(appEvents, start = CoroutineStart.UNDISPATCHED) {
            // A synced-data load also rechecks the abonent buttons, because abonentType is read
            // again there. A plain screen refresh only reloads.
            coroutineContext.eventsOrThrow.events(ActionLoadWithSyncedData::class).collect {
                refreshData()
                checkAbonentButtons()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(appEvents, start = CoroutineStart.UNDISPATCHED) {
            coroutineContext.eventsOrThrow.events(ActionScreenRefresh::class).collect {
                refreshData()
            }
        }
    }

    /**
     * ActionScreenRefreshFinished is sent as soon as the reload is requested, without waiting for
     * new data.
     */
    private fun refreshData() {
        showLoading()
        viewModel.refresh()
        appEvents.emitAsync(ActionScreenRefreshFinished())
    }

    /**
     * Hides every content block behind the shimmer. The actions observer restores the tabs, and
     * the widget observers show the widget again.
     */
    private fun showLoading() {
        binding.shimmer.setVisible()
        binding.tabs.setGone()
        binding.tabsLabel.setGone()
        binding.widget.root.setGone()
    }

    /**
     * A null connection level counts as offline. The check runs only when the view is created, and
     * the snackbar listener stays until actions arrive.
     */
    private fun checkInternetConnection() {
        val connectionLevel = ConnectivityUtils(requireContext()).connectionTypeWithLevel()
        if (connectionLevel == null) {
            placeholderAdapter.errorListener = errorListener
        }
    }

    /**
     * Continue sends its close event and then creates the callback, whose result comes back
     * through createCallbackResult. Cancel only sends its close event.
     */
    private fun showOperatorConfirmDialog() {
        viewModel.trackOpenDialog(LEAVE_REQUEST_FOR_CALL_BACK.value)
        showStateAlert(
            title = R.string.tech_support_callback_confirm_title,
            subtitle = R.string.tech_support_callback_confirm_subtitle,
            positiveAction =
                getString(R.string.support_continue_button) to {
                    viewModel.trackCloseDialog(
                        LEAVE_REQUEST_FOR_CALL_BACK.value,
                        CONTINUE.value
                    )
                    viewModel.createCallback()
                },
            negativeAction = getString(R.string.support_cancel_button) to {
                viewModel.trackCloseDialog(
                    LEAVE_REQUEST_FOR_CALL_BACK.value,
                    CANCEL.value
                )
            },
            alertState = AlertState.QUESTION
        )
    }

    companion object {
        /**
         * Compared against the appeal response code to choose the chat dialog in
         * createSuccessAppealSendingState.
         */
        private const val CHAT_CODE = "chat"
        const val SPAN_COUNT = 3
    }
}
