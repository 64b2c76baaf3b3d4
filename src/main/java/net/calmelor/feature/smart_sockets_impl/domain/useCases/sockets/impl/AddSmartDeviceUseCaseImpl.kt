/*
 * Adds a smart device through the repository under a freshly generated name. The repository's
 * Result is returned unchanged, so success and failure handling happen there.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl

import javax.inject.Inject
import net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepository
import net.calmelor.feature.smart_sockets_impl.domain.data.SmartDevice
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.AddSmartDeviceUseCase
import net.calmelor.library.core_common.models.Result

class AddSmartDeviceUseCaseImpl @Inject constructor(
    private val smartDeviceRepository: SmartDeviceRepository
) : AddSmartDeviceUseCase {
    override suspend fun invoke(): Result<SmartDevice> {
        val deviceName = generateRandomName()

        return smartDeviceRepository.addSmartDevice(deviceName)

    }

    private fun generateRandomName(): String {
        // Picks a seven-digit number from 1000000 to 9999999 inclusive, so 4821903 gives
        // "IS-4821903". Nothing here checks whether a name is already taken.
        val code = (1000000..9999999).random()

        return "IS-$code"
    }
}
