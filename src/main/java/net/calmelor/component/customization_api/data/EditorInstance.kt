/*
 * Holds process-wide editor type and analytics type, plus the argument keys used to pass them.
 */
package net.calmelor.component.customization_api.data

object EditorInstance {

    const val EDITOR_TYPE_PARAM = "editorType"
    const val EDITOR_ANALYTICS_TYPE_PARAM = "editorAnalyticsType"

    var type: EditorType = EditorType.FAVORITES

    /**
     * CustomizationModule reads this when it provides EditorAnalytics, so set it before injection.
     */
    var analyticsType: EditorAnalyticsType? = null
}
