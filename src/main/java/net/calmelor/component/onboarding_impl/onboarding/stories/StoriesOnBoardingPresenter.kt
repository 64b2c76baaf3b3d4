/*
 * Presents a story onboarding by starting StoriesBrowserActivity with the onboarding's URL put in
 * the intent under KEY_URL.
 */
package net.calmelor.component.onboarding_impl.onboarding.stories

import android.app.Activity
import android.content.Intent

import com.calmelor.stories.browser.StoriesBrowserActivity

import javax.inject.Inject

import net.calmelor.component.onboarding_impl.di.OnBoardingComponent
import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingPresenter
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoarding
import net.calmelor.component.onboarding_impl.onboarding.stories.data.StoryOnBoarding

internal class StoriesOnBoardingPresenter @Inject constructor() : OnBoardingPresenter {

	/**
	 * Does nothing unless the onboarding is a StoryOnBoarding with a non-empty URL. Other
	 * onboarding types and empty URLs are skipped silently.
	 */
	override fun present(activity: Activity, onBoarding: OnBoarding) {
		(onBoarding as? StoryOnBoarding)
			?.url
			?.takeIf { it.isNotEmpty() }
			?.let { url ->
				activity.startActivity(
					Intent(activity, StoriesBrowserActivity::class.java)
						.putExtra(KEY_URL, url)
				)
				// Runs only after the activity has been started, so the component is reset only
				// when something was actually shown.
				OnBoardingComponent.resetComponent()
			}
	}

	companion object {
		const val KEY_URL = "target_url"
	}
}
