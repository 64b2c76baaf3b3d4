/*
 * Retrofit interface for the home camera HTTP API. It covers the add-camera eligibility check, QR
 * code and Wi-Fi onboarding, creating, editing, reading and deleting camera services, tariffs,
 * push subscriptions, sleep mode, motion sensitivity and firmware status and upgrade. Every method
 * is a suspend function that returns ApiResult. Form-encoded methods send their @Field values as
 * key-value pairs. Methods with @Body send an object that the configured converter serializes.
 * Paths sit under either /video-control or /camera, and a camera is named either by a UUID query
 * or field or by an id in the path.
 */
package net.calmelor.feature.yard_data_impl.data.api

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCharge
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCheckBody
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCheckResult
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCreateServiceBody
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCreated
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraPushStatus
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraQrGenerated
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraSales
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraSleepMode
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraWebSocket
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCamerasUuids
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeService
import net.calmelor.feature.yard_data_api.api.model.home_cameras.SensitivityData
import net.calmelor.feature.yard_data_api.api.model.home_cameras.WifiCredentials
import net.calmelor.feature.yard_data_impl.data.model.CameraCurrentVersionApi
import net.calmelor.feature.yard_data_impl.data.model.CameraNewVersionApi
import net.calmelor.feature.yard_data_impl.data.model.CameraUpdateStatusApi
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * All paths start with a slash, so Retrofit resolves them from the host root and ignores any path
 * in the base URL. In changeCameraService, Retrofit leaves out a null chargeTypeId, so the PUT
 * then carries only the name. /camera/sleep-mode takes PUT to change one camera's mode and POST to
 * read the modes of a list of UUIDs. getCameraPushStatus sends fullView=true unless the caller
 * passes false. startUpdate takes no data beyond the id because its body defaults to Unit.
 */
interface HomeCameraApiService {

    /**
     * Проверяет конкретную камеру.
     */
    @POST("/video-control/possibility-add-camera")
    suspend fun checkCamera(
        @Body body: HomeCameraCheckBody
    ): ApiResult<HomeCameraCheckResult>

    /**
     * Генерирует QR-код для подключения камеры.
     */
    @FormUrlEncoded
    @POST("/video-control/qr-generate")
    suspend fun generateQrCode(
        @Field("ssid") ssid: String,
        @Field("password") password: String,
        @Field("model") model: String
    ): ApiResult<HomeCameraQrGenerated>

    /**
     * Возвращает ssid и пароль для запуска онбординга.
     */
    @GET("/video-control/wifi-credentials")
    suspend fun getWifiCredentials(): ApiResult<WifiCredentials>

    /**
     * Создает услугу для камеры.
     */
    @POST("/video-control/services")
    suspend fun createService(
        @Body body: HomeCameraCreateServiceBody
    ): ApiResult<HomeService>

    /**
     * Редактирует услугу камеры.
     */
    @FormUrlEncoded
    @PUT("/video-control/services/{camId}")
    suspend fun changeCameraService(
        @Path("camId") camId: String,
        @Field("chargeTypeId") chargeTypeId: Int?,
        @Field("name") name: String,
    ): ApiResult<HomeService>

    /**
     * Возвращает тариф для услуги камеры.
     */
    @GET("/video-control/charges/{typeId}")
    suspend fun getCharge(
        @Path("typeId") typeId: String,
        @Query("cameraUuid") cameraUuid: String,
    ): ApiResult<HomeCameraCharge>

    /**
     * Возвращает список тарифов для услуги камеры.
     */
    @GET("/video-control/charges")
    suspend fun getCharges(
        @Query("cameraUuid") cameraUuid: String,
    ): ApiResult<List<HomeCameraCharge>>

    /**
     * Возвращает список пользовательских услуг.
     */
    @GET("/video-control/services")
    suspend fun getHomeServices(): ApiResult<List<HomeService>>

