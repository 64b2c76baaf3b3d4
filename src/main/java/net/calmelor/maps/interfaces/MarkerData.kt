package net.calmelor.maps.interfaces

import android.content.Context
import android.graphics.Bitmap

import net.calmelor.maps.utils.Position

/**
 * Дефолтный интерфейс для работы с маркерами
 */
interface MarkerData {

    /**
     * Заголовок
     */
    fun title(): String

    /**
     * Snippet маркерa
     */
    fun snippet(): String?

    /**
     * Координаты маркера
     */
    fun position(): Position

    /**
     * Позиция z по оси
     */

    fun zIndex(): Float = DEFAULT_MARKER_Z_INDEX

    /**
     * Иконка маркера
     */
    fun bitmap(context: Context, selected: Boolean = false) : Bitmap?

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        // zIndex() returns 1 unless overridden; the higher value 4 lets a selected marker draw
        // above unselected ones.
        const val DEFAULT_MARKER_Z_INDEX = 1f
        const val SELECTED_MARKER_Z_INDEX = 4f
    }
}
