/*
 * Records analytics events for the app review flow: show, send and cancel, for the generic review
 * and for the Google, RuStore and Huawei variants. Each event is tagged with the source string
 * most recently passed to setSource. Every public method funnels into trackEvent, which adds the
 * source to the event's Bundle and gets the analytics API from the Provider at the moment of
 * sending. Until setSource is called, events carry the initial value from String.empty().
 */
package net.calmelor.component.app_review_impl.review.tracker

import android.os.Bundle

import androidx.core.os.bundleOf

import com.calmelor.extensions.empty

import javax.inject.Inject
import javax.inject.Provider

import net.calmelor.component.app_review_impl.analytics.AppReviewAnalyticsEvent
import net.calmelor.component.app_review_impl.analytics.Param
import net.calmelor.library.core_analytics.di.AnalyticsApi

internal class AppReviewTrackerImpl @Inject constructor(
    private val analytics: Provider<AnalyticsApi>
) : AppReviewTracker {

    /**
     * Shared by every later event of this instance, and overwritten by each setSource call.
     */
    private var reviewSource: String = String.empty()

    override fun setSource(source: String) {
        reviewSource = source
    }

    override fun trackShowing() {
        trackEvent(AppReviewAnalyticsEvent.REVIEW_SHOW)
    }

    override fun trackShowingGoogle() {
        trackEvent(AppReviewAnalyticsEvent.REVIEW_GOOGLE_SHOW)
    }

    override fun trackShowingRuStore() {
        trackEvent(AppReviewAnalyticsEvent.REVIEW_RUSTORE_SHOW)
    }

    override fun trackShowingHuawei() {
        trackEvent(AppReviewAnalyticsEvent.REVIEW_HUAWEI_SHOW)
    }

    /**
     * Only the generic send event carries a rating. For example, rating 4 produces a bundle
     * mapping the rate key to 4, and trackEvent then adds the source key to that same bundle.
     */
    override fun trackSending(rating: Int) {
        val bundle = bundleOf(Param.PARAM_RATE.value to rating)
        trackEvent(AppReviewAnalyticsEvent.REVIEW_SEND, bundle)
    }

    override fun trackSendingGoogle() {
        trackEvent(AppReviewAnalyticsEvent.REVIEW_GOOGLE_SEND)
    }

    override fun trackSendingRuStore() {
        trackEvent(AppReviewAnalyticsEvent.REVIEW_RUSTORE_SEND)
    }

    override fun trackSendingHuawei() {
        trackEvent(AppReviewAnalyticsEvent.REVIEW_HUAWEI_SEND)
    }

    override fun trackCancelling() {
        trackEvent(AppReviewAnalyticsEvent.REVIEW_CANCEL)
    }

    override fun trackCancellingGoogle() {
        trackEvent(AppReviewAnalyticsEvent.REVIEW_GOOGLE_CANCEL)
    }

    override fun trackCancellingRuStore() {
        trackEvent(AppReviewAnalyticsEvent.REVIEW_RUSTORE_CANCEL)
    }

    override fun trackCancellingHuawei() {
        trackEvent(AppReviewAnalyticsEvent.REVIEW_HUAWEI_CANCEL)
    }

    /**
     * The default creates a fresh Bundle on each call, so the source key never carries over
     * between events. The Provider is queried on every event rather than at construction.
     */
    private fun trackEvent(event: AppReviewAnalyticsEvent, params: Bundle = Bundle()) {
        params.putString(Param.PARAM_SOURCE.value, reviewSource)
        analytics.get().trackApi().trackEvent(event, params)
    }
}
