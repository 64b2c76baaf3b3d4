/*
 * Defines how the app asks users for a review: a suspending request tied to an activity and a
 * source tag, plus a synchronous eligibility check.
 */
package net.calmelor.component.app_review_api

import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import net.calmelor.component.app_review_api.data.AppReviewInterval

interface AppReview {

    suspend fun requestReview(
        activity: FragmentActivity,
        source: String,
        reviewInterval: AppReviewInterval? = null
    )

    fun isEligibleForReview(source: String): Boolean

    /**
     * The default body does nothing, so implementations that need no activity-result setup do not
     * have to override it.
     */
    fun init(registry: ActivityResultRegistry, lifecycleOwner: LifecycleOwner) {}
}
