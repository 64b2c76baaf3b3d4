/*
 * Shows one transport card or key: its details, its operations history between two chosen dates,
 * and an options menu to block it, unblock it or transfer money. State lives in
 * KeysDetalizationViewModel. onViewCreated passes it the uid from the navigation args, attaches
 * one LiveData observer per field to the view lifecycle, then starts collecting operations. Each
 * observer either renders into the binding or forwards to the view model. Block and unblock run in
 * a loop: a confirm alert calls the view model, Resource states come back, loading pushes a
 * CardDetailsLoadingState that the isLoading observer shows as a non-cancelable alert, and success
 * returns to the keys section.
 */
package net.calmelor.feature.transport_card_impl.presenter.detalization

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.format
import com.calmelor.extensions.setDrawable
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.utils.Resource
import java.util.Calendar
import javax.inject.Inject
import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.android.feature.transport_card_impl.databinding.KeysDetailsFragmentLayoutBinding
import net.calmelor.android.library.core_common_ui.R as CoreR
import net.calmelor.common.presentation.UIState
import net.calmelor.common.presentation.recyclerview.OutlinesAdapter
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.transport_card_impl.analytics.ScreenEvent
import net.calmelor.feature.transport_card_impl.analytics.TransportCardAnalyticsEvent
import net.calmelor.feature.transport_card_impl.di.TransportCardComponentProvider
import net.calmelor.feature.transport_card_impl.domain.data.BlockCardResponse
import net.calmelor.feature.transport_card_impl.domain.data.CardDetailsLoadingState
import net.calmelor.feature.transport_card_impl.domain.data.CardOperation
import net.calmelor.feature.transport_card_impl.domain.data.TransportCard
import net.calmelor.feature.transport_card_impl.domain.data.UnblockCardResponse
import net.calmelor.feature.transport_card_impl.presenter.BaseKeysFragment
import net.calmelor.feature.transport_card_impl.presenter.detalization.outline.TransportCardHistoryItemOutline
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.decorator.TransportCardItemsOutlineDecoration
import net.calmelor.feature.transport_card_impl.utils.getLastCheckInfo
import net.calmelor.library.core_common_ui.animations.setVisibleWithAnimate
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

/**
 * The fragment is its own MenuProvider. initMenu registers it, and onCreateMenu and
 * onMenuItemSelected below serve the options menu.
 */
