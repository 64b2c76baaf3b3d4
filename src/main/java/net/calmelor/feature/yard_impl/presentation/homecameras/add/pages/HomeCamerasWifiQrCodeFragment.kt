/*
 * Shows a Wi-Fi QR code page within the home-camera add flow and reacts to connection results for
 * it. It shares HomeCamerasAddViewModel with its parent fragment, which supplies the Base64 QR
 * image and the web-socket results that this page observes. While resumed, it forces full screen
 * brightness, keeps the screen on and asks the view model to check the connection. On pause, it
 * restores both settings. A not-found or force-stopped result shows a persistent snackbar, and
 * tapping it leads to the camera-reset page.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.os.Bundle
import android.util.Base64
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentHomeCamerasQrCodeBinding
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraQrGenerated
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraWSResult
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPageFragment

internal class HomeCamerasWifiQrCodeFragment : HomeCamerasAddPageFragment(R.layout.fragment_home_cameras_qr_code) {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Scoped to the parent fragment, so this page reads and writes the same view model instance as
     * the host and its other pages.
     */
    private val viewModel by viewModels<HomeCamerasAddViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { factory },
    )

    private val binding by viewBinding(FragmentHomeCamerasQrCodeBinding::bind)

    override fun onAttach(context: Context) {
        // The component is initialised before getComponent is called, and injection happens before
        // super.onAttach, so factory is set before anything can resolve viewModel.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override val page: HomeCamerasAddPage = HomeCamerasAddPage.WIFI_QR_CODE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, so the step is tracked once per fragment instance rather than
        // each time the view is recreated.
        viewModel.trackStep(Params.STEP_3)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        // This is paired with onPause: 1.0f is maximum brightness, and BRIGHTNESS_OVERRIDE_NONE
        // hands brightness back to the system.
        setScreenBrightness(1.0f)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.checkConnection()
    }

    override fun onPause() {
        super.onPause()
        setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Returns the button itself, although onViewCreated ignores the result.
     */
    private fun setViews(): MaterialButton = with(binding.qrCodeStopBtn) {
        setOnClickListener {
            viewModel.forceStopWSConnection()
        }
        // Add underline to text
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        this
    }

    private fun setObservers() {
        // Observers are tied to viewLifecycleOwner, so binding is only touched while the view
        // exists.
        viewModel.generatedQrCode.observe(viewLifecycleOwner, ::setQrCodeImg)
        viewModel.homeCameraWSResult.observe(viewLifecycleOwner, ::handleWSResult)
    }

    private fun setQrCodeImg(result: HomeCameraQrGenerated) {
        // If the decoded bytes are not a valid image, decodeByteArray returns null and the image
        // view is left empty.
        val bytes: ByteArray = Base64.decode(result.img, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        binding.qrCodeImg.setImageBitmap(bitmap)
    }


    private fun handleWSResult(result: HomeCameraWSResult) {
        when (result) {
            HomeCameraWSResult.NOT_FOUND -> {
                showResetSnackbar(Params.QR_SCAN_TIMEOUT)
            }

            HomeCameraWSResult.FORCE_STOPPED -> {
                showResetSnackbar(Params.NO_CONNECTION_BUTTON)
            }

            else -> {}
        }
    }

    private fun setScreenBrightness(screenBrightness: Float) {
        val layoutParams = requireActivity().window.attributes
        layoutParams.screenBrightness = screenBrightness
        requireActivity().window.attributes = layoutParams
    }

    /**
     * The snackbar is indefinite, so it stays until tapped. A tap tracks the click with the same
     * source, switches to CAMERA_RESET and dismisses the snackbar. The haptic call ignores the
     * view's own haptic setting, and the display itself is tracked separately after show.
     */
    private fun showResetSnackbar(sourceParam: Params) {
        val snackbar = Snackbar.make(
            binding.root,
            CoreCommonUiR.string.home_cameras_reset_advice,
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            view.setOnClickListener {
                val text = getString(CoreCommonUiR.string.home_cameras_reset_advice)
                viewModel.trackToastClick(text, sourceParam)
                viewModel.setPage(HomeCamerasAddPage.CAMERA_RESET)
                dismiss()
            }
        }
        snackbar.show()
        binding.root.performHapticFeedback(
            HapticFeedbackConstants.LONG_PRESS,
            HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
        )
        val text = getString(CoreCommonUiR.string.home_cameras_reset_advice)
        viewModel.trackToast(text, sourceParam)
    }
}
