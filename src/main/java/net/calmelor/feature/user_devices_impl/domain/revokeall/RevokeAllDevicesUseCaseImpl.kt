/*
 * Revokes every device of the user by forwarding to the repository and returning its outcome to
 * the caller.
 */
package net.calmelor.feature.user_devices_impl.domain.revokeall

import javax.inject.Inject

import net.calmelor.common.data.Result
import net.calmelor.feature.user_devices_impl.data.dto.DefaultResult
import net.calmelor.feature.user_devices_impl.data.repository.UserDevicesRepository

class RevokeAllDevicesUseCaseImpl @Inject constructor(
    private val repository: UserDevicesRepository,
) : RevokeAllDevicesUseCase {
    /**
     * Still an operator through the interface, so callers can write useCase(); success or failure
     * comes back unchanged.
     */
    override suspend fun invoke(): Result<DefaultResult> {
        return repository.revokeAllDevices()
    }
}
