package net.calmelor.feature.yard_impl.presentation.homecameras.settings

/**
 * Private to this file, so only code in this file can use it.
 */
private enum class UiElement {
    TITLE,
    EXPAND_BTN,
    TEXT,
    MINUS_BTN,
    SLIDER,
    PLUS_BTN,
    ELEPHANT, FLY
}
