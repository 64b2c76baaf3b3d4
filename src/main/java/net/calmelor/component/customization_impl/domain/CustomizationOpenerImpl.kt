/*
 * Implements the CustomizationOpener entry point by passing every argument unchanged to
 * BottomSheetEditor.showEditor. It keeps no state, so one injected instance can serve any number
 * of calls.
 */
package net.calmelor.component.customization_impl.domain

import android.content.Context
import javax.inject.Inject
import net.calmelor.component.customization_api.CustomizationOpener
import net.calmelor.component.customization_api.data.EditorAnalyticsType
import net.calmelor.component.customization_api.data.EditorType
import net.calmelor.component.customization_impl.presentation.editor.BottomSheetEditor

internal class CustomizationOpenerImpl @Inject constructor(): CustomizationOpener {
    override fun invoke(
        context: Context,
        type: EditorType,
        analyticsType: EditorAnalyticsType?,
        onDismissAction: (() -> Unit)?
    ) {
        // Null analyticsType and onDismissAction are forwarded as they are, not replaced.
        BottomSheetEditor.showEditor(context,type,analyticsType,onDismissAction)
    }
}
