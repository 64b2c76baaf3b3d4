/*
 * Opens the promotions onboarding by launching the stories browser activity with the item's URL.
 */
package net.calmelor.component.onboarding_impl.onboarding.promotions

import android.app.Activity
import android.content.Intent

import com.calmelor.stories.browser.StoriesBrowserActivity

import javax.inject.Inject

import net.calmelor.component.onboarding_impl.di.OnBoardingComponent
import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingPresenter
import net.calmelor.component.onboarding_impl.onboarding.data.OnBoarding
import net.calmelor.component.onboarding_impl.onboarding.promotions.data.PromotionsOnBoarding

class PromotionsOnBoardingPresenter @Inject constructor() : OnBoardingPresenter {

    companion object {

        /**
         * Intent extra key that carries the URL to the browser activity.
         */
        const val KEY_URL = "target_url"

    }

    override fun present(activity: Activity, onBoarding: OnBoarding) {
        // A non-PromotionsOnBoarding item, a null URL or an empty string all end up as null, and
        // in that case nothing is launched.
        val url = (onBoarding as? PromotionsOnBoarding)?.getUrl()?.let { value ->
            if (value.isNotEmpty()) value else null
        }
        if (url != null) {
            val browserIntent = Intent(activity, StoriesBrowserActivity::class.java)
                .putExtra(KEY_URL, url)
            activity.startActivity(browserIntent)
            // Runs only after startActivity returns, so a skipped presentation leaves the
            // component as it was.
            OnBoardingComponent.resetComponent()
        }
    }

}
