package net.calmelor.feature.parking_impl.ui.tabs.monitoring

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import coil3.load
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.showToast
import javax.inject.Inject
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.android.feature.parking_impl.databinding.FragmentParkingMonitoringBinding
import net.calmelor.feature.parking_impl.core.api.ApiError
import net.calmelor.feature.parking_impl.core.api.ApiLoading
import net.calmelor.feature.parking_impl.core.api.ApiSuccess
import net.calmelor.feature.parking_impl.core.events.EventBroadcaster
import net.calmelor.feature.parking_impl.core.events.ParkingEvent
import net.calmelor.feature.parking_impl.data.MonitoringArea
import net.calmelor.feature.parking_impl.di.components.ParkingComponentProvider

/**
 * Car monitoring on a parking camera: the camera picture is shown, a tap on it looks for the car
 * under the finger; a car found is registered and stored as the current monitoring. The close
 * button ends every monitoring of the user and leaves the screen.
 */
class ParkingMonitoringFragment : Fragment(R.layout.fragment_parking_monitoring) {

    companion object {
        private const val EXTRA_CAMERA_ID = "cameraId"
        private const val EXTRA_IS_ACTIVITY_DETECT_AVAILABLE = "isActivityDetectAvailable"

        fun getBundle(cameraId: Int?, isActivityDetectAvailable: Boolean?): Bundle = Bundle().apply {
            cameraId?.let { putInt(EXTRA_CAMERA_ID, it) }
            isActivityDetectAvailable?.let { putBoolean(EXTRA_IS_ACTIVITY_DETECT_AVAILABLE, it) }
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: ParkingMonitoringViewModel by viewModels { factory }

    private val binding by viewBinding(FragmentParkingMonitoringBinding::bind)

    private val cameraId: Int
        get() = arguments?.getInt(EXTRA_CAMERA_ID) ?: 0

    private val events by lazy { EventBroadcaster(requireContext()) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ParkingComponentProvider.initAndGet(requireActivity().application)
        ParkingComponentProvider.getComponent().inject(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getParkingById(cameraId).observe(viewLifecycleOwner) { parking ->
            parking?.url?.let { binding.parkingImage.load(it) }
        }
        binding.parkingImage.setOnTouchListener { image, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                // The tap is sent in the picture's own pixels, not the view's.
                val drawable = (image as? android.widget.ImageView)?.drawable
                val scaleX = drawable?.intrinsicWidth?.takeIf { it > 0 && image.width > 0 }?.toFloat()?.div(image.width) ?: 1f
                val scaleY = drawable?.intrinsicHeight?.takeIf { it > 0 && image.height > 0 }?.toFloat()?.div(image.height) ?: 1f
                searchCar((event.x * scaleX).toInt(), (event.y * scaleY).toInt())
            }
            true
        }
        binding.closeMonitoring.setOnClickListener {
            events.sendEvent(ParkingEvent.PARKING_MONITORING_DEREGISTER)
            viewModel.deregisterAll()
            findNavController().popBackStack()
        }
    }

    private fun searchCar(x: Int, y: Int) {
        viewModel.carSearchByClickOnImage(x, y, cameraId).observe(viewLifecycleOwner) { result ->
            binding.progressBar.isVisible = result is ApiLoading
            when (result) {
                is ApiSuccess -> result.data?.takeIf { it.uuid != null }?.let {
                    events.sendEvent(ParkingEvent.PARKING_MONITORING_SEARCH_OK)
                    registerCar(it)
                } ?: onSearchFailed()
                is ApiError -> onSearchFailed()
            }
        }
    }

    private fun onSearchFailed() {
        events.sendEvent(ParkingEvent.PARKING_MONITORING_SEARCH_FAIL)
        showToast(getString(CommonUiR.string.default_error_subtitle))
    }

    private fun registerCar(area: MonitoringArea) {
        viewModel.registerCarById(area.uuid.orEmpty()).observe(viewLifecycleOwner) { result ->
            binding.progressBar.isVisible = result is ApiLoading
            when (result) {
                is ApiSuccess -> {
                    events.sendEvent(ParkingEvent.PARKING_MONITORING_REGISTER_OK)
                    viewModel.addMonitoringCar(cameraId, area)
                }
                is ApiError -> {
                    events.sendEvent(ParkingEvent.PARKING_MONITORING_REGISTER_FAIL)
                    showToast(getString(CommonUiR.string.default_error_subtitle))
                }
            }
        }
    }
}
