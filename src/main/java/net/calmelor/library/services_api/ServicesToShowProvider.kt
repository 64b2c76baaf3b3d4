package net.calmelor.library.services_api

import kotlinx.coroutines.flow.Flow

import net.calmelor.library.services_api.data.EditorServices
import net.calmelor.library.services_api.data.ServiceApiModel

/**
 * Используется чтобы
 * - Получить отредактированные блоки избранного в экране настроек
 * (для отображения всех доступных в настройках и друг его пинов)
 * - Получить блок избранного, который отображается на главном экране.
 */
interface ServicesToShowProvider {

    val settingsScreenFavorites: Flow<EditorServices>

    val homeServices: Flow<List<ServiceApiModel>>

    /**
     * This is a plain value rather than a flow, so a change to it is not pushed to collectors.
     */
    val maxDisplayedServices: Int

    suspend fun updateUserId(newId: Long)
}
