/*
 * Declares a device store: a Flow that observers collect, plus suspend calls that load devices or
 * revoke all or one, each returning a Result.
 */
package net.calmelor.feature.user_devices_impl.data.repository

import kotlinx.coroutines.flow.Flow
import net.calmelor.common.data.Result
import net.calmelor.feature.user_devices_impl.data.dto.DefaultResult
import net.calmelor.feature.user_devices_impl.data.dto.RevokedDevice
import net.calmelor.feature.user_devices_impl.data.dto.UserDevice

interface UserDevicesRepository {
    val getUserDevices: Flow<List<UserDevice>>

    /**
     * The list inside the Result may itself be null.
     */
    suspend fun loadUserDevices(): Result<List<UserDevice>?>

    suspend fun revokeAllDevices(): Result<DefaultResult>

    suspend fun revokeByDevice(body: RevokedDevice): Result<DefaultResult>
}
