package net.calmelor.library.services_api

import kotlinx.coroutines.flow.Flow

import net.calmelor.library.core_remote_settings.data.MenuService

/**
 * Формирование списка сервисов, группы общие\связь
 */
interface SmartServicePersonalInteractor {
    /**
     * Доступные персональные сервисы
     */
    val personalServices: Flow<List<MenuService>>
}
