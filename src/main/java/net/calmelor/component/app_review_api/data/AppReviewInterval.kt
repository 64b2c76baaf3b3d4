/*
 * Holds optional show and hide delays in milliseconds, and only the hide delay can be changed
 * after construction.
 */
package net.calmelor.component.app_review_api.data

data class AppReviewInterval(
    val showDelayInMillis: Long? = null,
    var hideDelayInMillis: Long? = null
)
