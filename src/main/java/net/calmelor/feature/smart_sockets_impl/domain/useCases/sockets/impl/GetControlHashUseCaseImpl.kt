/*
 * Supplies the socket control hash by returning the repository's getMqttAuth Result directly. Any
 * failure it reports reaches the caller unchanged.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl

import javax.inject.Inject
import net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepository
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.GetControlHashUseCase
import net.calmelor.library.core_common.models.Result

class GetControlHashUseCaseImpl @Inject constructor(
    private val repository: SmartDeviceRepository
) : GetControlHashUseCase {

    override suspend fun invoke(): Result<String> {
        return repository.getMqttAuth()
    }
}
