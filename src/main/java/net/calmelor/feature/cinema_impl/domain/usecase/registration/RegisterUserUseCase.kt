package net.calmelor.feature.cinema_impl.domain.usecase.registration

import net.calmelor.common.data.Result

/**
 * Используем для регистрации пользователя по номеру телефона
 */
interface RegisterUserUseCase {
    /**
     * With needFormatting the phone is normalised; otherwise it is sent unchanged, even if null.
     */
    suspend operator fun invoke(phone: String?, needFormatting: Boolean): Result<Unit>
}
