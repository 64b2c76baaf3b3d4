/*
 * Entry point for the promotions onboarding. It reads the promotions-enabled flag from remote
 * config and, only when that flag is on, hands the activity to the promotions client with the
 * PROMOTIONS type and the analytics api.
 */
package net.calmelor.component.onboarding_impl.onboarding.promotions

import android.app.Activity

import javax.inject.Inject

import net.calmelor.component.onboarding_api.PromotionsInteractor
import net.calmelor.component.onboarding_impl.di.module.PromotionsOnBoarding
import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingClient
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoardingType
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi

class PromotionsInteractorImpl @Inject constructor(
    @PromotionsOnBoarding private val onBoardingClient: OnBoardingClient,
    private val trackApi: TrackApi,
    private val remoteConfigApi: RemoteConfigApi,
    private val appConfig: AppConfig,
) : PromotionsInteractor {

    override suspend fun showOnBoarding(activity: Activity) {
        // The config is fetched again on every call, so a changed flag takes effect on the next
        // invocation; when the flag is false the call returns without any side effect.
        val enabled = remoteConfigApi.getRC(
            isDebugMode = appConfig.isDebugMode(),
        ).getPromotionsOnBoardingEnabled()
        if (enabled) {
            onBoardingClient.showOnBoarding(
                activity = activity,
                onBoardingType = OnBoardingType.PROMOTIONS,
                trackApi = trackApi,
            )
        }
    }

}
