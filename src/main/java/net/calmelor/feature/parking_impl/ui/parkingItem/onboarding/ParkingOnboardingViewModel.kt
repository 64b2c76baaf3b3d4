/*
 * Reports the onboarding screen to the analytics tracker injected through the constructor; the
 * fragment calls trackScreen on each view creation.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem.onboarding

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import net.calmelor.feature.parking_impl.core.events.screens.ParkingScreen
import net.calmelor.feature.parking_impl.core.events.screens.ParkingScreenAnalytics

class ParkingOnboardingViewModel @Inject constructor(
    private val parkingScreenAnalytics: ParkingScreenAnalytics
) : ViewModel() {

    internal fun trackScreen() {
        parkingScreenAnalytics.trackScreen(ParkingScreen.PARKING_ONBOARDING)
    }
}
