package com.calmelor.lk.util

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

/**
 * Класс для получения размеров экрана.
 */
class ScreenManager(context: Context) {

    enum class ScreenSize {
        NORMAL, LARGE
    }

    private val display: Display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    private val resources: Resources = context.resources

    /**
     * Объект с информацией по дисплею в пикселях.
     */
    private val metrics: DisplayMetrics
        get() {
            // A new DisplayMetrics is filled on each access, so the values follow the display's
            // current state.
            val result = DisplayMetrics()
            display.getMetrics(result)
            return result
        }

    /**
     * Получить логическую плотность дисплея.
     */
    val displayMetrcsDestiny: Float
        get() = resources.displayMetrics.density

    /**
     * Ширина экрана в DP.
     */
    val widthDp: Float
        get() = metrics.widthPixels / resources.displayMetrics.density

    /**
     * Высота экрана в DP.
     */
    val heightDp: Float
        get() = metrics.heightPixels / resources.displayMetrics.density

    /**
     * Возвращает размер экрана.
     * @return Размер экрана. Сейчас определяется по высоте в пикселях:
     *         до 1920 px: [ScreenSize.NORMAL]
     *         свыше 1920 px: [ScreenSize.LARGE]
     */
    fun getScreenSize(): ScreenSize {
        return when {
            // The comparison is strict, so exactly 1920 px stays NORMAL. Current metrics are used,
            // so the result can change with orientation.
            metrics.heightPixels > NORMAL_SCREEN_HEIGHT -> ScreenSize.LARGE
            else -> ScreenSize.NORMAL
        }
    }

    companion object {
        private const val NORMAL_SCREEN_HEIGHT = 1920
    }
}
