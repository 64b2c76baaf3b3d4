/*
 * Reports story lifecycle callbacks from the stories library to analytics and, for closes and
 * views, also to the backend tracking API. Each report fires the analytics event on the caller's
 * thread first, then launches a new IO coroutine for the slower call, so the callback returns
 * without waiting.
 */
package com.calmelor.lk.ui.stories

import com.calmelor.extensions.empty
import com.calmelor.lk.api.TrackStoriesApiService
import com.calmelor.stories.data.EventStory
import com.calmelor.stories.libsettings.StoryEvents
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import timber.log.Timber

class StoriesEventObserver @Inject constructor(
    private val trackStoriesApiService: TrackStoriesApiService,
    private val fbAnalytics: AnalyticsApi,
) : StoryEvents() {
    override fun onStoryClosed() {
        trackStory(AnalyticsEvent.CLOSE_STORY)
    }

    override fun onViewStory() {
        trackStory(AnalyticsEvent.VIEW_STORY)
    }

    override fun onViewFavoriteStory() {
        fbAnalytics.trackApi().trackEvent(AnalyticsEvent.OPEN_FAVORITE_STORY)
        CoroutineScope(Dispatchers.IO).launch {
            fbAnalytics.trackApi().trackScreen(ScreenEvent.FAVORITE_STORY)
        }
    }

    private fun trackStory(event: AnalyticsEvent) {
        fbAnalytics.trackApi().trackEvent(event)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The backend gets the event value with every "STORIES_" substring removed, so a
                // value like STORIES_X is sent as X.
                trackStoriesApiService.trackStory(
                    EventStory(event.value.replace("STORIES_", String.empty()))
                )
            } catch (e: Exception) {
                // Failures are only logged: the call is not retried, and the analytics event
                // already sent stays sent.
                Timber.tag("Story").e(e, "Error on send event")
            }
        }
    }
}
