package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets

import net.calmelor.library.core_common.models.Result

/**
 * Supplies the hash needed to control sockets, wrapped in a Result.
 */
interface GetControlHashUseCase {

    /**
     * Получить хеш для управления розетками
     */
    suspend operator fun invoke(): Result<String>
}
