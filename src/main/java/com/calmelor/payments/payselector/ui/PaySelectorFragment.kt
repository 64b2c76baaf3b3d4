/*
 * Shows a bottom sheet in which the user picks a payment method, backed by PaySelectorViewModel.
 * When a row is clicked, the choice is saved through the view model. The repository's current
 * variant then changes, and currentPayVariantObserver asks the view model to rebuild the list,
 * which payVariantsObserver hands to the adapter. The title and description come from the fragment
 * arguments and are sent through the view model before being bound to the layout. Dependencies are
 * injected in onCreate, before the view model is first touched in onViewCreated.
 */
package com.calmelor.payments.payselector.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setVisibility
import com.calmelor.payments.databinding.FragmentPaySelectorBinding
import com.calmelor.payments.di.component.PaymentComponentProvider
import com.calmelor.payments.payselector.data.PayVariant
import com.calmelor.payments.payselector.ui.adapter.PayVariantAdapter
import com.calmelor.payments.payselector.ui.data.PayVariantInfo
import javax.inject.Inject

class PaySelectorFragment() : BottomSheetDialogFragment() {

    /**
     * Storing the texts in arguments rather than fields lets them survive recreation, because the
     * framework rebuilds the fragment with the no-argument constructor and restores its arguments.
     */
    constructor(title: String?, description: String?) : this() {
        arguments = bundleOf(ARG_TITLE to title, ARG_DESCRIPTION to description)
    }

    /**
     * Read on each access; this is null when no arguments were set.
     */
    private val title: String? get() = arguments?.getString(ARG_TITLE)
    private val description: String? get() = arguments?.getString(ARG_DESCRIPTION)

    private lateinit var binding: FragmentPaySelectorBinding

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * This is created lazily, so factory must already be injected; onCreate does that before
     * onViewCreated first reads it.
     */
    private val viewModel: PaySelectorViewModel by viewModels { factory }

    private val payVariantClickListener = object : PayVariantAdapter.PayVariantClickListener {
        override fun onClick(payVariantInfo: PayVariantInfo) {
            // The list is not changed here; saving updates currentPayVariant, whose observer
            // reloads the list.
            viewModel.saveCurrentPayVariant(payVariantInfo.variant)
        }
    }

    private val payVariantAdapter = PayVariantAdapter(payVariantClickListener)

    private val payVariantsObserver = androidx.lifecycle.Observer<List<PayVariantInfo>> {
        payVariantAdapter.updateData(it)
    }

    /**
     * Each new current variant, including null, rebuilds the list so the entries reflect the saved
     * choice.
     */
    private val currentPayVariantObserver = androidx.lifecycle.Observer<PayVariant?> {
        viewModel.loadPayVariants(it)
    }

    private val titleObserver = androidx.lifecycle.Observer<String> {
        binding.title.text = it
    }

    private val descriptionObserver = androidx.lifecycle.Observer<String> {
        binding.description.text = it
        // An empty description hides its view, for example when none was passed.
        binding.description.setVisibility(it.isNotEmpty())
    }

    private val handler = Handler(Looper.getMainLooper())

    private val dismissFragmentCallback = Runnable {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A host application that does not implement PaymentComponentProvider makes error throw
        // IllegalStateException, so the fragment cannot run without injection.
        requireActivity().application.let {
            if (it is PaymentComponentProvider) {
                it.providePaymentComponent().inject(this)
            } else {
                error("Your application is not implemented interface PaymentComponentProvider")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The adapter follows the view lifecycle, which is recreated on each onCreateView, not the
        // fragment lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(payVariantAdapter)
        binding = FragmentPaySelectorBinding.inflate(inflater, container, false)
        binding.payVariants.apply {
            adapter = payVariantAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner so they are dropped when the view is destroyed
        // and are not doubled on recreation.
        viewModel.payVariants.observe(viewLifecycleOwner, payVariantsObserver)
        viewModel.currentPayVariant.observe(viewLifecycleOwner, currentPayVariantObserver)
        viewModel.title.observe(viewLifecycleOwner, titleObserver)
        viewModel.description.observe(viewLifecycleOwner, descriptionObserver)
        // Called after the observers are attached; postValue delivers on the main thread later.
        viewModel.setTitleAndDescription(title, description)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending callback stops dismiss from running after the fragment is
        // destroyed.
        handler.removeCallbacks(dismissFragmentCallback)
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
    }
}
