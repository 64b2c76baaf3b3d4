/*
 * Stores the next allowed review time for each source in private shared preferences and compares
 * it with the wall clock.
 */
package net.calmelor.component.app_review_impl.review.timer

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import net.calmelor.component.app_review_api.data.AppReviewPrefs
import timber.log.Timber

internal class AppReviewTimerImpl @Inject constructor(
    context: Context,
) : AppReviewTimer {

    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    /**
     * This value is used until requestReview or isEligibleForReview sets a source.
     */
    override var screenKeySuffix: String = APP_REVIEW_KEY_NEXT_SHOW_TIME_SUFFIX_DEFAULT

    // 120 days
    override var showDelayInMillis: Long = 10_368_000_000L

    // 20 days
    override var hideDelayInMillis: Long = 1_728_000_000L

    override fun isNeedShowReview(): Boolean {
        // The key is the prefix plus the suffix, so the suffix "settings" gives
        // KEY_NEXT_SHOW_REVIEW_TIME_FOR_settings. A missing key reads as 0, so a source that was
        // never written is always eligible.
        val nextShowReviewTime = sharedPrefs.getLong(
            "$APP_REVIEW_KEY_NEXT_SHOW_TIME$screenKeySuffix",
            0,
        )
        val currentTime = System.currentTimeMillis()
        Timber.d(
            "AppReview: get time for next review; time=$nextShowReviewTime," +
                " now=$currentTime, screenKeySuffix=$screenKeySuffix",
        )
        // Equality counts as due, so a stored 1000 with now at 1000 returns true.
        return currentTime >= nextShowReviewTime
    }

    override fun setReviewPrefs(appReviewPrefs: AppReviewPrefs) {
        Timber.d(
            "AppReview: set time for next review; appReviewPrefs=$appReviewPrefs," +
                " screenKeySuffix=$screenKeySuffix",
        )
        sharedPrefs.edit {
            // nextShowReviewTime is used as a delay and turned into an absolute time, so now at
            // 1000 plus a delay of 500 stores 1500. edit without commit applies the change
            // asynchronously.
            putLong(
                "$APP_REVIEW_KEY_NEXT_SHOW_TIME$screenKeySuffix",
                System.currentTimeMillis() + appReviewPrefs.nextShowReviewTime,
            )
        }
    }

    private companion object {
        private const val PREF_NAME = "APP_REVIEW"
        private const val APP_REVIEW_KEY_NEXT_SHOW_TIME = "KEY_NEXT_SHOW_REVIEW_TIME_FOR_"
        private const val APP_REVIEW_KEY_NEXT_SHOW_TIME_SUFFIX_DEFAULT = "DEFAULT"
    }
}
