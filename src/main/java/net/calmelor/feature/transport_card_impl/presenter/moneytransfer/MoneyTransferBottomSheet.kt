/*
 * Shows a bottom sheet that lists transport cards and, once the user confirms a tap on one, asks
 * the view model to transfer money to that card's uid. onAttach injects the view model factory.
 * onViewCreated stores the navigation argument uid as previousCardUid and starts observing two
 * LiveData streams: the card list, which fills the adapter, and the transfer result, which drives
 * the progress bar and the alerts. Both the success and failure alerts are non-cancelable, and
 * their only button pops back to newKeyFragment.
 */
package net.calmelor.feature.transport_card_impl.presenter.moneytransfer

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.utils.Resource
import javax.inject.Inject
import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.android.feature.transport_card_impl.databinding.MoneyTransferBottomSheetBinding
import net.calmelor.common.presentation.recyclerview.OutlinesAdapter
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.transport_card_impl.analytics.TransportCardAnalyticsEvent
import net.calmelor.feature.transport_card_impl.di.TransportCardComponentProvider
import net.calmelor.feature.transport_card_impl.domain.data.TransferMoneyResponse
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.decorator.TransportCardItemsOutlineDecoration
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.items.TransportCardItem
import net.calmelor.feature.transport_card_impl.presenter.moneytransfer.adapter.outlines.MoneyTransferCardOutline

internal class MoneyTransferBottomSheet : BottomSheetDialogFragment(R.layout.money_transfer_bottom_sheet) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding by viewBinding(MoneyTransferBottomSheetBinding::bind)
    private val args by navArgs<MoneyTransferBottomSheetArgs>()

    /**
     * The factory is read lazily on first access, which is only safe after onAttach has injected
     * it.
     */
    private val viewModel by viewModels<KeysMoneyTransferViewModel> { viewModelFactory }

    /**
     * The adapter is built when the fragment is constructed, and each card outline reports clicks
     * by uid to onClick.
     */
    private val outline = OutlinesAdapter(listOf(MoneyTransferCardOutline(::onClick)))

    /**
     * Any list emission, including an empty one, hides the progress bar before the list is
     * submitted.
     */
    private val activatedKeysObserver = Observer<List<TransportCardItem>> { list ->
        binding.progressBar.isVisible = false
        outline.submitList(list)
    }

    /**
     * Loading shows the progress bar. An error passes only its message to the failure alert and
     * ignores the other two values.
     */
    private val transferMoneyResponseObserver = Observer<Resource<TransferMoneyResponse>> { response ->
        response.handleState(
            onLoading = {
                binding.progressBar.isVisible = true
            },
            onSuccess = ::onSuccessTransfer,
            onError = { message, _, _ ->
                onFailureTransfer(message)
            },
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component has to be initialised from the application before getComponent can return
        // it for injection.
        TransportCardComponentProvider.initAndGet(requireActivity().application)
        TransportCardComponentProvider.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The uid is assigned on every view creation, before the observers attach.
        viewModel.previousCardUid = args.uid
        setupObservers()
        setupUi()
    }

    override fun getTheme(): Int =
        net.calmelor.android.library.core_common_ui.R.style.Component_BottomSheetDialog_Transparent_Resizing

    private fun setupUi() = with(binding) {
        activatedKeys.adapter = outline
        activatedKeys.addItemDecoration(
            TransportCardItemsOutlineDecoration(
                context = requireContext(),
                leftIndent = activatedKeys.resources.getDimension(
                    net.calmelor.android.library.core_common_ui.R.dimen.decorator_left_indent
                ).toInt(),
            )
        )
    }

    private fun setupObservers() {
        // Binding to viewLifecycleOwner stops delivery once the view is destroyed, so the
        // observers never touch a released binding.
        viewModel.activatedKeysItem.observe(viewLifecycleOwner, activatedKeysObserver)
        viewModel.transferMoneyResponse.observe(viewLifecycleOwner, transferMoneyResponseObserver)
    }

    private fun onSuccessTransfer(response: TransferMoneyResponse?) {
        binding.progressBar.isVisible = false
        // A null response and a response whose result is false or null both go to the failure
        // alert. For example, result false with message "x" shows a failure alert whose subtitle
        // is "x".
        if (response?.result == true) {
            showSuccessTransferAlert(response.message)
        } else {
            onFailureTransfer(response?.message)
        }
    }

    private fun showSuccessTransferAlert(message: String?) {
        showStateAlert(
            title = getString(R.string.alert_success_title),
            subtitle = message ?: getString(R.string.keys_money_transfer_alert_success),
            positiveAction = getString(R.string.button_ok) to {
                // Refreshes the transport cards before leaving, so the main screen reloads after a
                // successful transfer.
                viewModel.updateTransportCards()
                backToKeysMain()
            },
            cancelable = false,
            alertState = AlertState.SUCCESS,
        )
    }

    private fun onFailureTransfer(message: String?) {
        // Hidden here as well, because the error path reaches this method without passing through
        // onSuccessTransfer.
        binding.progressBar.isVisible = false
        showStateAlert(
            title = getString(net.calmelor.android.library.core_common_ui.R.string.intercom_open_fail),
            subtitle = message ?: getString(R.string.keys_money_transfer_alert_failure),
            negativeAction = getString(R.string.button_ok) to { backToKeysMain() },
            cancelable = false,
            alertState = AlertState.FAILURE,
        )
    }

    /**
     * The tapped card's uid is formatted into the confirmation text, and no transfer starts until
     * the user presses continue.
     */
    private fun onClick(uid: String) {
        showStateAlert(
            title = getString(net.calmelor.android.library.core_common_ui.R.string.alert),
            subtitle = getString(R.string.keys_money_transfer_alert, uid),
            positiveAction = getString(
                net.calmelor.android.library.core_common_ui.R.string.default_continue
            ) to {
                viewModel.trackEvent(TransportCardAnalyticsEvent.KEYS_CONFIRM_MONEY_TRANSFER)
                viewModel.transferMoney(uid)
            },
            negativeAction = getString(
                net.calmelor.android.library.core_common_ui.R.string.default_disagree
            ) to {},
            cancelable = false,
            alertState = AlertState.WARNING,
        )
    }

    /**
     * Pops back to newKeyFragment without removing it, and returns false when that destination is
     * not on the back stack.
     */
    private fun backToKeysMain(): Boolean = findNavController().popBackStack(R.id.newKeyFragment, false)
}
