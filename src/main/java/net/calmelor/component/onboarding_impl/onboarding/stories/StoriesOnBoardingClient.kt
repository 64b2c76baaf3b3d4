/*
 * Plugs the stories-specific collaborators into the OnBoardingClient contract: presenter, state
 * saver, present manager, factory and tracker. The showing flow comes from the interface's default
 * showOnBoarding, which this class calls unchanged. Its own role is only to hand back the injected
 * stories implementations through the interface's generic property types.
 */
package net.calmelor.component.onboarding_impl.onboarding.stories

import android.app.Activity

import javax.inject.Inject

import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingClient
import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingFactory
import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingPresentManager
import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingPresenter
import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingStateSaver
import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingTracker
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoardingType
import net.calmelor.library.core_analytics.di.TrackApi

internal class StoriesOnBoardingClient @Inject constructor(
	private val onBoardingPresenter: StoriesOnBoardingPresenter,
	private val onBoardingStateSaver: StoriesOnBoardingStateSaver,
	private val onBoardingPresentManager: StoriesOnBoardingPresentManager,
	private val storiesOnBoardingFactory: StoriesOnBoardingFactory,
	private val storiesOnBoardingTracker: StoriesOnBoardingTracker
) : OnBoardingClient {

	/**
	 * Delegates straight to the interface's default implementation with the same arguments, so
	 * overriding it here changes no behaviour.
	 */
	override suspend fun showOnBoarding(
		activity: Activity,
		type: OnBoardingType,
		api: TrackApi
	) = super.showOnBoarding(activity, type, api)

	/**
	 * Each property is a getter that returns the injected instance, so every access yields the
	 * same object that was injected.
	 */
	override val presenter: OnBoardingPresenter get() = onBoardingPresenter

	override val stateSaver: OnBoardingStateSaver get() = onBoardingStateSaver

	override val presentManager: OnBoardingPresentManager get() = onBoardingPresentManager

	override val onBoardingFactory: OnBoardingFactory get() = storiesOnBoardingFactory

	override val tracker: OnBoardingTracker get() = storiesOnBoardingTracker

}
