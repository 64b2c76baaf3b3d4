package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets

import net.calmelor.feature.smart_sockets_impl.domain.data.SmartDevice
import net.calmelor.library.core_common.models.Result

/**
 * UseCase изменения умной розетки
 */
interface EditSmartDeviceUseCase {

    /**
     * Изменить умную розетку
     */
    suspend operator fun invoke(
        id: Int,
        name: String?,
        simulation: Int?
    ): Result<SmartDevice>
}
