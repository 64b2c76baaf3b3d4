/*
 * Serves the device stream by handing out the repository's flow, so every read of devices goes
 * through that one source.
 */
package net.calmelor.feature.user_devices_impl.domain.getuserdevices

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.user_devices_impl.data.dto.UserDevice
import net.calmelor.feature.user_devices_impl.data.repository.UserDevicesRepository

class GetUserDevicesUseCaseImpl @Inject constructor(
    private val repository: UserDevicesRepository,
) : GetUserDevicesUseCase {
    override fun invoke(): Flow<List<UserDevice>> {
        // Nothing is loaded here; the repository alone decides what the flow emits and when.
        return repository.getUserDevices
    }
}
