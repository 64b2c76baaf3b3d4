/*
 * Inflates one onboarding slide from the layout id given to newInstance. On the fourth slide it
 * wires a button that opens the monitoring screen for a camera, or pops the back stack if the
 * needed data is missing. newInstance writes the optional values into the arguments only when they
 * are non-null. onCreateView reads them back into the nullable fields, where absent values stay
 * null, and the click handler reads those fields later.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calmelor.extensions.navigateSafe
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.android.feature.parking_impl.databinding.FragmentFourthSlideBinding
import net.calmelor.feature.parking_impl.ui.tabs.monitoring.ParkingMonitoringFragment

/**
 * Onboarding slide configured only through newInstance; the five fields live in the arguments, so
 * a slide the system recreates still has them.
 */
class ParkingSlideFragment : Fragment() {
    private var idResource: Int? = null
    private var idSlide: Int? = null
    private var isMonitoringAvailable: Boolean? = null
    private var isActivityDetectAvailable: Boolean? = null
    private var idCamera: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The containsKey checks matter because getBoolean and getInt return false and 0 for a
        // missing key, which would turn an omitted value into a real one. idResource and idSlide
        // have no such check and read as 0 if missing. Without any arguments every field stays
        // null.
        arguments?.run {
            idResource = getInt(ID_RESOURCE)
            idSlide = getInt(ID_SLIDE)
            isMonitoringAvailable = if (containsKey(IS_MONITORING_AVAILABLE)) getBoolean(IS_MONITORING_AVAILABLE) else null
            isActivityDetectAvailable = if (containsKey(IS_ACTIVITY_DETECT_AVAILABLE)) getBoolean(IS_ACTIVITY_DETECT_AVAILABLE) else null
            idCamera = if (containsKey(ID_CAMERA)) getInt(ID_CAMERA) else null
        }
        // The first-slide layout is used only when arguments were never set, because newInstance
        // always stores idResource.
        val view = inflater.inflate(
            idResource ?: R.layout.fragment_first_slide,
            container,
            false
        )
        // The slide number, not the layout id, decides whether the view is bound as the
        // fourth-slide layout and gets the button listener.
        if (idSlide == FOURTH_SLIDE) {
            val binding = FragmentFourthSlideBinding.bind(view)
            binding.btnTryMonitoring.setOnClickListener(tryMonitoringClickHandler)
        }
        return view
    }

    /**
     * Fields are copied to locals so the null checks can smart-cast them. All three values must be
     * present, even though only the camera id and the activity flag are passed on. For example, a
     * slide built with camera 7 and activity detection true but no monitoring flag pops the back
     * stack instead.
     */
    private val tryMonitoringClickHandler = View.OnClickListener {
        val currentIdCamera = idCamera
        val currentIsActivityDetectAvailable = isActivityDetectAvailable
        val currentIsMonitoringAvailable = isMonitoringAvailable
        if (currentIdCamera != null &&
            currentIsActivityDetectAvailable != null &&
            currentIsMonitoringAvailable != null
        ) {
            findNavController().navigateSafe(
                R.id.toMonitoringFragment,
                ParkingMonitoringFragment.getBundle(
                    currentIdCamera,
                    currentIsActivityDetectAvailable
                )
            )
        } else {
            findNavController().popBackStack()
        }
    }

    companion object {
        private const val ID_RESOURCE = "id resource"
        private const val ID_SLIDE = "id slide"
        private const val IS_MONITORING_AVAILABLE = "is monitoring available"
        private const val IS_ACTIVITY_DETECT_AVAILABLE = "is activity detect available"
        private const val ID_CAMERA = "id camera"

        const val FIRST_SLIDE = 1
        const val SECOND_SLIDE = 2
        const val THIRD_SLIDE = 3
        const val FOURTH_SLIDE = 4

        fun newInstance(
            idResource: Int,
            idSlide: Int,
            isMonitoringAvailable: Boolean? = null,
            isActivityDetectAvailable: Boolean? = null,
            idCamera: Int? = null
        ) = ParkingSlideFragment().also {
            it.arguments = Bundle().apply {
                putInt(ID_RESOURCE, idResource)
                putInt(ID_SLIDE, idSlide)
                isMonitoringAvailable?.let { value -> putBoolean(IS_MONITORING_AVAILABLE, value) }
                isActivityDetectAvailable?.let { value -> putBoolean(IS_ACTIVITY_DETECT_AVAILABLE, value) }
                idCamera?.let { value -> putInt(ID_CAMERA, value) }
            }
        }
    }
}
