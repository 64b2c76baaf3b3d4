package com.calmelor.lk.util

/**
 * Переводит размеры из dp в px для ячеек [GridLayout]'а.
 * @param screenManager Для получения размеров экрана.
 */
abstract class GridItemSizeManager(private val screenManager: ScreenManager) {

    companion object {
        private const val COEFFICIENT = 0.5f
    }

    /**
     * Получить необходимую ширину ячейки в grid layout в пикселях.
     */
    fun getItemSize(): Int {
        // Rounds to the nearest pixel, because adding 0.5 before toInt() works for positive sizes.
        // Example: width 360 dp, spaces 40, 4 items and density 2 give (360 - 40) / 4 * 2 + 0.5 =
        // 160.5, which becomes 160 px.
        val size = ((screenManager.widthDp - allSpacesSize)
                / countItemInString * screenManager.displayMetrcsDestiny + COEFFICIENT).toInt()
        // The cell never exceeds maxSize, which is maxItemSize converted to pixels.
        return if (isMaxSize(size)) maxSize else size
    }

    /**
     * Получить максимальную ширину в пикселях для ячейки в grid layout.
     */
    private val maxSize: Int
        get() {
            val maxWidthDp = maxItemSize * screenManager.displayMetrcsDestiny + COEFFICIENT
            return maxWidthDp.toInt()
        }

    /**
     * Проверить, превышает ли ширина ячейки grid layout максимальную.
     */
    private fun isMaxSize(size: Int): Boolean = size > maxSize

    /**
     * Макимальная ширина ячейки в dp.
     */
    protected abstract val maxItemSize: Int

    /**
     * Рассчитать размер всех промежутков между ячейками grid layout.
     */
    protected abstract val allSpacesSize: Double

    /**
     * Рассчитать количество ячеек в одной строчке grid layout.
     */
    protected abstract val countItemInString: Double
}
