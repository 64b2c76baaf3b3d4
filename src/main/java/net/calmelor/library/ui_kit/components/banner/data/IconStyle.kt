/*
 * Maps each banner icon choice to a fixed string key kept in a private value; only the
 * exclamation-carrot key is internal, so other module code can reference it.
 */
package net.calmelor.library.ui_kit.components.banner.data

internal const val STYLE_EXCLAMATION_CARROT = "exclamationCarrot"
private const val STYLE_EXCLAMATION_BASE_GREEN = "exclamationBaseGreen"
private const val STYLE_CLOSE = "close"
private const val STYLE_NO_ICON = "noIcon"

enum class IconStyle(private val value: String) {
    EXCLAMATION_CARROT(STYLE_EXCLAMATION_CARROT),
    EXCLAMATION_BASE_GREEN(STYLE_EXCLAMATION_BASE_GREEN),
    CLOSE_ICON(STYLE_CLOSE),
    NO_ICON(STYLE_NO_ICON);
}
