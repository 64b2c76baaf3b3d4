/*
 * Drives an app-review prompt: it records which source asked, shows a custom rating dialog, and
 * hands off to the Google Play in-app review flow when the rating is the top one. AppReviewTimer
 * holds the per-source key suffix and the two delays, and it stores the next allowed show time.
 * AppReviewTracker receives an event at each step. Both requestReview and isEligibleForReview
 * write the suffix into the shared timer, and the dialog callbacks read the suffix and delays when
 * they fire, not when the dialog opened.
 */
package net.calmelor.component.app_review_impl.review.manager

import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.calmelor.extensions.showToast
import javax.inject.Inject
import net.calmelor.android.component.app_review_impl.R
import net.calmelor.component.app_review_api.AppReview
import net.calmelor.component.app_review_api.data.AppReviewInterval
import net.calmelor.component.app_review_api.data.AppReviewPrefs
import net.calmelor.component.app_review_impl.presenter.AppReviewDialog
import net.calmelor.component.app_review_impl.review.timer.AppReviewTimer
import net.calmelor.component.app_review_impl.review.tracker.AppReviewTracker
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import timber.log.Timber

internal class AppReviewImpl @Inject constructor(
    context: Context,
    private val appReviewTimer: AppReviewTimer,
    private val appReviewTracker: AppReviewTracker,
) : AppReview {

    /**
     * Play Core review manager, reused by showInAppReview for both the request and the launch.
     */
    private val reviewManager: ReviewManager = ReviewManagerFactory.create(context)

    override fun init(registry: ActivityResultRegistry, owner: LifecycleOwner) {
        super.init(registry, owner)
    }

    override suspend fun requestReview(
        activity: FragmentActivity,
        source: String,
        reviewInterval: AppReviewInterval?,
    ) {
        // requestReview shows the dialog without checking isNeedShowReview itself. A null
        // interval, or a null field in it, leaves the delay the timer already holds.
        appReviewTimer.screenKeySuffix = source
        reviewInterval?.showDelayInMillis?.let { appReviewTimer.showDelayInMillis = it }
        reviewInterval?.hideDelayInMillis?.let { appReviewTimer.hideDelayInMillis = it }
        appReviewTracker.setSource(source)
        showCustomReview(activity)
    }

    override fun isEligibleForReview(source: String): Boolean {
        // Setting the suffix here is a side effect, so later writes also go to this source's key.
        appReviewTimer.screenKeySuffix = source
        val isNeedShowReview = appReviewTimer.isNeedShowReview()
        Timber.d("AppReview: isEligibleForReview=$isNeedShowReview, screenKeySuffix=$source")
        return isNeedShowReview
    }

    private suspend fun showInAppReview(activity: FragmentActivity) {
        try {
            // Any exception from the request or the launch goes to the catch, which leaves in
            // place the delay that onSend already stored.
            val reviewInfo = reviewManager.requestReview()
            reviewManager.launchReview(activity, reviewInfo)
            // On success this overwrites the time that onSend stored, so the default 120-day show
            // delay is replaced by the shorter delay set next.
            appReviewTracker.trackSendingGoogle()
            // 20 days until the next review prompt
            appReviewTimer.setReviewPrefs(AppReviewPrefs(1_728_000_000L))
        } catch (e: Exception) {
            Timber.tag(TAG).d(e, "Error with requesting InApp review")
            activity.showToast(R.string.in_app_review_custom_toast)
        }
    }

    private fun showCustomReview(activity: FragmentActivity) {
        appReviewTracker.trackShowing()
        val reviewListener = object : AppReviewDialog.ReviewListener {
            override fun onCancel() {
                appReviewTracker.trackCancelling()
                appReviewTimer.setReviewPrefs(AppReviewPrefs(appReviewTimer.hideDelayInMillis))
            }

            override suspend fun onSend(rating: Int) {
                appReviewTracker.trackSending(rating)
                appReviewTimer.setReviewPrefs(AppReviewPrefs(appReviewTimer.showDelayInMillis))
                // Only a rating of exactly 5 reaches the Play flow, and any lower value gets the
                // toast.
                if (rating == MAX_RATING) {
                    showInAppReview(activity)
                } else {
                    activity.showToast(R.string.in_app_review_custom_toast)
                }
            }
        }

        val dialog = AppReviewDialog().apply { initReviewListener(reviewListener) }
        dialog.showAllowingStateLoss(activity.supportFragmentManager, AppReviewDialog.TAG)
    }

    private companion object {
        private const val TAG = "AppReviewImpl"
        private const val MAX_RATING = 5
    }
}
