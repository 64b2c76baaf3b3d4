package net.calmelor.feature.parking_impl

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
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
import net.calmelor.android.feature.parking_impl.databinding.FragmentParkingSettingsBinding
import net.calmelor.feature.parking_impl.core.db.settings.Settings
import net.calmelor.feature.parking_impl.ui.ParkingViewModel
import net.calmelor.feature.parking_impl.ui.parkingItem.ParkingItemFragmentDirections
import net.calmelor.feature.parking_impl.ui.parkingItem.onboarding.ParkingOnboardingFragment
import net.calmelor.feature.parking_impl.ui.settings.ParkingSettingsFragment
import net.calmelor.feature.parking_impl.ui.settings.ParkingSettingsViewModel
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
 * Smart parking's settings (the map or the list as the main screen's first tab) and its monitoring
 * onboarding, whose last slide opens the monitoring of the camera it was opened for.
 */
@RunWith(RobolectricTestRunner::class)
class ParkingSettingsSwitchTest {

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
    fun `the settings switch stores whether the main screen opens on the map`() {
        SharedBackend.use()
        // A database of its own: the settings are read afresh, as when the app starts.
        ParkingFeatureProxyInjector.resetFeature()
        ParkingFeatureProxyInjector.getFeature(app)
        val fragment = ParkingSettingsFragment()
        openScreen(fragment)
        val switch = FragmentParkingSettingsBinding.bind(fragment.requireView()).switchMapMainScreen
        // The screen's own values: the first (no row yet) leaves the switch alone; the row's sets the switch,
        // whose listener writes the flag back, and that write comes back as a third value. Tapped before it,
        // the switch would be turned back by it.
        val own = ViewModelProvider(fragment, fragment.factory)[ParkingSettingsViewModel::class.java]
        var values = 0
        own.settings.observeForever { values++ }
        waitUntil("the screen's first settings") { values == 1 }
        // The main screen adds the settings row when it opens and reads the flag from it.
        val main = ViewModelProvider(ViewModelStore(), fragment.factory)[ParkingViewModel::class.java]
        var settings: Settings? = null
        main.settings.observeForever { settings = it }
        main.addSettings()
        waitUntil("the switch's write come back") { values == 3 && switch.isChecked == settings?.isMapFirstTabItem }

        val mapFirst = switch.isChecked
        switch.performClick()
        waitUntil { settings!!.isMapFirstTabItem == !mapFirst }
    }
}
