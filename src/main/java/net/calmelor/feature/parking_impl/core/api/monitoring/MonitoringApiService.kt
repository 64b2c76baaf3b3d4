/*
 * Declares the monitoring HTTP endpoints as Retrofit methods that return LiveData of ApiResult.
 * Retrofit therefore needs a call adapter that produces that type, such as LiveDataCallAdapter.
 * Each returned LiveData sends its request only once it is observed.
 */
package net.calmelor.feature.parking_impl.core.api.monitoring

import androidx.lifecycle.LiveData
import net.calmelor.feature.parking_impl.core.api.ApiResult
import net.calmelor.feature.parking_impl.data.MonitoringArea
import net.calmelor.feature.parking_impl.data.MonitoringNotificationType
import net.calmelor.feature.parking_impl.data.MonitoringStatus
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MonitoringApiService {

    /**
     * Because of the leading slash, Retrofit resolves each path here against the host of the base
     * URL and drops any path the base URL has.
     */
    @GET("/search?")
    fun carSearchByClickOnImage(
        @Query("x") x: Int,
        @Query("y") y: Int,
        @Query("camera_id") cameraId: Int,
        @Query("user_id") userId: Long,
        @Query("device_id") deviceId: String,
    ): LiveData<ApiResult<MonitoringArea>>

    /**
     * The camera id is placed in the path, and the response body arrives as a plain String.
     */
    @GET("/support/{camera_id}")
    fun isMonitoringAvailable(@Path("camera_id") cameraId: Int): LiveData<ApiResult<String>>

    @GET("/dome/{parking_id}/support")
    fun getMonitoringNotificationType(@Path("parking_id") parkingId: Int): LiveData<ApiResult<MonitoringNotificationType>>

    @GET("/cars/status/{car_uuid}")
    fun getStateMonitoring(@Path("car_uuid") carUuid: String): LiveData<ApiResult<MonitoringStatus>>

    @POST("/register/{car_uuid}")
    fun registerCarById(@Path("car_uuid") carUuid: String): LiveData<ApiResult<String>>

    @DELETE("/deregister/{car_uuid}")
    fun deregisterCarById(@Path("car_uuid") carUuid: String): LiveData<ApiResult<String>>

    @GET("/cars/{user_id}")
    fun getListMonitoringCars(@Path("user_id") userId: Long): LiveData<ApiResult<List<String>>>
}
