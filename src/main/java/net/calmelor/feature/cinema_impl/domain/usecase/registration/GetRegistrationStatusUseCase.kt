package net.calmelor.feature.cinema_impl.domain.usecase.registration

import net.calmelor.common.data.Result
import net.calmelor.feature.cinema_impl.domain.models.RegistrationStatusModel

/**
 * Используем для получения информации о статусе регистрации абонента
 */
interface GetRegistrationStatusUseCase {
    /**
     * One-shot suspending call, unlike the flow-based GetRegistrationTaskUseCase.
     */
    suspend operator fun invoke(): Result<RegistrationStatusModel>
}
