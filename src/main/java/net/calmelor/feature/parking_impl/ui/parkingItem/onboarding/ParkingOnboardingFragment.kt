/*
 * Shows a four-page parking onboarding pager and reports the user's progress as parking events.
 * Arguments built by getBundle are read back through the three getters and are passed only to the
 * fourth slide. Dependencies must be injected in onAttach before viewModel is first read in
 * onViewCreated, because factory feeds the lazy viewModels delegate. The support action bar is
 * hidden while the pager is shown and shown again in onStop. Selecting a page and closing the
 * screen each broadcast an event that carries a one-based page number.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem.onboarding

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.android.feature.parking_impl.databinding.FragmentParkingOnboardingBinding
import net.calmelor.feature.parking_impl.core.events.EventBroadcaster
import net.calmelor.feature.parking_impl.core.events.ParkingEvent
import net.calmelor.feature.parking_impl.di.components.ParkingComponentProvider

class ParkingOnboardingFragment : Fragment(R.layout.fragment_parking_onboarding) {

    private val binding by viewBinding(FragmentParkingOnboardingBinding::bind)

    @Inject
    lateinit var factory: ViewModelFactory
    private val viewModel: ParkingOnboardingViewModel by viewModels { factory }

    /**
     * Falls back to false when there are no arguments or the key was never put, for example when
     * getBundle got null for this flag.
     */
    private val isMonitoringAvailable: Boolean
        get() = arguments?.getBoolean(EXTRA_IS_MONITORING_AVAILABLE) ?: false

    /**
     * Only null when arguments is null; a missing key yields DEFAULT_ID, 0.
     */
    private val idCamera: Int?
        get() = arguments?.getInt(EXTRA_CAMERA_ID, DEFAULT_ID)

    private val isActivityDetectAvailable: Boolean
        get() = arguments?.getBoolean(EXTRA_IS_ACTIVE_DETECT_AVAILABLE) ?: false

    /**
     * Injection happens here so that factory is set before onViewCreated first reads viewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        with(requireActivity().application) {
            ParkingComponentProvider.initAndGet(this)
            ParkingComponentProvider.getComponent().inject(this@ParkingOnboardingFragment)
        }
    }

    /**
     * Undoes the hide done in onViewCreated, so the host's action bar comes back once this screen
     * is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Drops any items the host added, so the onboarding shows no options menu.
        menu.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each creation of the fragment, including re-creation after a configuration
        // change.
        EventBroadcaster(requireContext()).sendEvent(ParkingEvent.PARKING_ONBOARDING_GET_STARTED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.trackScreen()

        // Hide support action bar
        (activity as AppCompatActivity).supportActionBar?.hide()
        // A new list of slide instances is built each time the view is created; only the last
        // slide receives the screen arguments.
        val slides = listOf(
            ParkingSlideFragment.newInstance(R.layout.fragment_first_slide, 1),
            ParkingSlideFragment.newInstance(R.layout.fragment_second_slide, 2),
            ParkingSlideFragment.newInstance(R.layout.fragment_third_slide, 3),
            ParkingSlideFragment.newInstance(R.layout.fragment_fourth_slide,
                idSlide = 4, isMonitoringAvailable, isActivityDetectAvailable, idCamera)
        )
        binding.viewpagerOnboarding.adapter = OnboardingFragmentPagerAdapter(this, slides)
        // The tab configuration callback is empty, so the tabs carry no text and only mark the
        // current page.
        TabLayoutMediator(binding.tabLayoutOnboarding, binding.viewpagerOnboarding) { _, _ -> }.attach()
        binding.closeOnboarding.setOnClickListener {
            // currentItem is zero-based, so closing on the third slide (index 2) reports
            // page_number 3.
            val pageNumber = binding.viewpagerOnboarding.currentItem + 1
            EventBroadcaster(requireContext()).sendEvent(
                event = ParkingEvent.PARKING_ONBOARDING_EXIT_N,
                bundleOf("page_number" to pageNumber)
            )
            // Closing returns to the previous destination instead of moving through the remaining
            // slides.
            findNavController().popBackStack()
        }
        addPagerListener()
    }

    private fun addPagerListener() {
        binding.viewpagerOnboarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // position is zero-based like currentItem, so 0 is reported as page 1.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                EventBroadcaster(requireContext()).sendEvent(
                    event = ParkingEvent.PARKING_ONBOARDING_PAGE_N,
                    bundleOf("page_number" to position + 1)
                )
            }
        })
    }

    /**
     * Hands out the instances it was given instead of creating new ones, so createFragment returns
     * slides[position] for positions 0 to slides.size - 1.
     */
    class OnboardingFragmentPagerAdapter(fragment: Fragment, val slides: List<Fragment>) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = slides.size

        override fun createFragment(position: Int): Fragment = slides[position]
    }

    companion object {
        private const val EXTRA_IS_MONITORING_AVAILABLE = "isMonitoringAvailable"
        private const val EXTRA_CAMERA_ID = "cameraId"
        private const val EXTRA_IS_ACTIVE_DETECT_AVAILABLE = "isActivityDetectAvailable"

        private const val DEFAULT_ID = 0

        /**
         * A null argument leaves its key out of the bundle, so the matching getter above returns
         * its default.
         */
        internal fun getBundle(
            idCamera: Int?,
            isMonitoringAvailable: Boolean?,
            isActivityDetectAvailable: Boolean?
        ): Bundle {
            return Bundle().apply {
                idCamera?.let { putInt(EXTRA_CAMERA_ID, it) }
                isMonitoringAvailable?.let { putBoolean(EXTRA_IS_MONITORING_AVAILABLE, it) }
                isActivityDetectAvailable?.let { putBoolean(EXTRA_IS_ACTIVE_DETECT_AVAILABLE, it) }
            }
        }
    }
}
