/*
 * Reports each action in the favorites editor opened from the main screen to analytics, with one
 * fixed event per EditorAnalytics callback. Each method gets the tracker through
 * analytics.trackApi() at call time. Only opening the editor also records a screen view, and that
 * view is sent on a new IO coroutine.
 */
package net.calmelor.component.customization_impl.domain.analytics

import androidx.core.os.bundleOf
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calmelor.component.customization_api.data.EditorAnalytics
import net.calmelor.component.customization_api.data.EditorItem
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_analytics.events.ScreenEvent

internal class FavoritesEditorAnalyticsMainImpl @Inject constructor(
    private val analytics: AnalyticsApi
) : EditorAnalytics {
    override fun onOpenEditor() {
        analytics.trackApi().trackEvent(AnalyticsEvent.EDITOR_OPEN_FAVORITES_MAIN)
        // The screen view is not awaited, so onOpenEditor returns right after the open event. The
        // new scope has its own job and no lifecycle owner cancels it.
        CoroutineScope(Dispatchers.IO).launch {
            analytics.trackApi().trackScreen(ScreenEvent.EDITOR_MAIN_SCREEN_SERVICES)
        }
    }

    override fun onAddClickEvent() {
        analytics.trackApi().trackEvent(AnalyticsEvent.EDITOR_ADD_FAVORITES_MAIN)
    }

    override fun onRemoveClickEvent() {
        analytics.trackApi().trackEvent(AnalyticsEvent.EDITOR_DELETED_FAVORITES_MAIN)
    }

    override fun onMoveElementEvent() {
        analytics.trackApi().trackEvent(AnalyticsEvent.EDITOR_MOVE_FAVORITES_MAIN)
    }

    /**
     * Ids are sent as one List.toString string. For example, ids a and b give "[a, b]", and an
     * empty list gives "[]".
     */
    override fun onSaveEvent(items: List<EditorItem>) {
        analytics.trackApi().trackEvent(
            AnalyticsEvent.EDITOR_SAVE_FAVORITES_MAIN, bundleOf(
                Param.PARAM_SAVED_ELEMENTS.value to items.map { it.id }.toString()
            )
        )
    }

    override fun onCancelEvent() {
        analytics.trackApi().trackEvent(AnalyticsEvent.EDITOR_CANCEL_FAVORITES_MAIN)
    }

    override fun onReset() {
        analytics.trackApi().trackEvent(AnalyticsEvent.EDITOR_RESET_MAIN)
    }
}
