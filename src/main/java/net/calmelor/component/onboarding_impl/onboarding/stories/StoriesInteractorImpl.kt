/*
 * Shows the home-screen stories onboarding only when remote config allows it. The remote config is
 * read with the app's debug-mode flag. When the home stories onboarding flag is on, the injected
 * onboarding client is asked to show the HOME_SCREEN onboarding, with the tracking API passed
 * along. When the flag is off, nothing is shown.
 */
package net.calmelor.component.onboarding_impl.onboarding.stories

import android.app.Activity

import javax.inject.Inject

import net.calmelor.component.onboarding_api.StoriesInteractor
import net.calmelor.component.onboarding_impl.di.module.StoriesOnBoarding
import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingClient
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoardingType
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi

internal class StoriesInteractorImpl @Inject constructor(
	@StoriesOnBoarding private val onBoardingClient: OnBoardingClient,
	private val trackApi: TrackApi,
	private val remoteConfigApi: RemoteConfigApi,
	private val appConfig: AppConfig
) : StoriesInteractor {

	/**
	 * The if has no else branch, so the expression yields Unit whichever way the flag goes.
	 */
	override suspend fun showOnBoarding(activity: Activity) =
		remoteConfigApi.getRC(appConfig.isDebugMode()).let {
			if (it.getHomeStoriesOnBoardingEnabled()) {
				onBoardingClient.showOnBoarding(
					activity = activity,
					onBoardingType = OnBoardingType.HOME_SCREEN,
					trackApi = trackApi
				)
			}
		}

}
