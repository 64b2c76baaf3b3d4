/*
 * Implements the repository on top of two API services, turning raw responses into Result values
 * through ResultMapper. Only updateSmartDeviceList and updateDeviceStatus write to
 * smartDeviceList. The other calls just return their mapped result, so callers refresh the list
 * themselves when needed.
 */
package net.calmelor.feature.smart_sockets_impl.domain

import kotlinx.coroutines.flow.MutableStateFlow

import net.calmelor.feature.smart_sockets_impl.api.SmartDevicesApiService
import net.calmelor.feature.smart_sockets_impl.api.SmartSocketApiService
import net.calmelor.feature.smart_sockets_impl.di.SmartSocketsFeature
import net.calmelor.feature.smart_sockets_impl.domain.data.SmartDevice
import net.calmelor.feature.smart_sockets_impl.domain.data.SmartDeviceStatus
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result

import okhttp3.ResponseBody

import javax.inject.Inject

@SmartSocketsFeature
internal class SmartDeviceRepositoryImpl @Inject constructor(
    private val smartDevicesApiService: SmartDevicesApiService,
    private val smartSocketApiService: SmartSocketApiService,
    private val resultMapper: ResultMapper,
) : SmartDeviceRepository {

    /**
     * Stays null until updateSmartDeviceList has run once.
     */
    override val smartDeviceList = MutableStateFlow<Result<List<SmartDevice>?>?>(null)

    override suspend fun getMqttAuth(): Result<String> {
        return resultMapper.map(smartDevicesApiService.getMqttAuth())
    }

    /**
     * Emits whatever the mapper returns. A failed reload therefore replaces a loaded list, and
     * status updates are ignored until a later load succeeds.
     */
    override suspend fun updateSmartDeviceList() {
        val result = smartDevicesApiService.getDevices()
        smartDeviceList.emit(resultMapper.map(result))
    }

    override suspend fun addSmartDevice(name: String): Result<SmartDevice> {
        val result = smartDevicesApiService.addDevice(name)
        return resultMapper.map(result)
    }

    /**
     * Uses the separate socket service and skips the mapper.
     */
    override suspend fun registerSocket(name: String, pass: String, activeCode: String): ResponseBody {
        return smartSocketApiService.register(name, pass, activeCode)
    }

    override suspend fun deleteSmartDevice(id: Int): Result<ResponseBody> {
        return resultMapper.map(smartDevicesApiService.deleteDevice(id))
    }

    override suspend fun editSmartDevice(id: Int, name: String?, simulation: Int?): Result<SmartDevice> {
        return resultMapper.map(smartDevicesApiService.updateDevice(id, name, simulation))
    }

    override suspend fun updateDeviceStatus(deviceId: String, status: SmartDeviceStatus) {
        // Before any load the value is null, so the call returns without emitting.
        val prev = smartDeviceList.value ?: return
        // Only a loaded list is updated; failures and missing connection leave the state as is
        when (prev) {
            is Result.Failure -> return
            is Result.NoInternet -> return
            is Result.Success -> smartDeviceList.emit(Result.Success(prev.value?.map {
                // Matching is by the deviceId string, so every device with that id is updated. If
                // no device matches, the same list content is emitted again.
                if (it.deviceId == deviceId)
                    // Keeps only the power part of the given status, and copy leaves the device's
                    // other fields unchanged.
                    it.copy(status = status.power)
                else
                    it
            }))
        }
    }
}
