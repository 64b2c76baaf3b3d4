/*
 * Exposes the review feature's AppReview instance to other modules through BaseApi.
 */
package net.calmelor.component.app_review_api

import net.calmelor.library.core_injector.BaseApi

interface AppReviewFeatureApi : BaseApi {
    fun appReview(): AppReview
}
