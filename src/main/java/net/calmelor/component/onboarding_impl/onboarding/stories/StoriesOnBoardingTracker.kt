/*
 * Fits the stories flow into the OnBoardingTracker contract by supplying the stories screen from
 * OnBoardingEvents. Tracking itself is delegated to the interface's default implementation.
 */
package net.calmelor.component.onboarding_impl.onboarding.stories

import javax.inject.Inject

import net.calmelor.analytics.interfaces.Screen
import net.calmelor.component.onboarding_impl.onboarding.analytics.OnBoardingEvents
import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingTracker
import net.calmelor.library.core_analytics.di.TrackApi

internal class StoriesOnBoardingTracker @Inject constructor() : OnBoardingTracker {

	/**
	 * Only calls super with the given TrackApi, so tracking behaves exactly as the interface
	 * defines it.
	 */
	override suspend fun track(api: TrackApi): Unit = with(api) {
		super.track(this)
	}

	override val screen: Screen get() = OnBoardingEvents.ON_BOARDING_STORIES

}
