/*
 * Carries a single Long, the next time a review may be shown.
 */
package net.calmelor.component.app_review_api.data

data class AppReviewPrefs(val nextShowReviewTime: Long)
