package net.calmelor.library.core_analytics.di

import android.os.Bundle

import androidx.core.os.bundleOf

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.analytics.interfaces.Event
import net.calmelor.analytics.interfaces.Screen

/**
 * Every method forwards to the single Analytics instance. Bundle defaults differ: the BaseEvent
 * overload of trackAnalyticsEvent passes null when the bundle is omitted, and the Event overload
 * passes an empty bundle.
 */
interface TrackApi {
    @Deprecated(
        "Use trackAnalyticsEvent() instead.",
        ReplaceWith("trackAnalyticsEvent(eventName, bundle)")
    )
    /**
     * Suspends, so callers need a coroutine.
     */
    suspend fun trackScreen(screenName: Screen?)

    @Deprecated(
        "Use trackAnalyticsEvent() instead.",
        ReplaceWith("trackAnalyticsEvent(eventName, bundle)")
    )
    suspend fun trackScreenByName(screenName: String?)

    @Deprecated(
        "Use trackAnalyticsEvent() instead.",
        ReplaceWith("trackAnalyticsEvent(eventName, bundle)")
    )
    /**
     * When omitted, the bundle is an empty Bundle, never null.
     */
    fun trackEvent(eventName: String, bundle: Bundle = Bundle())

    @Deprecated(message = "Use trackAnalyticsEvent() instead.",
        ReplaceWith("trackAnalyticsEvent(event, bundle)")
    )
    fun trackEvent(event: Event, bundle: Bundle = Bundle())

    @Deprecated(
        "Use trackAnalyticsEvent() instead.",
        ReplaceWith("trackAnalyticsEvent(event, bundle)")
    )
    /**
     * Unlike trackEvent, the bundle may be null and has no default.
     */
    fun trackAnalytics(event: BaseEvent, bundle: Bundle?)

    @Deprecated(
        "Use trackAnalyticsEvent() instead.",
        ReplaceWith("trackAnalyticsEvent(eventName, bundle)")
    )
    fun trackAnalytics(eventName: String, bundle: Bundle?)

    /**
     * Логирование произвольного события
     *
     * @param eventName название события
     * @param bundle произвольные данные с расширенной аналитикой
     *
     * @see TrackApi.trackAnalyticsEvent
     */
    fun trackAnalyticsEvent(eventName: String, bundle: Bundle?)

    /**
     * Логирование произвольного события
     *
     * @param event событие
     * @param bundle произвольные данные с расширенной аналитикой
     *
     * @see TrackApi.trackAnalyticsEvent
     */
    fun trackAnalyticsEvent(event: BaseEvent, bundle: Bundle? = null)

    /**
     * Логирование произвольного события
     *
     * @param event событие
     * @param bundle произвольные данные с расширенной аналитикой
     *
     * @see TrackApi.trackAnalyticsEvent
     */
    fun trackAnalyticsEvent(event: Event, bundle: Bundle? = bundleOf())

    /**
     * Логирование произвольного события
     *
     * @param eventName название события
     * @param bundle произвольные данные с расширенной аналитикой
     * @param headers заголовки с расширенной аналитикой
     * @param nameAsIs передавать название события без изменений
     *
     * @see TrackApi.trackAnalyticsEvent
     */
    fun trackAnalyticsEvent(
        eventName: String,
        bundle: Bundle?,
        headers: Map<String, String?>?,
        nameAsIs: Boolean?
    )

    /**
     * Логирование произвольного события
     *
     * @param event событие
     * @param bundle произвольные данные с расширенной аналитикой
     * @param headers заголовки с расширенной аналитикой
     * @param nameAsIs передавать название события без изменений
     *
     * @see TrackApi.trackAnalyticsEvent
     */
    fun trackAnalyticsEvent(
        event: BaseEvent,
        bundle: Bundle?,
        headers: Map<String, String?>?,
        nameAsIs: Boolean?
    )
}
