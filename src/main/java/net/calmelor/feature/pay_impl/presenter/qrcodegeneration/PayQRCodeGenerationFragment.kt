/*
 * Shows a QR code for the payment account number and sum passed as navigation arguments. On attach
 * the fragment injects its view-model factory; on view creation it wires a close button that pops
 * the back stack and starts observing. The view model's qrCode Resource is routed to handlers that
 * push loading and error flags back into the view model, whose isLoading and isError live data
 * then toggle the progress overlay, the image and the error view.
 */
package net.calmelor.feature.pay_impl.presenter.qrcodegeneration

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.utils.Resource
import javax.inject.Inject
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.android.feature.pay_impl.databinding.PayQrCodeGenerationFragmentBinding
import net.calmelor.feature.pay_impl.di.PayComponentProvider

class PayQRCodeGenerationFragment : Fragment(R.layout.pay_qr_code_generation_fragment) {

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel by viewModels<PayQRCodeGenerationViewModel> { factory }

    private val binding by viewBinding { fragment: Fragment ->
        PayQrCodeGenerationFragmentBinding.bind(fragment.requireView())
    }

    private val args by navArgs<PayQRCodeGenerationFragmentArgs>()

    override fun onAttach(context: Context) {
        // The component is initialized before it is fetched, and injection runs before
        // super.onAttach, so factory is set before the lazy viewModel delegate reads it.
        PayComponentProvider.initAndGet(requireActivity().application)
        PayComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonClose.setOnClickListener {
            findNavController().popBackStack()
        }
        initObservers()
    }

    private fun initObservers() {
        viewModel.qrCode.observe(viewLifecycleOwner, qrCodeObserver)
        // The QR code is requested once per view creation, after its observer is attached.
        viewModel.getQRCode(args.payAccNum, args.paySum)
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.qrCodeModal.isVisible = isLoading
            binding.qrCodeProgressBar.isVisible = isLoading
        }
        viewModel.isError.observe(viewLifecycleOwner) { isError ->
            binding.qrCodeImage.isVisible = !isError
            binding.error.isVisible = isError
        }
    }

    /**
     * A null Resource is skipped; on error the three error details are ignored.
     */
    private val qrCodeObserver: Observer<Resource<Bitmap>> = Observer {
        it?.handleState(
            onLoading = { onLoading() },
            onSuccess = this::onSuccessGettingQRCode,
            onError = { _, _, _ -> onFailGettingQRCode() }
        )
    }

    private fun onLoading() {
        viewModel.showLoading(true)
    }

    /**
     * A null bitmap still clears the loading and error flags but keeps whatever image was shown
     * before.
     */
    private fun onSuccessGettingQRCode(image: Bitmap?) {
        viewModel.showLoading(false)
        viewModel.showError(false)
        image?.let {
            binding.qrCodeImage.setImageBitmap(it)
        }
    }

    private fun onFailGettingQRCode() {
        viewModel.showLoading(false)
        viewModel.showError(true)
    }

}
