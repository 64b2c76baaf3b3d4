/*
 * Opens the onboarding fragment with arguments built by the parking item's navigation directions
 * for camera 9501, with both availability flags on. It moves the pager to page index 3 and lays it
 * out until the page's monitoring button exists. A recording nav controller is attached before the
 * button is clicked, and the recorded arguments must carry the camera id. The second test rebuilds
 * the activity first, so the fragment found and wired afterwards is the restored instance.
 */
package net.calmelor.feature.parking_impl

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.android.feature.parking_impl.databinding.FragmentParkingOnboardingBinding
import net.calmelor.feature.parking_impl.ui.parkingItem.ParkingItemFragmentDirections
import net.calmelor.feature.parking_impl.ui.parkingItem.onboarding.ParkingOnboardingFragment
import net.calmelor.feature.parking_proxy_injector.ParkingFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Smart parking's monitoring onboarding, whose last slide opens the monitoring of the camera it was opened for,
 * also when the system makes the slide again after a rotation.
 */
@RunWith(RobolectricTestRunner::class)
class ParkingOnboardingTest : ParkingScreenTest() {

    @Test
    fun `the onboarding's last slide opens the monitoring of its camera`() {
        SharedBackend.use()
        ParkingFeatureProxyInjector.getFeature(app)
        val fragment = ParkingOnboardingFragment().apply {
            // The generated action's arguments are exactly what the fragment reads as its own
            // arguments.
            arguments = ParkingItemFragmentDirections.toParkingOnboardingWithId(9501, isMonitoringAvailable = true, isActivityDetectAvailable = true).arguments
        }
        openScreen(fragment)
        // Must follow openScreen, because recordNavigation needs the fragment's view.
        val navigator = recordNavigation(fragment, R.id.toMonitoringFragment)

        val pager = FragmentParkingOnboardingBinding.bind(fragment.requireView()).viewpagerOnboarding
        // Jumps straight to the fourth page, without smooth scrolling.
        pager.setCurrentItem(3, false)
        // The page's view is only created once the pager is measured and laid out at a real size.
        // Both steps are therefore repeated at 1080×1920 until the button turns up.
        waitUntil {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 1920)
            fragment.requireView().findViewById<View>(R.id.btnTryMonitoring) != null
        }
        fragment.requireView().findViewById<View>(R.id.btnTryMonitoring).performClick()

        // The last recorded entry is the one from the click; the list may hold an earlier one from
        // opening the graph.
        val opened = navigator.opened.last()!!
        assertEquals(9501, opened.getInt("cameraId"))
        // The flag passed in the arguments reaches the monitoring destination as well.
        assertTrue(opened.getBoolean("isActivityDetectAvailable"))
    }

    @Test
    fun `the onboarding's last slide made again after a rotation still opens the monitoring of its camera`() {
        SharedBackend.use()
        ParkingFeatureProxyInjector.getFeature(app)
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup()
        // commitNow attaches the fragment synchronously, so its view exists right after this call.
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, ParkingOnboardingFragment().apply {
            arguments = ParkingItemFragmentDirections.toParkingOnboardingWithId(9501, isMonitoringAvailable = true, isActivityDetectAvailable = true).arguments
        }).commitNow()
        // Looks the fragment up afresh on each call, because after recreate the manager holds a
        // new instance. It returns null until that instance's button exists.
        val lastSlide = {
            val fragment = screen.get().supportFragmentManager.fragments.filterIsInstance<ParkingOnboardingFragment>().single()
            val pager = FragmentParkingOnboardingBinding.bind(fragment.requireView()).viewpagerOnboarding
            pager.setCurrentItem(3, false)
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 1920)
            fragment.takeIf { fragment.requireView().findViewById<View>(R.id.btnTryMonitoring) != null }
        }
        waitUntil { lastSlide() != null }

        // Destroys and rebuilds the activity; the fragment is restored from saved state with its
        // arguments.
        screen.recreate()
        // Called once with no wait, so the restored pager must reach the last slide at once.
        val fragment = lastSlide()!!
        // The navigator goes on the new fragment's view; the controller set on the old view is
        // gone with it.
        val navigator = recordNavigation(fragment, R.id.toMonitoringFragment)
        fragment.requireView().findViewById<View>(R.id.btnTryMonitoring).performClick()

        assertEquals(9501, navigator.opened.last()!!.getInt("cameraId"))
    }
}
