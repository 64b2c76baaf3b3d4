/*
 * Revokes a single device by handing the caller's RevokedDevice to the repository and returning
 * the repository's Result.
 */
package net.calmelor.feature.user_devices_impl.domain.revokebydevice

import javax.inject.Inject

import net.calmelor.common.data.Result
import net.calmelor.feature.user_devices_impl.data.dto.DefaultResult
import net.calmelor.feature.user_devices_impl.data.dto.RevokedDevice
import net.calmelor.feature.user_devices_impl.data.repository.UserDevicesRepository

class RevokeByDeviceUseCaseImpl @Inject constructor(
    private val repository: UserDevicesRepository,
) : RevokeByDeviceUseCase {
    /**
     * The body is passed on as is, with no checks here; any rejection shows up only in the
     * returned Result.
     */
    override suspend fun invoke(body: RevokedDevice): Result<DefaultResult> {
        return repository.revokeByDevice(body)
    }
}
