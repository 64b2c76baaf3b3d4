/*
 * Builds the list of promotions onboarding items, which always holds exactly one
 * PromotionsOnBoarding of type PROMOTIONS.
 */
package net.calmelor.component.onboarding_impl.onboarding.promotions

import javax.inject.Inject

import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingFactory
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoarding
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoardingType
import net.calmelor.component.onboarding_impl.onboarding.promotions.data.PromotionsOnBoarding
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi

class PromotionsOnBoardingFactory @Inject constructor(
    private val remoteConfigApi: RemoteConfigApi,
    private val appConfig: AppConfig,
) : OnBoardingFactory {

    override fun create(): List<OnBoarding> {
        // The URL is read from remote config on each create() call rather than cached, so a later
        // config change is picked up. An empty URL still yields an item, and the presenter then
        // skips it.
        return listOf(
            PromotionsOnBoarding(
                type = OnBoardingType.PROMOTIONS,
                url = remoteConfigApi.getRC(
                    isDebugMode = appConfig.isDebugMode(),
                ).getPromotionsOnBoardingUrl(),
            ),
        )
    }

}
