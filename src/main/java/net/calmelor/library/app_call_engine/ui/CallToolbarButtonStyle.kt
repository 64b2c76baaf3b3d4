package net.calmelor.library.app_call_engine.ui

/** Стиль кнопки нижней панели звонка. */
enum class CallToolbarButtonStyle {
    SECONDARY_CIRCLE,
    /**
     * Used for unmuted mic and speaker on; MIC_DARK for the opposite.
     */
    SECONDARY_INVERTED,
    MIC_DARK,
    PRIMARY_HANG_UP,
    PRIMARY_PICK_UP,
    TOOLS_ACCENT_ROUNDED_SQUARE,
}
