/*
 * Shows the available payment methods and sends the user's pick to the ViewModel. On save, the
 * chosen method type is returned to the previous screen as a fragment result under
 * "methodRequestKey", and this screen is popped. Dependencies are injected in onAttach, before
 * anything reads the lazily created ViewModel. A back press only logs analytics and navigates up,
 * without setting a result.
 */
package net.calmelor.feature.pay_impl.presenter.paymethod

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.android.feature.pay_impl.databinding.PayMethodFragmentBinding
import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent
import net.calmelor.feature.pay_impl.data.PayMethodItem
import net.calmelor.feature.pay_impl.di.PayComponentProvider
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.spannedtext.SpannedText
import net.calmelor.library.core_common_ui.spannedtext.setSpannedText
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

/**
 * Экран выбора способа оплаты
 */
class PayMethodFragment : Fragment(R.layout.pay_method_fragment) {

    /**
     * Read lazily by the viewModels delegate, so it must be injected before the first access to
     * viewModel.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    private val viewModel by viewModels<PayMethodViewModel> { factory }
    private val binding: PayMethodFragmentBinding by viewBinding(PayMethodFragmentBinding::bind)

    private val args: PayMethodFragmentArgs by navArgs()

    /**
     * A bound reference to this fragment's method, created during construction and passed to the
     * single outline the adapter renders.
     */
    private val action: (PayMethodItem) -> Unit = ::onPayTypeClick
    private val adapter = OutlinesAdapter(
        listOf(
            PayMethodOutline(action)
        )
    )

    /**
     * Enabled from the start; it is registered with viewLifecycleOwner, so it is removed when the
     * view is destroyed.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.trackAnalytics(PayAnalyticsScreenEvent.LK_PAY_METHOD_PAY_CLICK_BACK)
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackAnalytics(PayAnalyticsScreenEvent.LK_PAY_METHOD_PAY_SCREEN_VIEW)
        initView()
        initObservers()
        setupBackPressCallback()
    }

    override fun onAttach(context: Context) {
        // Injection runs before the ViewModel is touched below; reading viewModel earlier would
        // hit an uninitialized lateinit factory.
        PayComponentProvider.initAndGet(requireActivity().application)
        PayComponentProvider.getComponent().inject(this)
        super.onAttach(context)
        // Runs on every attach, but the list is requested with args.currentMethod as the
        // selection only while the ViewModel holds no list yet (it starts with an empty one).
        if (viewModel.payMethodsList.value.isNullOrEmpty()) {
            viewModel.getMethodsWithSelected(args.currentMethod)
        }
    }

    private fun initView() {
        with(binding) {
            payMethodList.adapter = adapter
            // A zero change duration makes rows redraw instantly when the selection changes, with
            // no crossfade.
            payMethodList.itemAnimator?.changeDuration = 0L
            payMethodSaveBtn.setOnClickListener {
                viewModel.trackAnalytics(
                    PayAnalyticsScreenEvent.LK_PAY_METHOD_PAY_CLICK_SAVE,
                    bundleOf("pay method type" to viewModel.selectedMethod?.type)
                )
                // The type can be null if nothing was selected; the screen listening for
                // "methodRequestKey" receives that value as is.
                setFragmentResult(
                    "methodRequestKey",
                    bundleOf("methodSelectorKey" to viewModel.selectedMethod?.type)
                )
                findNavController().popBackStack()
            }

            // Clicking the linked part of the text opens the PAY_OFFER section.
            payMethodInfo.setSpannedText(
                SpannedText(
                    textResId = R.string.pay_method_info,
                    onClick = {
                        sectionNavigator.toSection(requireActivity(), AppSection.PAY_OFFER, null, false)
                    }
                )
            )
        }
    }

    private fun initObservers() {
        // Bound to the view lifecycle, so a recreated view subscribes again and observers of old
        // views are dropped.
        viewModel.payMethodsList.observe(viewLifecycleOwner, ::paymentListObserver)
    }

    private fun setupBackPressCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    /**
     * Выбор способа оплаты
     *
     * @param item - вид платежной системы
     */
    private fun onPayTypeClick(item: PayMethodItem) {
        // Only the ViewModel changes here; the list redraws when payMethodsList emits again.
        viewModel.selectMethod(item)
    }

    private fun paymentListObserver(paymentTypes: List<PayMethodItem>?) {
        // toList passes the adapter a separate copy of the list, and a null list is passed on as
        // null.
        adapter.submitList(paymentTypes?.toList())
    }
}
