/*
 * Builds the stories onboarding list, which always holds exactly one HOME_SCREEN StoryOnBoarding
 * whose URL is taken from remote config, read with the debug-mode flag.
 */
package net.calmelor.component.onboarding_impl.onboarding.stories

import javax.inject.Inject

import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingFactory
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoarding
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoardingType
import net.calmelor.component.onboarding_impl.onboarding.stories.data.StoryOnBoarding
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi

internal class StoriesOnBoardingFactory @Inject constructor(
	private val remoteConfigApi: RemoteConfigApi,
	private val appConfig: AppConfig
) : OnBoardingFactory {

	/**
	 * Remote config is read on every call, so each new list carries the current URL. An empty URL
	 * is kept here and only skipped later, when the presenter runs.
	 */
	override fun create(): List<OnBoarding> = listOf(
		StoryOnBoarding(
			type = OnBoardingType.HOME_SCREEN,
			url = remoteConfigApi.getRC(appConfig.isDebugMode()).getHomeScreenOnBoardingUrl()
		)
	)
}
