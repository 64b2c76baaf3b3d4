package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets

import net.calmelor.library.core_common.models.Result

/**
 * UseCase регистрации умной розетки
 */
interface RegisterSocketUseCase {

    /**
     * Зарегистрировать умную розетку
     */
    suspend operator fun invoke(
        ssid: String,
        password: String,
        activeCode: String
    ): Result<*>
}
