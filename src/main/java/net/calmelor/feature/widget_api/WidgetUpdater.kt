package net.calmelor.feature.widget_api

/**
 * Интерфейс для обновления виджетов
 */
interface WidgetUpdater {
    /** Вызывает обновление всех виджетов */
    fun updateAllWidgets()
}
