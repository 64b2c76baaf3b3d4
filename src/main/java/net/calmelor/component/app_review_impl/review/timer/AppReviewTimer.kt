/*
 * Holds a per-source key suffix and two delays, checks eligibility and stores the next review
 * time.
 */
package net.calmelor.component.app_review_impl.review.timer

import net.calmelor.component.app_review_api.data.AppReviewPrefs

internal interface AppReviewTimer {

    var screenKeySuffix: String

    var showDelayInMillis: Long

    var hideDelayInMillis: Long

    fun isNeedShowReview(): Boolean

    fun setReviewPrefs(appReviewPrefs: AppReviewPrefs)

}
