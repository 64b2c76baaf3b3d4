/*
 * Implements EditorAnalytics with methods that ignore every call and return Unit, so editor code
 * can report events when no analytics are wanted. It can be injected through its no-argument
 * @Inject constructor.
 */
package net.calmelor.component.customization_impl.presentation.editor.adapters

import javax.inject.Inject
import net.calmelor.component.customization_api.data.EditorAnalytics
import net.calmelor.component.customization_api.data.EditorItem

internal class EditorAnalyticsBlankImpl @Inject constructor() : EditorAnalytics {
    override fun onAddClickEvent() = Unit

    override fun onRemoveClickEvent() = Unit

    override fun onMoveElementEvent() = Unit

    override fun onSaveEvent(items: List<EditorItem>) = Unit

    override fun onCancelEvent() = Unit

    override fun onReset() = Unit

    override fun onOpenEditor() = Unit
}
