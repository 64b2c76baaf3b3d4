package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets

import net.calmelor.feature.smart_sockets_impl.domain.data.SmartDevice
import net.calmelor.library.core_common.models.Result

/**
 * UseCase добавления умной розетки
 */
interface AddSmartDeviceUseCase {

    /**
     * Добавить умную розетку
     */
    suspend operator fun invoke(): Result<SmartDevice>
}
