/*
 * Shows a bottom sheet of payment options for a transport card and routes the chosen option either
 * to a sum-entry dialog that ends in an external deep link, or to the city web section.
 * Dependencies are injected in onAttach before the view model is first read, because the lateinit
 * factory feeds the viewModels delegate. onViewCreated attaches the adapter, asks the view model
 * for payment methods and subscribes three LiveData streams to the view lifecycle. Loading,
 * success and failure of the deep-link request come back through one observer, which drives the
 * progress bar and then opens the link or shows an error alert.
 */
package net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.utils.Resource
import javax.inject.Inject
import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.android.feature.transport_card_impl.databinding.PaymentBottomSheetLayoutBinding
import net.calmelor.common.presentation.recyclerview.OutlinesAdapter
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.DialogStateEditNumber
import net.calmelor.component.dialog_impl.presentation.showEditNumberAlert
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.transport_card_impl.analytics.ScreenEvent
import net.calmelor.feature.transport_card_impl.analytics.TransportCardAnalyticsEvent
import net.calmelor.feature.transport_card_impl.di.TransportCardComponentProvider
import net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.adapter.items.PaymentBottomSheetItems
import net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.adapter.items.PaymentType
import net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.adapter.outline.PaymentHeaderOutline
import net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.adapter.outline.PaymentItemOutline
import net.calmelor.feature.transport_card_impl.utils.KeysPaymentUtilsImpl
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class TransportCardDetailsBottomSheet :
    BottomSheetDialogFragment(R.layout.payment_bottom_sheet_layout) {

    @Inject
    lateinit var remoteConfigManager: RemoteSettingsConfigManager

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding by viewBinding(PaymentBottomSheetLayoutBinding::bind)
    /**
     * The delegate reads viewModelFactory only on first access, so viewModel must not be touched
     * before onAttach has injected it; onViewCreated is the earliest use here.
     */
    private val viewModel by viewModels<KeysPaymentViewModel> { viewModelFactory }

    private val args: TransportCardDetailsBottomSheetArgs by navArgs()

    /**
     * Built together with the fragment instead of the view, so one adapter instance outlives view
     * recreation; row taps reach onClick through the method reference.
     */
    private val paymentAdapter: OutlinesAdapter = OutlinesAdapter(
        listOf(
            PaymentHeaderOutline(),
            PaymentItemOutline(::onClick)
        )
    )

    private val paymentItemsObserver = Observer<List<PaymentBottomSheetItems>> {
        paymentAdapter.submitList(it)
    }

    /**
     * A null resource is ignored. Loading turns the spinner on, and both the success and the
     * failure handlers turn it off again before acting.
     */
    private val sbolDeepLinkObserver = Observer<Resource<String>?> { resource ->
        resource?.handleState(onLoading = {
            viewModel.showLoading(true)
        }, onSuccess = {
            onSuccessLoadingSbolDeepLink(it)
        }) { message, showError, codeError ->
            onFailLoadingSbolDeepLink(message)
        }
    }

    private val isLoadingObserver = Observer<Boolean> {
        binding.progressBar.setVisibility(it)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component has to be initialised before getComponent is called, so the order of these
        // two calls matters on every attach.
        TransportCardComponentProvider.initAndGet(requireActivity().application)
        TransportCardComponentProvider.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
        viewModel.trackEvent(TransportCardAnalyticsEvent.KEYS_OPEN_PAYMENT)
        viewModel.trackScreen(ScreenEvent.KEYS_PAYMENT)
    }

    override fun getTheme() =
        net.calmelor.android.library.core_common_ui.R.style.Component_BottomSheetDialog_Transparent_Resizing

    private fun setupObservers() {
        // The request starts before the observers are attached; LiveData hands its latest value to
        // an observer when observation begins, so a result set in between is still delivered.
        viewModel.getPaymentMethods()
        viewModel.paymentItems.observe(viewLifecycleOwner, paymentItemsObserver)
        viewModel.sbolDeepLink.observe(viewLifecycleOwner, sbolDeepLinkObserver)
        viewModel.isLoading.observe(viewLifecycleOwner, isLoadingObserver)
    }

    private fun setupUi() {
        binding.paymentTypesAdapter.adapter = paymentAdapter
    }

    private fun handleSberPay() {
        viewModel.trackEvent(TransportCardAnalyticsEvent.KEYS_PAYMENT_SBER)
        // sbolSum is reset to the minimum each time so that a sum left from an earlier dialog is
        // not reused when the user confirms without editing.
        val defaultDialogSum = MIN_SUM
        viewModel.sbolSum = defaultDialogSum

        val messageTitle = getString(R.string.sber_pay_alert_title_text)
        val messageSubtitle = getString(R.string.sber_pay_alert_subtitle_text)
        // The dialog starts at 50, is bounded by the pair 50 to 9 900, and writes each edited
        // value straight back to viewModel.sbolSum.
        val dataClass = DialogStateEditNumber(defaultDialogSum, { viewModel.sbolSum = it },
            MIN_SUM to MAX_SUM)

        showEditNumberAlert(messageTitle, messageSubtitle,
            positiveAction = getString(net.calmelor.android.library.core_common_ui.R.string.custom_home_balance_pay_button_text) to {
                // The result of this request arrives asynchronously through sbolDeepLink and is
                // handled by sbolDeepLinkObserver, not here.
                viewModel.newSbolTest(requireActivity(), args.uid)
            },
            negativeAction = getString(net.calmelor.android.library.core_common_ui.R.string.default_disagree_alt) to {},
            editText = dataClass)
    }

    private fun onSuccessLoadingSbolDeepLink(deepLink: String?) {
        viewModel.showLoading(false)

        // A null link only hides the spinner; nothing is opened and no error is shown.
        val deepLinkSbolNew =  deepLink ?: return
        KeysPaymentUtilsImpl.toSbolWithDeepLink(requireContext(), deepLinkSbolNew)
    }

    private fun onFailLoadingSbolDeepLink(message: String?) {
        viewModel.showLoading(false)
        showStateAlert(
            getString(R.string.keys_payment_sbol_deeplink_error_alert_title),
            message
                ?: getString(R.string.keys_payment_sbol_deeplink_error_alert_message),
            positiveAction = getString(net.calmelor.android.library.core_common_ui.R.string.button_ok) to {},
            dismissCallback = {},
            alertState = AlertState.FAILURE
        )
    }

    private fun handlePressGorodPay() {
        viewModel.trackEvent(TransportCardAnalyticsEvent.KEYS_PAYMENT_SBER)
        // Opens the city section with removeTask set to false, overriding its URL with the
        // remotely configured base followed by the public-service path and the card uid as
        // cardNumber.
        sectionNavigator.toSection(
            activity = requireActivity(),
            section = AppSection.GOROD,
            params = mapOf(
                "urlOverride" to remoteConfigManager.getGorodWebUrl() + "/public-service?cardNumber=" + args.uid
            ),
            removeTask = false
        )
    }

    private fun onClick(type: PaymentType) {
        // Each handler records its own analytics event before acting, so this method only chooses
        // the branch.
        when (type) {
            PaymentType.PAYMENT_TYPE_SBER -> {
                handleSberPay()
            }
            PaymentType.PAYMENT_TYPE_SYSTEM_CITY -> {
                handlePressGorodPay()
            }
        }
    }

    companion object {
        /**
         * These bounds serve both as the dialog's starting value (the minimum) and as its allowed
         * range.
         */
        private const val MIN_SUM = 50
        private const val MAX_SUM = 9_900
    }
}
