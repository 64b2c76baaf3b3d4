/*
 * Reports favorites editor actions when the editor is opened from settings. It sends its own open
 * event and records the more-services screen view on a new IO coroutine. Every other callback
 * sends the same event constant that the main-screen variant sends, so those events do not show
 * which entry point was used.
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

internal class FavoritesEditorAnalyticsSettingsImpl @Inject constructor(
    private val analytics: AnalyticsApi
) : EditorAnalytics {
    override fun onOpenEditor() {
        analytics.trackApi().trackEvent(AnalyticsEvent.EDITOR_OPEN_FAVORITES_SETTINGS)
        // The screen view runs on a fresh IO scope that nothing cancels, and onOpenEditor does not
        // wait for it.
        CoroutineScope(Dispatchers.IO).launch {
            analytics.trackApi().trackScreen(ScreenEvent.EDITOR_MORE_SERVICES)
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
     * The saved ids are joined by List.toString. For example, a and b give "[a, b]", and an empty
     * list still sends an event with "[]".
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
