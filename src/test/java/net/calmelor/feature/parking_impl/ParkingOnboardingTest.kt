package net.calmelor.feature.parking_impl

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavAction
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import io.melvimex.evas.Events
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.android.feature.parking_impl.databinding.FragmentParkingOnboardingBinding
import net.calmelor.feature.parking_impl.core.db.settings.Settings
import net.calmelor.feature.parking_impl.ui.parkingItem.ParkingItemFragmentDirections
import net.calmelor.feature.parking_impl.ui.parkingItem.onboarding.ParkingOnboardingFragment
import net.calmelor.feature.parking_proxy_injector.ParkingFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Smart parking's monitoring onboarding, whose last slide opens the monitoring of the camera it was opened for.
 */
@RunWith(RobolectricTestRunner::class)
class ParkingOnboardingTest {

    @Navigator.Name("fragment")
    private class RecordingNavigator : Navigator<NavDestination>() {
        val opened = mutableListOf<Bundle?>()
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
            destination.also { opened += args }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** The app's Koin module gives the screens' analytics events their bus. */
    @Before
    fun startEvents() {
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
    }

    @After
    fun stopEvents() = stopKoin()

    private fun openScreen(fragment: androidx.fragment.app.Fragment) = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        .also { it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow() }

    @Test
    fun `the onboarding's last slide opens the monitoring of its camera`() {
        SharedBackend.use()
        ParkingFeatureProxyInjector.getFeature(app)
        val fragment = ParkingOnboardingFragment().apply {
            arguments = ParkingItemFragmentDirections.toParkingOnboardingWithId(9501, isMonitoringAvailable = true, isActivityDetectAvailable = true).arguments
        }
        val activity = openScreen(fragment)
        val navigator = RecordingNavigator()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator(navigator)
            graph = NavGraph(navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
                val onboarding = navigator.createDestination().apply { id = 1 }
                addDestination(onboarding)
                addDestination(navigator.createDestination().apply { id = 2 })
                setStartDestination(1)
                onboarding.putAction(R.id.toMonitoringFragment, NavAction(2))
            }
        }
        Navigation.setViewNavController(fragment.requireView(), nav)

        val pager = FragmentParkingOnboardingBinding.bind(fragment.requireView()).viewpagerOnboarding
        pager.setCurrentItem(3, false)
        waitUntil {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 1920)
            fragment.requireView().findViewById<View>(R.id.btnTryMonitoring) != null
        }
        fragment.requireView().findViewById<View>(R.id.btnTryMonitoring).performClick()

        val opened = navigator.opened.last()!!
        assertEquals(9501, opened.getInt("cameraId"))
        assertTrue(opened.getBoolean("isActivityDetectAvailable"))
    }
}
