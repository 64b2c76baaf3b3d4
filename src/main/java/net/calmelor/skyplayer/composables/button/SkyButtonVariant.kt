package net.calmelor.skyplayer.composables.button

/**
 * Стили кнопок.
 */
enum class SkyButtonVariant {
    /** Основной стиль. */
    PRIMARY,
}
