/*
 * Asks the repository to refresh its smart device list. It returns nothing itself, so callers see
 * the outcome only through what the repository exposes.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl

import javax.inject.Inject
import net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepository
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.UpdateSmartDevicesListUseCase

class UpdateSmartDevicesListUseCaseImpl @Inject constructor(
    private val repository: SmartDeviceRepository
) : UpdateSmartDevicesListUseCase {
    override suspend fun invoke() {
        repository.updateSmartDeviceList()
    }
}
