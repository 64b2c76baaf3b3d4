package net.calmelor.feature.notifications_impl.data.network

import net.calmelor.feature.notifications_api.data.Notification
import net.calmelor.feature.notifications_impl.data.BadgesResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Интерфейс описывающий Retrofit сервис для взаимодействия с уведомлениями
 */
interface NotificationsService {

    companion object {
         /**
          * confirmUserEmail builds its default link from this base as base + "/" + emailId + "/".
          * For id 42 that gives "<base>/42/".
          */
         const val EMAIL_CONFIRMATION_BASE_URL = "https://provider.example/emailcode"
    }

    /** Запрос на получение списка уведомлений постранично */
    @Headers("Accept: application/json; version=v2")
    @GET("/mobile/pushmessages")
    suspend fun getNotificationsByPage(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<Notification>>

    /** Запрос на очистку выбранного уведомления */
    @DELETE("/mobile/pushmessages/{id}")
    suspend fun deleteNotification(@Path("id") notificationId: Int): Response<Unit>

    /** Запрос на отметку уведомления прочитанным */
    @PUT("/mobile/pushmessages/{id}/read")
    suspend fun markReadNotification(@Path("id") notificationId: Int): Response<Unit>

    /** Запрос на получение количества непрочитанных уведомлений */
    @GET("/mobile/pushmessages/unreadcount")
    suspend fun getNotificationsCountInt(): Int

    /** Запрос на получение значков */
    @GET("/mobile/pushmessages/badges")
    suspend fun getBadgesCount(@Query("lastIncidentId") lastId: Int?): BadgesResponse

}
