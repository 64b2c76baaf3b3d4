/*
 * Backs the parking settings screen. It exposes the stored settings as LiveData, taken from the
 * repository once at construction. It writes the map-first-tab flag back through the repository on
 * the ViewModel's coroutine scope, and reports the screen view to analytics.
 */
package net.calmelor.feature.parking_impl.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.toInt
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.calmelor.feature.parking_impl.core.db.settings.Settings
import net.calmelor.feature.parking_impl.core.events.screens.ParkingScreen
import net.calmelor.feature.parking_impl.core.events.screens.ParkingScreenAnalytics
import net.calmelor.feature.parking_impl.core.repositories.SettingsRepository

internal class ParkingSettingsViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val parkingScreenAnalytics: ParkingScreenAnalytics,
) : ViewModel() {

    /**
     * The value type is nullable, so observers must handle null.
     */
    val settings: LiveData<Settings?> = settingsRepository.getSettings()

    /**
     * Returns the launched Job; the write is cancelled along with viewModelScope if the ViewModel
     * is cleared before it finishes.
     */
    internal fun updateIsMapFirstTabItem(access: Boolean) = viewModelScope.launch {
        // The repository stores the flag as an integer
        settingsRepository.updateIsMapFirstTabItem(access.toInt())
    }

    internal fun trackScreen() {
        parkingScreenAnalytics.trackScreen(screenName = ParkingScreen.PARKING_SETTINGS)
    }
}
