/*
 * Drives the review feature from AppReviewFeatureProxyInjector on a Robolectric FragmentActivity,
 * the way a screen asks for a review. requestReview is a suspend call run under runBlocking. The
 * main looper is then idled so the AppReviewDialog fragment is attached and can be found by its
 * TAG. Eligibility is tracked per source string, so each check names the source it means.
 * Analytics reach the backend asynchronously, so awaitEvent polls the tracked events instead of
 * checking them once.
 */
package net.calmelor.component.app_review_impl

import android.os.Looper
import android.widget.Button
import android.widget.RatingBar
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.runBlocking
import net.calmelor.android.component.app_review_impl.R
import net.calmelor.component.app_review_api.data.AppReviewInterval
import net.calmelor.component.app_review_impl.presenter.AppReviewDialog
import net.calmelor.component.app_review_proxy_injector.AppReviewFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The in-app review dialog as a screen asks for it: a rating below five thanks the user, is tracked, and postpones the next prompt for that source only.
 */
@RunWith(RobolectricTestRunner::class)
class AppReviewTest {

    @Test
    fun `a four-star rating thanks the user, is tracked, and postpones the prompt for its source`() {
        // The backend is needed here because the test ends by polling its tracked events.
        SharedBackend.use()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val appReview = AppReviewFeatureProxyInjector.getFeature(activity.application).appReview()
        // Precondition: "tv" is eligible beforehand, so the false below is caused by this rating.
        assertTrue(appReview.isEligibleForReview("tv"))

        runBlocking { appReview.requestReview(activity, "tv") }
        // Runs the pending fragment transaction so the dialog exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (activity.supportFragmentManager.findFragmentByTag(AppReviewDialog.TAG) as AppReviewDialog).requireDialog()
        val rate = dialog.findViewById<Button>(R.id.appReviewButtonRate)
        // The rate button stays disabled until a rating is chosen.
        assertFalse(rate.isEnabled)
        dialog.findViewById<RatingBar>(R.id.appRating).rating = 4f
        rate.performClick()
        // Runs the work posted by the click (toast, dismissal) before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.in_app_review_custom_toast), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        // The postponement applies per source: "tv" is now blocked while "yard" stays eligible.
        assertFalse(appReview.isEligibleForReview("tv"))
        assertTrue(appReview.isEligibleForReview("yard"))
        // Each event only has to appear somewhere in the tracked list; the order between the two
        // is not checked.
        awaitEvent("AppReviewShow")
        awaitEvent("AppReviewSend")
    }

    @Test
    fun `"not now" postpones the prompt by the hide delay the screen gives, a zero delay not at all`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val appReview = AppReviewFeatureProxyInjector.getFeature(activity.application).appReview()

        // A zero hide delay leaves "streets" eligible, and 60_000 ms blocks "yard". Separate
        // sources keep the two cases from affecting each other.
        notNow(activity) { appReview.requestReview(activity, "streets", AppReviewInterval(hideDelayInMillis = 0)) }
        assertTrue(appReview.isEligibleForReview("streets"))
        notNow(activity) { appReview.requestReview(activity, "yard", AppReviewInterval(hideDelayInMillis = 60_000)) }
        assertFalse(appReview.isEligibleForReview("yard"))
    }

    /**
     * Requests a review, idles so the dialog is attached, presses "not now" and idles again so its
     * handler runs.
     */
    private fun notNow(activity: FragmentActivity, request: suspend () -> Unit) {
        runBlocking { request() }
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(AppReviewDialog.TAG) as AppReviewDialog
        sheet.requireDialog().findViewById<Button>(R.id.appReviewButtonNotNow).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun awaitEvent(name: String) {
        // The deadline uses wall-clock time, 60 000 ms, polled every 20 ms.
        val deadline = System.currentTimeMillis() + 60_000
        // The loop never idles the main looper, so it only waits on work that runs off that
        // looper.
        while (System.currentTimeMillis() < deadline) {
            if (SharedBackend.state.services.trackedEvents.any { it.name == name }) return
            Thread.sleep(20)
        }
        // Raised when no tracked event carries this name before the deadline.
        throw AssertionError("$name did not reach the track endpoint")
    }
}
