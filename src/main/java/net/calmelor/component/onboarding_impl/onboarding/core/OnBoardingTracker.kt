/*
 * Reports the onboarding's screen through TrackApi by default, so implementations only supply the
 * screen.
 */
package net.calmelor.component.onboarding_impl.onboarding.core

import net.calmelor.analytics.interfaces.Screen
import net.calmelor.library.core_analytics.di.TrackApi

interface OnBoardingTracker {
    val screen: Screen

    suspend fun track(trackApi: TrackApi) = trackApi.trackScreen(screen)
}
