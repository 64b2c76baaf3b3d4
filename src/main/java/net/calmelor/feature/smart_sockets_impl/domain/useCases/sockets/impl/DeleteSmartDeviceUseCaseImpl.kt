/*
 * Deletes a smart device by id by passing the call straight to the repository. The untyped Result
 * it gives back reaches the caller as is, with no mapping or checks here.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl

import javax.inject.Inject
import net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepository
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.DeleteSmartDeviceUseCase
import net.calmelor.library.core_common.models.Result

class DeleteSmartDeviceUseCaseImpl @Inject constructor(
    private val repository: SmartDeviceRepository
) : DeleteSmartDeviceUseCase {

    override suspend fun invoke(id: Int): Result<*> {
        return repository.deleteSmartDevice(id)
    }
}
