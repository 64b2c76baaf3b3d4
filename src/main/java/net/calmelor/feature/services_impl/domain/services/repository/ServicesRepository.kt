package net.calmelor.feature.services_impl.domain.services.repository

import kotlinx.coroutines.flow.Flow
import net.calmelor.library.services_api.data.ServicesCategoriesApiModel

/**
 * apiServices yields API-layer category models, not the domain ServiceModel types of this
 * feature.
 */
interface ServicesRepository {
    /**
     * Обновить список сервисов
     */
    suspend fun refresh()

    /**
     * Получить все сервисы по категориям
     */
    val apiServices: Flow<List<ServicesCategoriesApiModel>>

    /**
     * Прочитать уведомления для конкретного сервиса
     */
    suspend fun readNotifications(serviceId: Int, notificationCount: Int)
}
