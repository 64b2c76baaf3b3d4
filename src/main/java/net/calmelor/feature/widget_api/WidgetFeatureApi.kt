package net.calmelor.feature.widget_api

import net.calmelor.library.core_injector.BaseApi

/**
 * Фича работы с виджетом
 */
interface WidgetFeatureApi : BaseApi {
    /**
     * Получаем объект для обновления виджетов
     */
    fun getWidgetUpdater(): WidgetUpdater
}
