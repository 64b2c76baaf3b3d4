package net.calmelor.library.services_api

import kotlinx.coroutines.flow.Flow

import net.calmelor.library.core_remote_settings.data.MenuService

/**
 * Формирование списка сервисов, городской блок
 */
interface SmartServiceCityInteractor {
    /**
     * Доступные сервисы городского блока
     */
    val cityServices: Flow<List<MenuService>>
}
