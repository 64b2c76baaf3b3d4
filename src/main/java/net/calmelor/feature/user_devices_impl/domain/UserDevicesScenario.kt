/*
 * Declares the user-devices operations: a stream of rows ready for the list, loading the raw
 * device list, and revoking one device or all devices. Each suspend call wraps its outcome in a
 * Result.
 */
package net.calmelor.feature.user_devices_impl.domain

import kotlinx.coroutines.flow.Flow

import net.calmelor.common.data.Result
import net.calmelor.feature.user_devices_impl.data.dto.DefaultResult
import net.calmelor.feature.user_devices_impl.data.dto.UserDevice
import net.calmelor.feature.user_devices_impl.data.dto.UserDeviceUI
import net.calmelor.feature.user_devices_impl.presentation.adapter.UserDeviceItem

interface UserDevicesScenario {

    fun getUserDevicesItems(): Flow<List<UserDeviceItem>>

    suspend fun revokeByDevice(device: UserDeviceUI): Result<DefaultResult>

    suspend fun revokeAllDevices(): Result<DefaultResult>

    suspend fun loadDevices(): Result<List<UserDevice>?>
}
