/*
 * Shows a screen where the user orders a call for the view model's address, then opens the code
 * screen when the view model signals. onAttach injects the factory that the lazily built view
 * model needs. onViewCreated fills the subtitle, wires the button and observes the show-code
 * event. A tap starts the order and shows a dialog that the user cannot cancel, driven by the view
 * model's order state.
 */
package net.calmelor.feature.yard_impl.presentation.auth.call

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardAuthCallBinding
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common_ui.spannedtext.SpannedText
import net.calmelor.library.core_common_ui.spannedtext.setSpannedText
import com.calmelor.di.core.viewmodel.ViewModelFactory
import net.calmelor.android.library.core_common_ui.R as CoreUiR

class YardAuthCallFragment : Fragment(R.layout.fragment_yard_auth_call) {

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Built lazily on first access, so it must not be read before onAttach sets the factory.
     */
    private val viewModel: YardAuthCallViewModel by viewModels { factory }
    private val binding by viewBinding(FragmentYardAuthCallBinding::bind)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is ready before any code reaches
        // the view model.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setObservers()
    }

    private fun setupView() {
        // Joins the fixed subtitle text and the address, with the address coloured brand blue.
        binding.yardAuthCallSubtitle.setSpannedText(
            listOf(
                SpannedText(R.string.yard_auth_call_subtitle),
                SpannedText.colored(viewModel.address, CoreUiR.color.colorBrandBlue)
            )
        )
        binding.yardAuthCallBtn.setOnClickListener {
            orderCall()
        }
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner ends the observer with the view, so a recreated view
        // does not add a duplicate.
        // The event carries null (SingleLiveEvent.call()); lifecycle's Kotlin Observer<Unit> would
        // refuse it, so the observer takes Unit?.
        viewModel.onShowCode.observe(viewLifecycleOwner) { _: Unit? ->
            toCode()
        }
    }

    private fun orderCall() {
        viewModel.orderCall()
        // The dialog goes into the child fragment manager with the tag "StateDialogFragment".
        StateDialogFragment.instance(viewModel.callOrderState)
            .apply { isCancelable = false }
            .showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
    }

    private fun toCode() {
        // Navigates with the argument-free toCode action.
        findNavController().navigate(
            YardAuthCallFragmentDirections.toCode()
        )
    }
}
