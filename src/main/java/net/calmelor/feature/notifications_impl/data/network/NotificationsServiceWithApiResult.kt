/*
 * Declares the Retrofit endpoints for notifications, notification settings, and the user's emails
 * and phones. Every call suspends and returns ApiResult of its body type. All paths start with
 * "/", so Retrofit resolves them against the host root of the base URL, not against its path.
 * Calls carrying the "Accept: application/json; version=v2" header ask for the v2 format. The
 * badges path is the same one NotificationsService calls, but here lastIncidentId defaults to 0
 * instead of being nullable. confirmUserEmail builds its default body from
 * EMAIL_CONFIRMATION_BASE_URL, the email id and a trailing slash, so each address gets its own
 * link.
 */
package net.calmelor.feature.notifications_impl.data.network

import com.calmelor.api.result.ApiResult
import java.util.HashMap
import net.calmelor.feature.notifications_api.data.Notification
import net.calmelor.feature.notifications_impl.data.NotificationsChannels
import net.calmelor.feature.notifications_impl.data.NotificationsCountData
import net.calmelor.feature.notifications_impl.data.VerifyCode
import net.calmelor.feature.notifications_impl.data.models.ConfirmLogin
import net.calmelor.library.core_common.profile.SendUserEmailRequest
import net.calmelor.library.core_common.profile.UserEmail
import net.calmelor.library.core_common.profile.UserEmailRequest
import net.calmelor.library.core_common.profile.UserPhone
import net.calmelor.library.core_common.profile.UserPhoneRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Интерфейс описывающий backend сервис для взаимодействия с уведомлениями
 */
interface NotificationsServiceWithApiResult {

    /** Запрос на получение значков */
    @GET("/mobile/pushmessages/badges")
    suspend fun getNotificationsCount(@Query("lastIncidentId") lastId: Int = 0): ApiResult<NotificationsCountData>

    /** Метод, возвращающий данные для страницы "настройки уведомлений" */
    @Headers("Accept: application/json; version=v2")
    @GET("/user/notification")
    suspend fun getUserNotification(): ApiResult<NotificationsChannels>

    /** Запрос на удаление всех уведомлений */
    @DELETE("/mobile/pushmessages")
    suspend fun deleteAllNotifications(): ApiResult<Unit>

    /** Запрос на прочитку всех уведомлений */
    @PUT("/mobile/pushmessages/read")
    suspend fun readAllNotifications(): ApiResult<Unit>

    /** Метод, возвращающий список e-mail пользователя */
    @GET("/user/emails")
    suspend fun getUserEmails(): ApiResult<MutableList<UserEmail>>

    /** Метод, возвращающий список телефонов пользователя */
    @GET("/user/phones")
    suspend fun getUserPhones(): ApiResult<MutableList<UserPhone>>

    /** Метод отправляет подтверждение телефона кодом */
    @Headers("Accept: application/json; version=v2")
    @POST("/user/phones/{id}/confirm")
    suspend fun confirmUserPhoneWithCode(
        @Path("id") phoneId: Int,
        @Body verifyCode: VerifyCode
    ):ApiResult<Unit>

    /** Метод запрашивает отправку подтверждения телефона */
    @Headers("Accept: application/json; version=v2")
    @POST("/user/phones/{id}/send-confirm")
    suspend fun sendUserPhoneConfirm(@Path("id") phoneId: Int): ApiResult<Unit>

    /** Метод отправляет подтверждение почты */
    @POST("/user/emails/{id}/send-confirm")
    suspend fun confirmUserEmail(
        @Path("id") emailId: Int,
        @Body info: SendUserEmailRequest = SendUserEmailRequest(
            "${NotificationsService.EMAIL_CONFIRMATION_BASE_URL}/$emailId/"
        )
    ):ApiResult<Unit>

    /** Метод, добавляющий новый e-mail пользователя */
    @PUT("/user/emails")
    suspend fun addNewUserEmail(@Body info: UserEmailRequest?):ApiResult<UserEmail>

    /**
     * Adds a phone via PUT with a non-null body and returns the UserPhone the server sends back.
     * Unlike addNewUserEmail, this call asks for the v2 format.
     */
    @Headers("Accept: application/json; version=v2")
    @PUT("/user/phones")
    suspend fun addNewUserPhone(@Body info: UserPhoneRequest): ApiResult<UserPhone>

    @FormUrlEncoded
    @POST("/user/user/check-correctness-login-password")
    suspend fun confirmLogin(
        @Field("username") username: String?,
        @Field("password") password: String?
    ): ApiResult<ConfirmLogin>

    /**
     * Fetches one notification by id in the v2 format. It returns the same Notification model that
     * the paged list in NotificationsService returns.
     */
    @GET("/mobile/pushmessages/{id}")
    @Headers("Accept: application/json; version=v2")
    suspend fun getNotification(
        @Path("id") notificationId: Int
    ): ApiResult<Notification>


    /**
     * Posts notification settings as a two-level map from string keys to boolean flags. This
     * interface does not fix the key names, so callers must build the map in the shape the server
     * expects.
     */
    @POST("/user/notification")
    suspend fun setUserNotification(@Body info: HashMap<String, HashMap<String, Boolean>>):ApiResult<Unit>
}
