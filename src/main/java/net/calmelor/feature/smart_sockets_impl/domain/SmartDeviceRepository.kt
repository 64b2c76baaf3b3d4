/*
 * Defines the contract for smart devices. It keeps a shared, observable device list and offers
 * suspend calls that load, add, register, delete, edit and update the status of devices.
 */
package net.calmelor.feature.smart_sockets_impl.domain

import kotlinx.coroutines.flow.MutableStateFlow

import net.calmelor.feature.smart_sockets_impl.domain.data.SmartDevice
import net.calmelor.feature.smart_sockets_impl.domain.data.SmartDeviceStatus
import net.calmelor.library.core_common.models.Result

import okhttp3.ResponseBody

interface SmartDeviceRepository {

    /**
     * Null before the first load. The list inside a Result may also be null.
     */
    val smartDeviceList: MutableStateFlow<Result<List<SmartDevice>?>?>

    suspend fun getMqttAuth(): Result<String>

    suspend fun updateSmartDeviceList()

    suspend fun addSmartDevice(name: String): Result<SmartDevice>

    /**
     * Unlike its neighbours, this returns the raw response body, not one wrapped in a Result.
     */
    suspend fun registerSocket(name: String, pass: String, activeCode: String): ResponseBody

    suspend fun deleteSmartDevice(id: Int): Result<ResponseBody>

    suspend fun editSmartDevice(id: Int, name: String?,  simulation: Int?): Result<SmartDevice>

    /**
     * Changes only the cached list in smartDeviceList and sends no request.
     */
    suspend fun updateDeviceStatus(deviceId: String, status: SmartDeviceStatus)
}
