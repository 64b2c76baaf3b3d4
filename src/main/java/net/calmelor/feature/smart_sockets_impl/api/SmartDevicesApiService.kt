/*
 * Declares the backend calls for smart devices as suspend Retrofit methods: list all, fetch one by
 * numeric id, look up by hash, create, update, delete, and fetch the MQTT auth string. Each
 * response is wrapped in ApiResult.
 */
package net.calmelor.feature.smart_sockets_impl.api

import com.calmelor.api.result.ApiResult

import net.calmelor.feature.smart_sockets_impl.domain.data.SmartDevice

import okhttp3.ResponseBody

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SmartDevicesApiService {

    @GET("/iot/smart-devices")
    suspend fun getDevices(): ApiResult<List<SmartDevice>>

    @GET("/iot/smart-devices/{id}")
    suspend fun getDevicesById(@Path("id") id: Int): ApiResult<SmartDevice>

    /**
     * The argument fills the {hash} path segment, and the reply is a list rather than a single
     * device.
     */
    @GET("/iot/smart-device-by-hash/{hash}")
    suspend fun getDeviceByHash(@Path("hash") id: String): ApiResult<List<SmartDevice>>

    /**
     * Sends a form-encoded body, and REQ_CONFIG is 1 unless the caller passes another value.
     */
    @FormUrlEncoded
    @POST("/iot/smart-devices")
    suspend fun addDevice(
        @Field("NAME_DEVICE") deviceName: String,
        @Field("REQ_CONFIG") requireConfig: Int = 1
    ): ApiResult<SmartDevice>

    /**
     * Retrofit leaves out a form field whose value is null, so callers send only the fields they
     * want to change.
     */
    @FormUrlEncoded
    @PUT("/iot/smart-devices/{id}")
    suspend fun updateDevice(
        @Path("id") id: Int,
        @Field("NAME_DEVICE") deviceName: String?,
        @Field("SIMULATION") simulation: Int?
    ): ApiResult<SmartDevice>

    @DELETE("/iot/smart-devices/{id}")
    suspend fun deleteDevice(@Path("id") id: Int): ApiResult<ResponseBody>

    @GET("/iot/mqtt-auth")
    suspend fun getMqttAuth(): ApiResult<String>
}
