/*
 * Resolves the editor config and analytics from their providers once, at construction, and
 * forwards reset and save requests to both on the IO dispatcher, each request in a fresh coroutine
 * scope.
 */
package net.calmelor.component.customization_impl.presentation.editor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.calmelor.component.customization_api.data.EditorAnalytics
import net.calmelor.component.customization_api.data.EditorConfig
import net.calmelor.component.customization_api.data.EditorItem

class EditorScreenViewModel @Inject constructor(
    editorConfig: Provider<EditorConfig>,
    editorAnalytics: Provider<EditorAnalytics>
) : ViewModel() {

    val config = editorConfig.get()
    val analytics = editorAnalytics.get()

    fun onReset() {
        // Not tied to viewModelScope, so the reset can finish after the screen closes.
        CoroutineScope(Dispatchers.IO).launch {
            config.onReset()
            analytics.onReset()
        }
    }

    fun onSave(usedItems: List<EditorItem>) {
        CoroutineScope(Dispatchers.IO).launch {
            // The save is reported to analytics before config stores it; the two run in sequence,
            // so an exception from onSaveEvent skips config.onSave.
            analytics.onSaveEvent(usedItems)
            config.onSave(usedItems)
        }
    }
}
