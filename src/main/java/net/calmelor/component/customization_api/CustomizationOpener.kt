/*
 * Defines the entry point callers invoke to open a customization editor of a given type.
 */
package net.calmelor.component.customization_api

import android.content.Context
import net.calmelor.component.customization_api.data.EditorAnalyticsType
import net.calmelor.component.customization_api.data.EditorType

interface CustomizationOpener {

    /**
     * The analytics type and dismiss callback are optional and are null when omitted.
     */
    operator fun invoke(
        context: Context,
        type: EditorType,
        analyticsType: EditorAnalyticsType? = null,
        onDismissAction: (() -> Unit)? = null,
    )
}
