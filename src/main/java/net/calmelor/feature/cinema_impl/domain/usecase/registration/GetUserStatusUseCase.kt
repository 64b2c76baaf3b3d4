package net.calmelor.feature.cinema_impl.domain.usecase.registration

import kotlinx.coroutines.flow.Flow

import net.calmelor.common.data.Result
import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.feature.cinema_impl.data.dto.UserStatus

/**
 * Используем для получения информации о статусе абонента
 */
interface GetUserStatusUseCase :
    UseCaseNotSuspended<Unit, Flow<Result<UserStatus>>>
