/*
 * Retrofit interface for the device endpoints: listing active devices, revoking all of them, and
 * revoking the one named in a RevokedDevice body, each call suspending and returning an ApiResult.
 */
package net.calmelor.feature.user_devices_impl.data.api

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.user_devices_impl.data.dto.DefaultResult
import net.calmelor.feature.user_devices_impl.data.dto.RevokedDevice
import net.calmelor.feature.user_devices_impl.data.dto.UserDeviceApi
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserDevicesApiService {
    @GET("/device/get-active-devices")
    suspend fun getActiveDevices(): ApiResult<List<UserDeviceApi>>

    @POST("/device/unauthorize-everyone")
    suspend fun revokeAllDevices(): ApiResult<DefaultResult>

    @POST("/device/unset-token-by-device")
    suspend fun revokeByDevice(
        @Body body: RevokedDevice
    ): ApiResult<DefaultResult>
}
