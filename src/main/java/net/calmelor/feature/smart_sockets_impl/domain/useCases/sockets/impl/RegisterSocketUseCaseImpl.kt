/*
 * Registers a socket by giving the repository the activation code, the ssid as name and the
 * password as pass.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl

import javax.inject.Inject
import net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepository
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.RegisterSocketUseCase
import net.calmelor.library.core_common.models.Result

class RegisterSocketUseCaseImpl @Inject constructor(
    private val smartDeviceRepository: SmartDeviceRepository
) : RegisterSocketUseCase {
    override suspend fun invoke(
        ssid: String,
        password: String,
        activeCode: String
    ): Result<*> {
        // The repository call's return value is not read. If the call returns normally, this
        // always reports Success("ok"), and an exception thrown by it propagates to the caller.
        smartDeviceRepository.registerSocket(
            activeCode=activeCode,
            name=ssid,
            pass=password
        )

        return Result.Success("ok")
    }
}
