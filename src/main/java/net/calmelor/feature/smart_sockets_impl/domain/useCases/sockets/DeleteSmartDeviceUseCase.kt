package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets

import net.calmelor.library.core_common.models.Result

/**
 * UseCase удаления умной розетки
 */
interface DeleteSmartDeviceUseCase {

    /**
     * Удалить умную розетку
     * @param id - идентификатор устройства
     */
    suspend operator fun invoke(id: Int): Result<*>
}
