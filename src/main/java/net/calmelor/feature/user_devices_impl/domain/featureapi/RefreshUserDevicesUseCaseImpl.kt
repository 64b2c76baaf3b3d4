/*
 * Adapts the feature API's refresh action to this module by starting a device reload through the
 * injected repository.
 */
package net.calmelor.feature.user_devices_impl.domain.featureapi

import javax.inject.Inject

import net.calmelor.feature.user_devices_api.interactor.RefreshUserDevicesUseCase
import net.calmelor.feature.user_devices_impl.data.repository.UserDevicesRepository

class RefreshUserDevicesUseCaseImpl @Inject constructor(
    private val repository: UserDevicesRepository,
) : RefreshUserDevicesUseCase {

    /**
     * Callers get no outcome: whatever loadUserDevices returns is dropped here, so they only
     * trigger the reload.
     */
    override suspend operator fun invoke() {
        repository.loadUserDevices()
    }

}
