package net.calmelor.library.services_api

import kotlinx.coroutines.flow.Flow

import net.calmelor.library.services_api.data.ServiceApiModel
import net.calmelor.library.services_api.data.ServicesCategoriesApiModel

interface ServicesInteractor {

    /**
     * Флоу, который содержит последние доступные сервисы
     *
     */
    val apiServices: Flow<List<ServicesCategoriesApiModel>>

    /**
     * Unlike apiServices, this is a flat list of ServiceApiModel with no category grouping.
     */
    val homeServices: Flow<List<ServiceApiModel>>

    /**
     * Обновляет сервисы, запрашивая их с удаленного источника
     */
    suspend fun refresh()

    /**
     * Сброс данных о сервисах
     */
    suspend fun reset()

    suspend fun readNotifications(serviceId: Int, notificationCount: Int)
}
