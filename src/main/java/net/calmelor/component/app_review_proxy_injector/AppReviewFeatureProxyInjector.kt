/*
 * Exposes the app review feature to callers: getFeature has AppReviewComponentProvider initialize
 * and return it using the Application, and resetFeature forwards to its reset.
 */
package net.calmelor.component.app_review_proxy_injector

import android.app.Application

import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.component.app_review_impl.di.AppReviewComponentProvider

object AppReviewFeatureProxyInjector {
    fun getFeature(app: Application): AppReviewFeatureApi {
        return AppReviewComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        AppReviewComponentProvider.reset()
    }
}
