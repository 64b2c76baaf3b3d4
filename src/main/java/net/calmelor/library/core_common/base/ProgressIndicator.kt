package net.calmelor.library.core_common.base

/**
 * Интерфейс индикатора процесса. Чтобы показать и убрать процесс или показать и убрать progress dialog
 */
interface ProgressIndicator {
    /**
     * Показать прогресс
     */
    fun showProgress()

    /**
     * Убрать прогресс
     */
    fun hideProgress()
}
