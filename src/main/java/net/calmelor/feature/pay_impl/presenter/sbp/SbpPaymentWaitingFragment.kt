/*
 * Shows a bottom sheet whose button launches the Intent taken from its navigation arguments. It
 * logs an analytics event carrying the bank argument under "name_bank" once when the view is
 * created and again on each tap. Dependencies are injected in onAttach, which must happen before
 * the lazily created view model is first read in onViewCreated.
 */
package net.calmelor.feature.pay_impl.presenter.sbp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject

import net.calmelor.android.feature.pay_impl.databinding.FragmentSbpPaymentWaitingBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent
import net.calmelor.feature.pay_impl.di.PayComponentProvider

class SbpPaymentWaitingFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: SbpPaymentWaitingViewModel by viewModels { factory }

    private val binding: FragmentSbpPaymentWaitingBinding by viewBinding(FragmentSbpPaymentWaitingBinding::bind)

    private val args: SbpPaymentWaitingFragmentArgs by navArgs()

    private val intent: Intent by lazy { args.intent }

    private val bank: String by lazy { args.bank }

    /**
     * Injection happens here so that factory is set before viewModels builds the view model on
     * first access. Reading viewModel before this point would hit an uninitialized lateinit.
     */
    override fun onAttach(context: Context) {
        PayComponentProvider.initAndGet(requireActivity().application)
        PayComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment creates its dialog after onCreate, so setting the style here makes the
        // transparent resizing style apply to that dialog.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.Component_BottomSheetDialog_Transparent_Resizing
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated directly. The binding delegate later binds to this returned view,
        // so binding is usable only once the view exists.
        return inflater.inflate(
            net.calmelor.android.feature.pay_impl.R.layout.fragment_sbp_payment_waiting,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackAnalytics(
            PayAnalyticsScreenEvent.LK_PAY_SELECT_BANK_BOT_SHEET_WAIT,
            bundleOf("name_bank" to bank)
        )

        // Each tap starts the stored Intent first and then logs the click event with the same bank
        // name.
        binding.openBank.setOnClickListener {
            toBank()
            viewModel.trackAnalytics(
                PayAnalyticsScreenEvent.LK_PAY_SELECT_BANK_BOT_SHEET_WAIT_CLICK,
                bundleOf("name_bank" to bank)
            )
        }
    }

    private fun toBank() {
        startActivity(intent)
    }
}
