/*
 * Adapts the TrackApi facade onto the single Analytics instance, with each override forwarding to
 * one Analytics call. Event overloads pass event.value instead of the Event. Deprecated calls
 * route to the older trackAnalytics path or the screen methods, while trackAnalyticsEvent calls go
 * to Analytics' own trackAnalyticsEvent. Header maps lose their null-valued entries before
 * forwarding.
 */
package net.calmelor.library.core_analytics.di

import android.os.Bundle

import javax.inject.Inject

import net.calmelor.analytics.Analytics
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.analytics.interfaces.Event
import net.calmelor.analytics.interfaces.Screen

internal class TrackApiImpl @Inject constructor(
    private val nativeAnalytics: Analytics
) : TrackApi {
    @Deprecated(
        "Use trackAnalyticsEvent() instead.",
        ReplaceWith("trackAnalyticsEvent(eventName, bundle)")
    )
    /**
     * A null screen hits the elvis return, so Analytics is not called and the suspend function
     * just completes with Unit.
     */
    override suspend fun trackScreen(screenName: Screen?): Unit = nativeAnalytics.trackScreen(screenName ?: return)

    @Deprecated(
        "Use trackAnalyticsEvent() instead.",
        ReplaceWith("trackAnalyticsEvent(eventName, bundle)")
    )
    /**
     * Same early return as trackScreen: a null name sends nothing.
     */
    override suspend fun trackScreenByName(screenName: String?): Unit =
        nativeAnalytics.trackScreenByName(screenName ?: return)

    @Deprecated(
        "Use trackAnalyticsEvent() instead.",
        ReplaceWith("trackAnalyticsEvent(eventName, bundle)")
    )
    /**
     * Deprecated trackEvent goes through the older trackAnalytics path, not trackAnalyticsEvent,
     * so it may be handled differently downstream.
     */
    override fun trackEvent(eventName: String, bundle: Bundle) =
        nativeAnalytics.trackAnalytics(eventName, bundle)

    @Deprecated(
        "Use trackAnalyticsEvent() instead.",
        ReplaceWith("trackAnalyticsEvent(event, bundle)")
    )
    /**
     * The Event is reduced to its value string before reaching Analytics.
     */
    override fun trackEvent(event: Event, bundle: Bundle) =
        nativeAnalytics.trackAnalytics(event.value, bundle)

    @Deprecated(
        "Use trackAnalyticsEvent() instead.",
        ReplaceWith("trackAnalyticsEvent(event, bundle)")
    )
    override fun trackAnalytics(event: BaseEvent, bundle: Bundle?) =
        nativeAnalytics.trackAnalytics(event, bundle)

    @Deprecated(
        "Use trackAnalyticsEvent() instead.",
        ReplaceWith("trackAnalyticsEvent(eventName, bundle)")
    )
    override fun trackAnalytics(eventName: String, bundle: Bundle?) =
        nativeAnalytics.trackAnalytics(eventName, bundle)

    override fun trackAnalyticsEvent(event: BaseEvent, bundle: Bundle?) =
        nativeAnalytics.trackAnalyticsEvent(event, bundle)

    /**
     * When callers omit the bundle, the interface default makes it an empty bundleOf(), not null
     * as in the BaseEvent overload.
     */
    override fun trackAnalyticsEvent(event: Event, bundle: Bundle?) =
        nativeAnalytics.trackAnalyticsEvent(event.value, bundle)

    override fun trackAnalyticsEvent(eventName: String, bundle: Bundle?) =
        nativeAnalytics.trackAnalyticsEvent(eventName, bundle)

    /**
     * Null headers and a null nameAsIs are passed through as-is, and Analytics decides how to treat
     * them; a header whose value is null is left out.
     */
    override fun trackAnalyticsEvent(
        event: BaseEvent,
        bundle: Bundle?,
        headers: Map<String, String?>?,
        nameAsIs: Boolean?
    ) = nativeAnalytics.trackAnalyticsEvent(event, bundle, headers.withValues(), nameAsIs)

    /**
     * Header filtering matches the BaseEvent overload: for example, "a" to "x" plus "b" to null
     * forwards only "a" to "x".
     */
    override fun trackAnalyticsEvent(
        eventName: String,
        bundle: Bundle?,
        headers: Map<String, String?>?,
        nameAsIs: Boolean?
    ) = nativeAnalytics.trackAnalyticsEvent(eventName, bundle, headers.withValues(), nameAsIs)

    /**
     * filterValues keeps only non-null entries, but its type is still Map<String, String?>, so the
     * unchecked cast narrows it. A null map stays null through the safe call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, String?>?.withValues() = this?.filterValues { it != null } as Map<String, String>?
}
