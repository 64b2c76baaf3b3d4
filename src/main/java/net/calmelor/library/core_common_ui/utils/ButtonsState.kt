package net.calmelor.library.core_common_ui.utils

/**
 * Состояние шторки с кнопками
 *
 * GONE - шторка свернута
 * RIGHT_VISIBLE - отображены кнопки, расположенные справа
 */
enum class ButtonsState {
    GONE,
    /**
     * The enum has no state for left-side buttons.
     */
    RIGHT_VISIBLE
}
