/*
 * Fetches the user's devices on demand by forwarding to the repository's load and returning its
 * outcome.
 */
package net.calmelor.feature.user_devices_impl.domain.loaduserdevices

import javax.inject.Inject

import net.calmelor.common.data.Result
import net.calmelor.feature.user_devices_impl.data.dto.UserDevice
import net.calmelor.feature.user_devices_impl.data.repository.UserDevicesRepository

class LoadUserDevicesUseCaseImpl @Inject constructor(
    private val repository: UserDevicesRepository,
) : LoadUserDevicesUseCase {

    /**
     * Unlike the refresh use case, this passes the repository's Result back unchanged.
     */
    override suspend operator fun invoke(): Result<List<UserDevice>?> = repository.loadUserDevices()

}
