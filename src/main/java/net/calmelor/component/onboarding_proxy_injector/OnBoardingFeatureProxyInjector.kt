/*
 * Lets other modules get or reset the onboarding feature API, handing both calls straight to
 * OnBoardingComponentProvider.
 */
package net.calmelor.component.onboarding_proxy_injector

import android.app.Application

import net.calmelor.component.onboarding_api.OnBoardingFeatureApi
import net.calmelor.component.onboarding_impl.di.OnBoardingComponentProvider

object OnBoardingFeatureProxyInjector {
    fun getFeature(app: Application): OnBoardingFeatureApi =
        OnBoardingComponentProvider.initAndGet(app)

    fun resetFeature(): Unit = OnBoardingComponentProvider.reset()
}
