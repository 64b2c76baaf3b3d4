/*
 * Shows the payment-method choices for an account number, sum and email that arrive as navigation
 * arguments. onAttach injects the navigator, analytics provider and remote settings before
 * onViewCreated reads them. onViewCreated logs the screen and wires two buttons: one switches to
 * the GOROD app section, the other validates the arguments, asks for confirmation in a dialog,
 * then navigates to QR generation with only the account number and sum. The QR button is hidden
 * when the remote setting turns that method off.
 */
package net.calmelor.feature.pay_impl.presenter.methods

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.setGone
import com.calmelor.extensions.showToast
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import net.calmelor.android.feature.pay_api.R as PayApiR
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.android.feature.pay_impl.databinding.PayMethodsFragmentBinding
import net.calmelor.feature.pay_api.utils.validateInputInfo
import net.calmelor.feature.pay_impl.analytics.PayScreenEvent
import net.calmelor.feature.pay_impl.di.PayComponentProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class PayMethodsFragment : Fragment(R.layout.pay_methods_fragment) {

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var analytics: Provider<AnalyticsApi>

    @Inject
    lateinit var remoteConfigManager: RemoteSettingsConfigManager

    /**
     * Bound lazily to the fragment's view, so it is read only in onViewCreated and in click
     * handlers, while that view exists.
     */
    private val binding by viewBinding(PayMethodsFragmentBinding::bind)

    /**
     * Parsed from the fragment's arguments on first access, so a missing or null argument throws
     * only when the QR button is first pressed.
     */
    private val args by navArgs<PayMethodsFragmentArgs>()

    override fun onAttach(context: Context) {
        // The component must be initialised before getComponent is called, and injection must
        // finish before super.onAttach so fields are set ahead of any later lifecycle callback.
        PayComponentProvider.initAndGet(requireActivity().application)
        PayComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreen()
        binding.payMethodsButtonGorodGate.setOnClickListener { goToGorodGatePay() }
        binding.payMethodsButtonQRSber.setOnClickListener { handlePressBySber() }
        // The click listener is already attached, but a gone button cannot be tapped, so the flag
        // alone decides whether this method is offered.
        if (!remoteConfigManager.getPayMethodSberQrEnabled()) {
            binding.payMethodsButtonQRSber.setGone()
        }
    }

    private fun goToGorodGatePay() {
        sectionNavigator.toSection(requireActivity(), AppSection.GOROD, removeTask = false)
    }

    /**
     * onFail receives a value that is passed to getString, so the validator reports failure as a
     * string resource id shown as a toast.
     */
    private fun handlePressBySber() {
        validateInputInfo(
            args.payAccNum,
            args.paySum,
            args.email,
            onSuccess = { showQRSberAlert() },
            onFail = { showToast(getString(it)) }
        )
    }

    /**
     * Cancel only dismisses the dialog; confirm builds the directions from the same args, dropping
     * email because the QR action carries just account number and sum.
     */
    private fun showQRSberAlert() {
        AlertDialog.Builder(requireContext())
            .setTitle(PayApiR.string.pay_methods_qr_sber_alert_title)
            .setMessage(PayApiR.string.pay_methods_qr_sber_alert_message)
            .setNegativeButton(PayApiR.string.pay_methods_qr_sber_alert_btn_cancel) { _, _ -> }
            .setPositiveButton(PayApiR.string.pay_methods_qr_sber_alert_btn_confirm) { _, _ ->
                val directions = PayMethodsFragmentDirections.toPayQRCodeGeneration(
                    payAccNum = args.payAccNum,
                    paySum = args.paySum
                )
                findNavController().navigate(directions)
            }.create().show()
    }

    /**
     * Runs in lifecycleScope so tracking is cancelled with the fragment, and the analytics
     * Provider is resolved only here, not at injection.
     */
    private fun trackScreen() = lifecycleScope.launch {
        analytics.get().trackApi().trackScreen(
            screenName = PayScreenEvent.PAY_METHODS
        )
    }
}