    /**
     * Возвращает web socket url для получения событий камер.
     */
    @GET("/video-control/cloud-ws")
    suspend fun getCloudCameraWebSocket(): ApiResult<HomeCameraWebSocket>

    /**
     * Включает Push-уведомления камеры.
     */
    @FormUrlEncoded
    @POST("/video-control/notification/sub")
    suspend fun enableCameraPush(
        @Field("cameraUuid") cameraUuid: String,
        @Field("typeId") typeId: Int
    ): ApiResult<Unit>

    /**
     * Возвращает информацию о точках продаж услуг камер.
     */
    @GET("/video-control/point-of-sales")
    suspend fun getPointOfSales(): ApiResult<HomeCameraSales>

    /**
     * Отключает Push-уведомления камеры.
     */
    @FormUrlEncoded
    @POST("/video-control/notification/unsub")
    suspend fun disableCameraPush(
        @Field("cameraUuid") cameraUuid: String,
        @Field("typeId") typeId: Int
    ): ApiResult<Unit>

    /**
     * Возвращает статус Push-уведомлений камеры.
     */
    @GET("/video-control/notification/subscribe-status")
    suspend fun getCameraPushStatus(
        @Query("cameraUuid") cameraUuid: String,
        @Query("fullView") fullView: Boolean = true
    ): ApiResult<List<HomeCameraPushStatus>>

    /**
     * Изменяет спящий режим камеры.
     */
    @PUT("/camera/sleep-mode")
    suspend fun changeCameraSleepMode(
        @Body body: HomeCameraSleepMode
    ): ApiResult<Unit>

    /**
     * Возвращает спящий режим камер.
     */
    @POST("/camera/sleep-mode")
    suspend fun getCamerasSleepMode(
        @Body body: HomeCamerasUuids
    ): ApiResult<List<HomeCameraSleepMode>>

    /**
     * Создает первичную услугу для камеры.
     */
    @FormUrlEncoded
    @POST("/video-control/primary-services")
    suspend fun createPrimaryService(
        @Field("serialNum") serialNum: String
    ): ApiResult<HomeCameraCreated>

    /**
     * Удаляет услугу камеры.
     */
    @DELETE("/video-control/services/{camId}")
    suspend fun deleteCameraService(@Path("camId") camId: String): ApiResult<Unit>

    /**
     * Возвращает услугу камеры.
     */
    @GET("/video-control/services/{camId}")
    suspend fun getCameraService(@Path("camId") camId: String): ApiResult<HomeService>

    /**
     * Возвращает текущее значение чувствительности камеры.
     */
    @GET("/camera/{id}/motion-detect")
    suspend fun getSensitivity(@Path("id") id: String): ApiResult<SensitivityData>

    /**
     * Возвращает текущую версию прошивки камеры.
     */
    @GET("/camera/{id}/firmware")
    suspend fun getVersion(@Path("id") id: String): ApiResult<CameraCurrentVersionApi>

    /**
     * Проверяет наличие более свежей прошивки камеры.
     */
    @GET("/camera/{id}/firmware/check-upgrade")
    suspend fun checkUpdate(@Path("id") id: String): ApiResult<CameraNewVersionApi>

    /**
     * Возвращает статус обновления прошивки камеры.
     */
    @GET("/camera/{id}/firmware/status")
    suspend fun getUpdateStatus(@Path("id") id: String): ApiResult<CameraUpdateStatusApi>

    /**
     * Запускает обновление прошивки камеры.
     */
    @POST("/camera/{id}/firmware/upgrade")
    suspend fun startUpdate(
        @Path("id") id: String,
        @Body body: Unit = Unit
    ): ApiResult<Unit>

    /**
     * Отправляет значение текущей чувствительности камеры.
     */
    @POST("/camera/{id}/motion-detect")
    suspend fun sendSensitivity(
        @Path("id") id: String,
        @Body body: SensitivityData
    ): ApiResult<Unit>
}
