/*
 * First page of the add-camera flow, offering two routes to a serial number: a QR scan or a
 * manual-entry dialog. Scanned codes reach checkCamera straight from the scanner callback. A
 * manually entered code comes back later as a fragment result on the activity's fragment manager
 * under SERIAL_CODE_REQUEST_KEY, and checkSerialNumber passes it on. Every path, including the
 * analytics events, goes through a view model owned by the parent fragment. Injection in onAttach
 * must come before onCreate first touches that view model.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.safeNavigate

import javax.inject.Inject

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentHomeCamerasLineFirstBinding
import net.calmelor.cameralib.CameraClient
import net.calmelor.cameralib.qrcode.QrCodeScannerParams
import net.calmelor.feature.yard_impl.analytics.HomeCameraEvents
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddFragmentDirections
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPageFragment

class HomeCamerasLineFirstFragment :
    HomeCamerasAddPageFragment(R.layout.fragment_home_cameras_line_first) {

    companion object {
        /**
         * The manual-entry dialog must publish its result on the activity's supportFragmentManager
         * under this key, because that is where setListeners listens.
         */
        const val SERIAL_CODE_REQUEST_KEY = "serial_code_request_key"
        /**
         * Bundle key holding the entered serial string inside that result.
         */
        const val SERIAL_CODE_RESULT_KEY = "serial_code_result_key"
    }

    override val page: HomeCamerasAddPage get() = HomeCamerasAddPage.LINE_FIRST

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Scoped to the parent fragment, so every page of the flow shares one instance. The factory
     * exists only after inject() in onAttach.
     */
    private val viewModel: HomeCamerasAddViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { factory },
    )

    private val binding: FragmentHomeCamerasLineFirstBinding by viewBinding(FragmentHomeCamerasLineFirstBinding::bind)

    /**
     * Built on first use, at the first scan tap, once the fragment is attached and
     * parentFragmentManager is available.
     */
    private val cameraClient by lazy {
        CameraClient(parentFragmentManager, null)
    }

    override fun onAttach(context: Context) {
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the step is tracked once per fragment instance, not again each time
        // the view is rebuilt.
        viewModel.trackStep(Params.STEP_1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() = with(binding) {
        stepScanBtn.setOnClickListener {
            cameraClient.scanQrCode(params = qrCodeScannerParams)
            viewModel.trackStepClick(Params.STEP_1, getString(R.string.home_cameras_enter_camera_scan))
            viewModel.trackEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_SCAN_QR_SCREEN_VIEW)
        }
        stepManualBtn.setOnClickListener {
            toEnterManuallyDialog()
            viewModel.trackStepClick(Params.STEP_1, getString(R.string.home_cameras_enter_camera_manually))
            viewModel.trackEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_SERIAL_NUM_BOT_SHEET_VIEW,
                bundleOf(Params.SOURCE.value to Params.STEP_1.value))
        }

        // Bound to viewLifecycleOwner, so the listener goes away with the view and is registered
        // again in each onViewCreated. A newer registration for the same key replaces the older
        // one.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            SERIAL_CODE_REQUEST_KEY,
            viewLifecycleOwner
        ) { _, bundle ->
            val cameraSerialNumber = bundle.getString(SERIAL_CODE_RESULT_KEY)
            // Logged before the null check, so a result with no serial still records the click.
            viewModel.trackEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_SERIAL_NUM_BOT_SHEET_BUTTON_CLICK,
                bundleOf(Params.SERIAL_NUM.value to cameraSerialNumber, Params.TYPE_BUTTON.value to Params.CONNECT.value))
            checkSerialNumber(cameraSerialNumber)
        }
    }

    /**
     * A getter, so each scan tap builds fresh params and reads the strings at that moment.
     */
    private val qrCodeScannerParams get() = QrCodeScannerParams(
        descr = getString(R.string.home_cameras_qr_descr),
        onToggleFlashlight = { isOn ->
            viewModel.trackEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_SCAN_QR_BUTTON_CLICK,
                bundleOf(Params.TYPE_BUTTON.value to if (isOn) Params.LIGHT_ON.value else Params.LIGHT_OFF.value))
        },
        actionBtn = getString(R.string.home_cameras_qr_code_btn) to {
            // Opens the same dialog as stepManualBtn. The SOURCE value, QR_SCAN instead of STEP_1,
            // is what tells the two routes apart in analytics.
            toEnterManuallyDialog()
            viewModel.trackEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_SCAN_QR_BUTTON_CLICK,
                bundleOf(Params.TYPE_BUTTON.value to Params.ENTER_MANUALLY.value)
            )
            viewModel.trackEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_SERIAL_NUM_BOT_SHEET_VIEW,
                bundleOf(Params.SOURCE.value to Params.QR_SCAN.value))
        },
        onNewQrCodes = { serialNumbers ->
            viewModel.checkCamera(serialNumbers, isManually = false)
        },
    )

    private fun toEnterManuallyDialog() {
        // safeNavigate is the project's own extension, and the instruction link is passed through
        // unchanged as imgLink.
        findNavController().safeNavigate(HomeCamerasAddFragmentDirections.toEnterManually(
            imgLink = viewModel.getSerialNumInstructionLink()
        ))
    }

    private fun checkSerialNumber(cameraSerialNumber: String?) {
        // A missing serial is dropped silently. Any non-null value, even an empty string, is
        // passed on; for example "ABC" becomes listOf("ABC") with isManually = true.
        cameraSerialNumber ?: return
        viewModel.checkCamera(listOf(cameraSerialNumber), isManually = true)
    }
}
