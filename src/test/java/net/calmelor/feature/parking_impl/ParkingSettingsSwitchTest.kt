package net.calmelor.feature.parking_impl

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import net.calmelor.android.feature.parking_impl.databinding.FragmentParkingSettingsBinding
import net.calmelor.feature.parking_impl.core.db.settings.Settings
import net.calmelor.feature.parking_impl.ui.ParkingViewModel
import net.calmelor.feature.parking_impl.ui.settings.ParkingSettingsFragment
import net.calmelor.feature.parking_impl.ui.settings.ParkingSettingsViewModel
import net.calmelor.feature.parking_proxy_injector.ParkingFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Smart parking's settings: the map or the list as the main screen's first tab.
 */
@RunWith(RobolectricTestRunner::class)
class ParkingSettingsSwitchTest : ParkingScreenTest() {

    @Test
    fun `the settings switch stores whether the main screen opens on the map`() {
        SharedBackend.use()
        // A database of its own: the settings are read afresh, as when the app starts.
        ParkingFeatureProxyInjector.resetFeature()
        ParkingFeatureProxyInjector.getFeature(app)
        val fragment = ParkingSettingsFragment()
        openScreen(fragment)
        val switch = FragmentParkingSettingsBinding.bind(fragment.requireView()).switchMapMainScreen
        // The screen's own values: the first (no row yet) leaves the switch alone; the row's sets the switch
        // without its listener, so the flag is not written back and no third value comes.
        val own = ViewModelProvider(fragment, fragment.factory)[ParkingSettingsViewModel::class.java]
        var values = 0
        own.settings.observeForever { values++ }
        waitUntil("the screen's first settings") { values == 1 }
        // The main screen adds the settings row when it opens and reads the flag from it.
        val main = ViewModelProvider(ViewModelStore(), fragment.factory)[ParkingViewModel::class.java]
        var settings: Settings? = null
        main.settings.observeForever { settings = it }
        main.addSettings()
        waitUntil("the row's value on the switch") { values == 2 && switch.isChecked == settings?.isMapFirstTabItem }

        val mapFirst = switch.isChecked
        switch.performClick()
        waitUntil { settings!!.isMapFirstTabItem == !mapFirst }
    }
}
