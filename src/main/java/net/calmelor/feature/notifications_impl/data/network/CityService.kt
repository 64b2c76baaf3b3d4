package net.calmelor.feature.notifications_impl.data.network

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.notifications_impl.data.Saldo
import retrofit2.http.GET

/**
 * Интерфейс описывающий Retrofit сервис для взаимодействия с городами
 */
interface CityService {
    /** Запрос для получения количества уведомлений */
    @GET("/saldo")
    suspend fun getNotificationsCount(): ApiResult<Saldo>
}
