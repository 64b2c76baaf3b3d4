/*
 * Shows the result of a tips payment in a bottom sheet, or a fixed confirmation when the sheet was
 * opened to skip payment. It shares TipsViewModel with its host activity. When not skipping, it
 * collects paymentResult and switches between two areas: an embedded loading dialog inside
 * container_state, and a group with an icon, title, optional subtitle and button. On failure, the
 * button starts tips again through the view model and then closes the sheet.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.tips.processingbottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import net.calmelor.android.feature.service_quality_assessment_impl.R
import net.calmelor.android.feature.service_quality_assessment_impl.databinding.FragmentTipsPaymentProcessingBinding
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.service_quality_assessment_impl.di.ServiceQualityAssessmentComponentProvider
import net.calmelor.feature.service_quality_assessment_impl.presenter.tips.TipsViewModel
import net.calmelor.library.core_common.models.UIState

internal class TipsPaymentProcessingFragment : BottomSheetDialogFragment() {

    companion object {
        private const val SKIP_PAYMENT_KEY = "skip payment"

        /**
         * With the default false the sheet watches the payment result; with true it only shows the
         * skip confirmation and never collects paymentResult.
         */
        internal fun newInstance(skipPayment: Boolean = false) =
            TipsPaymentProcessingFragment().apply {
                arguments = bundleOf(SKIP_PAYMENT_KEY to skipPayment)
            }
    }

    /**
     * Scoped to the activity, so this sheet reads the same paymentResult the host drives. The
     * factory lambda runs only on first access, which comes after onAttach has injected it.
     */
    private val viewModel: TipsViewModel by activityViewModels { factory }

    @Inject lateinit var factory: ViewModelFactory

    /**
     * Kept in the arguments, so a sheet the system recreates keeps the skip confirmation.
     */
    private val skipPayment: Boolean by lazy { arguments?.getBoolean(SKIP_PAYMENT_KEY) == true }
    /**
     * Bound to the view inflated in onCreateView, so it is usable only between onViewCreated and
     * view destruction.
     */
    private val binding by viewBinding(FragmentTipsPaymentProcessingBinding::bind)

    /**
     * Lazy, so repeated Loading emissions reuse one dialog instance instead of building a new one
     * each time.
     */
    private val loadingDialog: StateDialogFragment by lazy {
        StateDialogFragment.instance(
            DialogState.Loading(
                subtitle = getString(R.string.tips_payment_loading_msg)
            )
        )
    }

    override fun onAttach(context: Context) {
        // The component must exist before component is read on the next line, and injection
        // happens before super.onAttach so factory is set before anything can reach the view
        // model.
        ServiceQualityAssessmentComponentProvider.initAndGet(requireActivity().application)
        ServiceQualityAssessmentComponentProvider.component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, to take effect.
        setStyle(
            STYLE_NORMAL,
            net.calmelor.android.library.core_common_ui.R.style.Component_BottomSheetDialog_Transparent_Resizing
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_tips_payment_processing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning early means the payment observer is never started for a skip sheet.
        if (skipPayment) {
            setupCustomState(
                iconId = net.calmelor.android.library.core_common_ui.R.drawable.ic_success,
                titleId = R.string.tips_skip_payment_title_bottom_sheet,
                subtitleId = null,
                btnTextId = R.string.tips_payment_success_btn
            ) { dismiss() }
            return
        }
        initPaymentResultObserver()
    }

    private fun setupLoadingState() {
        binding.containerState.setVisible()
        binding.customStateGroup.setGone()
        binding.subtitle.setGone()
        // replace, not add, so a second Loading emission swaps the same container's content rather
        // than stacking dialogs.
        childFragmentManager.beginTransaction()
            .replace(R.id.container_state, loadingDialog)
            .commit()
    }

    private fun setupCustomState(
        iconId: Int,
        titleId: Int,
        subtitleId: Int?,
        btnTextId: Int,
        action: () -> Unit
    ) {
        with(binding) {
            containerState.setGone()
            customStateGroup.setVisible()
            stateIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconId))
            title.text = getString(titleId)
            // A null subtitleId hides the subtitle and clears its text; the skip state passes
            // null.
            subtitle.isVisible = subtitleId != null
            subtitle.text = subtitleId?.run(::getString)
            btn.text = getString(btnTextId)
            // Each call replaces the previous listener, so only the latest state's action runs.
            btn.setOnClickListener { action.invoke() }
        }
    }

    private fun initPaymentResultObserver() {
        // Collection is suspended while the fragment is below CREATED and cancelled with the
        // fragment's lifecycle.
        lifecycleScope.launchWhenCreated {
            // A null result is skipped, leaving whatever state is already shown.
            viewModel.paymentResult.onEach { paymentResult ->
                when (paymentResult ?: return@onEach) {
                    is UIState.Loading -> setupLoadingState()
                    is UIState.Success -> {
                        setupCustomState(
                            iconId = net.calmelor.android.library.core_common_ui.R.drawable.ic_success,
                            titleId = R.string.tips_payment_success_title,
                            subtitleId = R.string.tips_payment_success_subtitle,
                            btnTextId = R.string.tips_payment_success_btn
                        ) { dismiss() }
                    }
                    is UIState.Failure -> {
                        setupCustomState(
                            iconId = net.calmelor.android.library.core_common_ui.R.drawable.ic_error,
                            titleId = R.string.tips_payment_failure_title,
                            subtitleId = R.string.tips_payment_failure_subtitle,
                            btnTextId = R.string.tips_payment_failure_btn
                        ) {
                            // The activity is read before dismiss() detaches this sheet, so
                            // startTips gets a live host.
                            viewModel.trackAgainTipsPay()
                            viewModel.startTips(requireActivity() as AppCompatActivity)
                            dismiss()
                        }
                    }
                }
            }.collect()
        }
    }
}
