/*
 * Edits a smart device by forwarding the id, name and simulation values unchanged to the
 * repository and returning its Result.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl

import javax.inject.Inject
import net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepository
import net.calmelor.feature.smart_sockets_impl.domain.data.SmartDevice
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.EditSmartDeviceUseCase
import net.calmelor.library.core_common.models.Result

class EditSmartDeviceUseCaseImpl @Inject constructor(
    private val repository: SmartDeviceRepository
) : EditSmartDeviceUseCase {

    /**
     * A null name or simulation is passed on as null. How null is treated is decided by the
     * repository, not here.
     */
    override suspend fun invoke(id: Int, name: String?, simulation: Int?): Result<SmartDevice> {
        return repository.editSmartDevice(id, name, simulation)
    }
}
