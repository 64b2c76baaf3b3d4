/*
 * Shows the confirmation screen after a key is added, picking its image from the isNfc navigation
 * argument and its payment text from the view model's count and price. Dependencies are injected
 * in onAttach so that the lazily created view model can find its factory. The pay button starts
 * payment and opens a state dialog that calls back into onNavigate, which leads to the payment web
 * view. The add-more button sends the "activation_another_key" fragment result carrying isNfc and
 * pops back to the previous screen.
 */
package net.calmelor.feature.keys_selling_impl.presenter.activation.added

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.safeNavigate
import javax.inject.Inject
import net.calmelor.android.feature.keys_selling_impl.R
import net.calmelor.android.feature.keys_selling_impl.databinding.FragmentKeyAddedBinding
import net.calmelor.component.dialog_impl.presentation.DialogNavigateListener
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.keys_selling_impl.di.KeysSellingComponentProvider
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_navigation.section.SectionNavigator

class KeyAddedFragment : Fragment(R.layout.fragment_key_added), DialogNavigateListener {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    private val viewModel: KeyAddedViewModel by viewModels { factory }

    private val binding: FragmentKeyAddedBinding by viewBinding(FragmentKeyAddedBinding::bind)

    private val args: KeyAddedFragmentArgs by navArgs()

    /**
     * The component must be set up and injected here, before onViewCreated first reads viewModel,
     * because the viewModels delegate reads factory the first time it is accessed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        KeysSellingComponentProvider.initAndGet(requireActivity().application)
        KeysSellingComponentProvider.component.inject(this)
    }

    /**
     * This runs when the StateDialogFragment shown from keyActivate calls its listener, which is
     * this fragment. destination becomes the web view's url, and useResult is always true here.
     */
    override fun onNavigate(destination: String) {
        val action = KeyAddedFragmentDirections.toPayWebViewFromAdded(destination, true)
        findNavController().safeNavigate(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The success event is tracked on every view creation, so it fires again when the view is
        // rebuilt, for example on return from the web view.
        viewModel.trackSuccess(args.isNfc)
        binding.apply {
            keysNfcImage.setImageResource(getImageRes())
            keysNfcPaymentInfo.text = getPaymentInfoText()

            keyActivate.setOnClickListener {
                viewModel.trackPay(args.isNfc)
                // startPay runs before the dialog is built, so the dialog gets payState for the
                // payment just started.
                viewModel.startPay(args.isNfc)
                val dialog = StateDialogFragment.instance(
                    viewModel.payState,
                    this@KeyAddedFragment
                )
                // The dialog still opens if state has already been saved, so a quick tap near a
                // configuration change does not crash the screen.
                dialog.showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
            }

            keyAddMore.setOnClickListener {
                viewModel.trackMore(args.isNfc)
                // The result key and the "isNfc" bundle key must match the listener on the
                // previous screen, which popBackStack returns to.
                val bundle = bundleOf("isNfc" to args.isNfc)
                setFragmentResult("activation_another_key", bundle)
                findNavController().popBackStack()
            }
        }
    }

    /**
     * When isNfc is true the NFC drawable is used. When it is false the intercom key drawable is
     * used.
     */
    private fun getImageRes(): Int {
        return if (args.isNfc) {
            net.calmelor.android.library.core_common_ui.R.drawable.nfc_image
        } else {
            net.calmelor.android.library.core_common_ui.R.drawable.intercom_key_story
        }
    }

    /**
     * A count above 1 selects the plural string, and 0 or 1 selects the singular one. Both strings
     * take price as their only format argument.
     */
    private fun getPaymentInfoText(): String {
        return if (viewModel.count > 1) {
            getString(
                net.calmelor.android.library.core_common_ui.R.string.keys_selling_added_keys_payment_info,
                viewModel.price
            )
        } else {
            getString(
                net.calmelor.android.library.core_common_ui.R.string.keys_selling_added_key_payment_info,
                viewModel.price
            )
        }
    }
}