class TransportCardItemDetailsFragment :
        BaseKeysFragment(R.layout.keys_details_fragment_layout),
        MenuProvider {

    private val binding by viewBinding(KeysDetailsFragmentLayoutBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy: the first access happens in onViewCreated, after onAttach has filled the lateinit
     * viewModelFactory. Touching it earlier would throw on the uninitialized factory.
     */
    private val viewModel: KeysDetalizationViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var remoteConfigManager: RemoteSettingsConfigManager

    /**
     * Parsed from the fragment arguments on first access. A missing or null uid throws
     * IllegalArgumentException there.
     */
    private val args: TransportCardItemDetailsFragmentArgs by navArgs()

    /**
     * Kept so transportCardObserver can update item visibility after the menu exists. It is null
     * until onCreateMenu runs.
     */
    private var optionsMenu: Menu? = null

    /**
     * Held only in the fragment instance and not saved to the Bundle. It survives view recreation
     * but resets when the fragment is recreated.
     */
    private var paymentOpened = false

    /**
     * Created once per fragment instance and attached again to each new RecyclerView in
     * initAdapter.
     */
    private val transportCardHistoryItemsAdapter =
            OutlinesAdapter(listOf(TransportCardHistoryItemOutline()))

    /**
     * Injection runs before super.onAttach, so the injected fields are set before the base
     * fragment's onAttach executes.
     */
    override fun onAttach(context: Context) {
        TransportCardComponentProvider.initAndGet(requireActivity().application)
        TransportCardComponentProvider.getComponent().inject(this)

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackEvent(TransportCardAnalyticsEvent.KEYS_OPEN_DETALIZATION)
        trackScreen(ScreenEvent.KEYS_DETALIZATION)

        setupBackPressedCallback()
        initObservers()
        initUi()
        initMenu()
        initAdapter()
        // Called after initObservers, so every observer is attached before operations start being
        // collected.
        viewModel.collectOperations()

        // The navigation args do not change, so the payment sheet is opened only on the first
        // creation of this fragment, not when its view or the fragment is recreated.
        if (args.shouldOpenPayment && savedInstanceState == null && !paymentOpened) {
            paymentOpened = true
            toPaymentBottomSheet()
        }
    }

    private fun setupBackPressedCallback() {
        // Tied to the view lifecycle and enabled from creation. Back therefore opens the KEYS
        // section instead of popping this destination, and the callback goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    private fun initAdapter() {
        with(binding.spendingHistory) {
            adapter = transportCardHistoryItemsAdapter
            // The RecyclerView is new with each view, so adding the decoration here does not stack
            // duplicates.
            addItemDecoration(
                    TransportCardItemsOutlineDecoration(
                            requireContext(),
                            resources.getDimension(CoreR.dimen.decorator_left_indent).toInt()
                    )
            )
        }
    }

    /**
     * Bound to viewLifecycleOwner with RESUMED, so the menu is added when the view resumes and
     * removed when it drops below that state.
     */
    private fun initMenu() {
        (requireActivity() as MenuHost).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Requires the host activity to be an AppCompatActivity; otherwise the cast throws
     * ClassCastException.
     */
    private fun initUi() {
        (activity as AppCompatActivity).supportActionBar?.title =
                getString(R.string.keys_detalization_title)

        (activity as AppCompatActivity).supportActionBar?.let {
            it.setHomeAsUpIndicator(
                    resources.getDrawable(CoreR.drawable.ic_left_arrow, null).apply {
                        setTint(resources.getColor(CoreR.color.colorIconsPrimary, null))
                    }
            )
        }

        binding.calendarStartDate.setOnClickListener {
            // The start date is capped by the current end date and has no lower bound. The end
            // date must lie between the start date and now. Together these keep from ≤ to ≤ today.
            showDatePickerDialog(
                    minDate = null,
                    maxDate = viewModel.dateToField.value?.timeInMillis,
                    currentCalendar = viewModel.dateFromField.value
            ) {
                viewModel.getCardOperations(dateFrom = it)
            }
        }
        binding.calendarEndDate.setOnClickListener {
            showDatePickerDialog(
                    minDate = viewModel.dateFromField.value?.timeInMillis,
                    maxDate = Calendar.getInstance().timeInMillis,
                    currentCalendar = viewModel.dateToField.value
            ) {
                viewModel.getCardOperations(dateTo = it)
            }
        }
    }

    private fun toKeyHistory(keyUid: String) {
        sectionNavigator.toSection(
                requireActivity(),
                AppSection.DOMOFON_HISTORY,
                mapOf("keyUid" to keyUid),
                false
        )
    }

    /**
     * Shows nothing when currentCalendar is null, because the dialog's initial year, month and day
     * are read from it. Each bound is applied only when it is non-null, and the dialog title is
     * cleared before showing.
     */
    private fun showDatePickerDialog(
            minDate: Long?,
            maxDate: Long?,
            currentCalendar: Calendar?,
            chosenDate: (Calendar) -> Unit
    ) {
        // Both DatePicker and Calendar count months from zero (0 is January), so the month passes
        // through unchanged. The new Calendar keeps the current time of day and replaces only the
        // date fields.
        val onLongClickListener =
                DatePickerDialog.OnDateSetListener { _, yearRes, month, dayOfMonth ->
                    Calendar.getInstance().apply {
                        set(yearRes, month, dayOfMonth)
                    }.let { deactivationDate -> chosenDate(deactivationDate) }
                }
        currentCalendar?.let {
            DatePickerDialog(
                    requireContext(),
                    CoreR.style.DialogTheme,
                    onLongClickListener,
                    it.get(Calendar.YEAR),
                    it.get(Calendar.MONTH),
                    it.get(Calendar.DAY_OF_MONTH)
            ).apply {
                minDate?.let {
                    datePicker.apply {
                        this.minDate = it
                    }
                }
                maxDate?.let {
                    datePicker.apply {
                        this.maxDate = it
                    }
                }
            }.run {
                setTitle(null)
                show()
            }
        }
    }

    private val cardOperationsObserver: Observer<UIState<List<CardOperation>>> =
            Observer { it ->
                when (it) {
                    is UIState.Success -> {
                        // On success the loading state is cleared first, then checkOperationsList
                        // receives the data, and only then does the adapter get the list.
                        viewModel.setLoadingState(CardDetailsLoadingState(isLoading = false))
                        viewModel.checkOperationsList(it.data)
                        transportCardHistoryItemsAdapter.submitList(it.data)
                    }

                    is UIState.Loading -> {
                        viewModel.setLoadingState(
                                CardDetailsLoadingState(
                                        isLoading = true,
                                        loadingMessage = getString(R.string.loading_history_subtitle_text)
                                )
                        )
                        // Both views are hidden while loading. In this file they are shown again
                        // only through isEmptyOperationsListObserver.
                        binding.spendingHistory.isVisible = false
                        binding.zeroHistoryText.isVisible = false
                    }

                    is UIState.Failure -> {
                        viewModel.setLoadingState(CardDetailsLoadingState(isLoading = false))
                        showStateAlert(
                                title = getString(CoreR.string.intercom_open_fail),
                                subtitle = getString(R.string.error_loading_history_message),
                                negativeAction = getString(R.string.error_alert_button_text) to {},
                                alertState = AlertState.FAILURE
                        )
                    }

                    UIState.Initialize -> Unit
                }
            }

    /**
     * true means no operations: the list is hidden and the empty-history text is shown; false does
     * the opposite.
     */
    private val isEmptyOperationsListObserver = Observer<Boolean> {
        binding.spendingHistory.setVisibility(!it)
        binding.zeroHistoryText.setVisibility(it)
    }

    /**
     * Null values are ignored. The menu is updated only if it already exists; onCreateMenu handles
     * the opposite order, where the card arrives first.
     */
    private val transportCardObserver = Observer<TransportCard> {
        it?.let {
            viewModel.updateTransportCard(transportCard = it)
            optionsMenu?.let { menu ->
                setMenuVisibility(menu, it)
            }
            binding.actualDate.text = getLastCheckInfo(requireContext(), it.lastCheck)
        }
    }

    /**
     * The click listeners are replaced on every emission, so they always use the latest card's uid
     * and active state.
     */
    private val transportCardFieldObserver = Observer<TransportCard> {
        with(binding.transportItemInfo) {
            itemIcon.setDrawable(
                    if (it.isKey) CoreR.drawable.ic_smart_key else CoreR.drawable.bank_card_icon
            )
            itemIcon.drawable.setTint(
                    resources.getColor(
                            if (it.isActive) CoreR.color.colorBrandBlue else CoreR.color.colorIconsPrimary,
                            null
                    )
            )

            nameText.text = it.fio
            numberText.text = it.uid
            balanceText.setVisibleWithAnimate(it.isActive)
            balanceText.text = getString(R.string.balance_text, it.balanceSum)
            cardIsBlockedText.setVisibleWithAnimate(!it.isActive)
            // The history link appears only for keys, and only when the view model's
            // showLastOpening is true.
            checkHistoryText.visibility =
                    if (it.isKey && viewModel.showLastOpening) View.VISIBLE else View.GONE
            checkHistoryText.setOnClickListener { _ ->
                toKeyHistory(it.uid)
            }
            checkHistoryText.setTextColor(resources.getColor(CoreR.color.colorBrandBlue, null))
            // The payment button, like the balance, is shown only for an active card.
            binding.buttonGoToPayOptions.setVisibility(it.isActive)
            binding.buttonGoToPayOptions.setOnClickListener {
                toPaymentBottomSheet()
            }
        }
    }

    /**
     * Both date labels are formatted with KeysDetalizationViewModel.DATE_FORMAT.
     */
    private val dateFromFieldObserver = Observer<Calendar> {
        binding.calendarStartDate.text = it.time.format(KeysDetalizationViewModel.DATE_FORMAT)
    }

    private val dateToFieldObserver = Observer<Calendar> {
        binding.calendarEndDate.text = it.time.format(KeysDetalizationViewModel.DATE_FORMAT)
    }

    /**
     * One alert serves as the loading indicator. It is non-cancelable, so the user cannot close
     * it; it is removed through dismissAlert when isLoading becomes false.
     */
    private val isLoadingObserver = Observer<CardDetailsLoadingState> {
        if (it.isLoading) {
            showStateAlert(
                    subtitle = it.loadingMessage,
                    cancelable = false,
                    alertState = AlertState.LOADING,
            )
        } else {
            dismissAlert()
        }
    }

    /**
     * A successful block ignores the response body. Unblock goes through checkChangingCardStatus
     * instead, because its response carries a result flag.
     */
    private val blockCardResponseObserver = Observer<Resource<BlockCardResponse>> { resource ->
        resource?.handleState(
                onLoading = ::onLoadingBlockCard,
                onSuccess = { onSuccessChangingCardStatus() },
                onFail = { errorMessage, _, _ -> onFailChangingCardStatus(errorMessage) }
        )
    }

    private val unblockCardResponseObserver = Observer<Resource<UnblockCardResponse>> { resource ->
        resource?.handleState(
                onLoading = ::onLoadingUnblockCard,
                onSuccess = ::checkChangingCardStatus,
                onFail = { errorMessage, _, _ -> onFailChangingCardStatus(errorMessage) }
        )
    }

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backToKeysMain()
        }
    }

    /**
     * Looks up the dialog by the tag "StateDialogFragment" among the child fragments. If nothing
     * is found, nothing happens.
     */
    private fun dismissAlert() {
        (childFragmentManager.findFragmentByTag("StateDialogFragment") as? DialogFragment)?.dismiss()
    }

    private fun initObservers() {
        // The uid from the args is given to the view model before any observer is attached.
        viewModel.setTransportCardUid(args.uid)

        viewModel.transportCard.observe(viewLifecycleOwner, transportCardObserver)
        viewModel.cardOperations.observe(viewLifecycleOwner, cardOperationsObserver)
        viewModel.isEmptyOperationsList.observe(
                viewLifecycleOwner,
                isEmptyOperationsListObserver
        )
        viewModel.blockCardResponse.observe(viewLifecycleOwner, blockCardResponseObserver)
        viewModel.unblockCardResponse.observe(viewLifecycleOwner, unblockCardResponseObserver)
        viewModel.transportCardField.observe(viewLifecycleOwner, transportCardFieldObserver)
        viewModel.dateFromField.observe(viewLifecycleOwner, dateFromFieldObserver)
        viewModel.dateToField.observe(viewLifecycleOwner, dateToFieldObserver)
        viewModel.isLoading.observe(viewLifecycleOwner, isLoadingObserver)
    }

    private fun toPaymentBottomSheet() {
        findNavController().navigate(
                TransportCardItemDetailsFragmentDirections.actionDetailsFragmentToDetailsBottomSheet(
                        uid = args.uid
                )
        )
    }

    private fun onLoadingBlockCard() {
        viewModel.setLoadingState(
                CardDetailsLoadingState(
                        isLoading = true,
                        loadingMessage = getString(R.string.blocking_card_loading_message)
                )
        )
    }

    private fun onLoadingUnblockCard() {
        viewModel.setLoadingState(
                CardDetailsLoadingState(
                        isLoading = true,
                        loadingMessage = getString(R.string.unblocking_card_loading_message)
                )
        )
    }

    /**
     * Clears the loading alert, asks the view model to refresh the cards after the status change,
     * then leaves for the KEYS section.
     */
    private fun onSuccessChangingCardStatus() {
        viewModel.setLoadingState(CardDetailsLoadingState(isLoading = false))

        viewModel.updateTransportCardsAfterChangeStatus()
        backToKeysMain()
    }

    /**
     * Shared by block and unblock failures. It shows the given message, or a generic fallback text
     * when the message is null.
     */
    private fun onFailChangingCardStatus(message: String?) {
        viewModel.setLoadingState(CardDetailsLoadingState(isLoading = false))
        showNoInternetStatusAlert(message)
    }

    /**
     * When the message is null, only the loading state is cleared and no alert is shown.
     */
    private fun onFailUnblockingCardMessage(message: String?) {
        viewModel.setLoadingState(CardDetailsLoadingState(isLoading = false))

        message?.let {
            showStateAlert(
                    title = getString(R.string.keys_detalization_fail_block_unblock_alert_title),
                    subtitle = it,
                    negativeAction = getString(R.string.error_alert_button_text) to {},
                    alertState = AlertState.FAILURE
            )
        }
    }

    /**
     * A null response, or one with result true (takeIf yields null), goes to
     * onSuccessChangingCardStatus. result false shows the response message instead. Since
     * onFailUnblockingCardMessage returns a non-null Unit, the elvis branch is not reached in that
     * case.
     */
    private fun checkChangingCardStatus(unblockCardResponse: UnblockCardResponse?) {
        unblockCardResponse?.takeIf { !it.result }?.let {
            onFailUnblockingCardMessage(it.message)
        } ?: onSuccessChangingCardStatus()
    }

    private fun showNoInternetStatusAlert(message: String?) {
        showStateAlert(
                title = getString(CoreR.string.alert_title_error),
                subtitle = message ?: getString(CoreR.string.error_state_something_went_wrong),
                negativeAction = getString(R.string.error_alert_button_text) to {},
                alertState = AlertState.FAILURE
        )
    }

    /**
     * Inflated again whenever the menu is recreated. Visibility is applied at once if the card has
     * already loaded.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.transport_card_item_details_menu, menu)
        optionsMenu = menu

        viewModel.transportCard.value?.let { setMenuVisibility(menu, it) }
    }

    /**
     * Returns true for the three handled items and false otherwise. Block and unblock reach the
     * view model only after the user confirms, using the uid from the args.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.options_money_transfer -> {
                showMoneyTransferAlert()

                true
            }

            R.id.options_block_item -> {
                showBlockCardAlert {
                    viewModel.blockCard(args.uid)
                }

                true
            }

            R.id.options_unblock_item -> {
                showUnblockCardAlert {
                    viewModel.unblockCard(args.uid)
                }

                true
            }

            else -> false
        }
    }

    /**
     * Example: an active key with balanceSum 0 and the remote flag on shows details_options and
     * block, and hides transfer and unblock. Missing items are skipped through the safe calls.
     */
    private fun setMenuVisibility(menu: Menu, transportCard: TransportCard) {
        menu.findItem(R.id.details_options)?.apply {
            isVisible = transportCard.isKey
        }
        menu.findItem(R.id.options_money_transfer)?.apply {
            isVisible = remoteConfigManager.getSmartKeysMoneyTransferEnabled()
                    && transportCard.balanceSum > 0f
        }
        menu.findItem(R.id.options_block_item)?.apply {
            isVisible = transportCard.isActive
        }
        menu.findItem(R.id.options_unblock_item)?.apply {
            isVisible = !transportCard.isActive
        }
    }

    private fun toMoneyTransfer() {
        findNavController().navigate(
                TransportCardItemDetailsFragmentDirections.toMoneyTransfer(args.uid)
        )
    }

    /**
     * The transfer analytics event is tracked only when the user presses continue, just before
     * navigating.
     */
    private fun showMoneyTransferAlert() {
        showStateAlert(
                title = CoreR.string.alert,
                subtitle = R.string.keys_detalization_transfer_money_alert_message,
                positiveAction = getString(CoreR.string.default_continue) to {
                    trackEvent(TransportCardAnalyticsEvent.KEYS_OPEN_MONEY_TRANSFER)

                    toMoneyTransfer()
                },
                negativeAction = getString(CoreR.string.default_disagree) to {},
                cancelable = false,
                alertState = AlertState.WARNING
        )
    }

    /**
     * The unblock event is tracked before the confirmed action runs. Cancel does nothing.
     */
    private fun showUnblockCardAlert(onPositiveAction: () -> Unit) {
        showStateAlert(
                title = R.string.unblock_transport_card_alert_title,
                subtitle = R.string.keys_detalization_unblock_alert_message,
                positiveAction = getString(R.string.confirm_alert_text) to {
                    trackEvent(TransportCardAnalyticsEvent.KEYS_UNBLOCK_KEY)

                    onPositiveAction()
                },
                negativeAction = getString(R.string.cancel_alert_text) to {},
                alertState = AlertState.WARNING
        )
    }

    /**
     * The block event is tracked before the confirmed action runs. Cancel does nothing.
     */
    private fun showBlockCardAlert(onPositiveAction: () -> Unit) {
        showStateAlert(
                title = R.string.keys_activation_ws_error_alert_title,
                subtitle = R.string.keys_detalization_block_alert_message,
                positiveAction = getString(R.string.confirm_alert_text) to {
                    trackEvent(TransportCardAnalyticsEvent.KEYS_BLOCK_KEY)

                    onPositiveAction()
                },
                negativeAction = getString(R.string.cancel_alert_text) to {},
                alertState = AlertState.WARNING
        )
    }

    private fun backToKeysMain() {
        sectionNavigator.toSection(requireActivity(), AppSection.KEYS, removeTask = false)
    }
}

/**
 * Same string as the "uid" key used by TransportCardItemDetailsFragmentArgs and the direction
 * bundles.
 */
const val KEY_UID = "uid"

/**
 * Same string as the "shouldOpenPayment" key read by TransportCardItemDetailsFragmentArgs.
 */
const val SHOULD_OPEN_PAYMENT = "shouldOpenPayment"
