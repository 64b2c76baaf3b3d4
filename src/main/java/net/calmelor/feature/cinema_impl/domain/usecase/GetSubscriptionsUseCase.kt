package net.calmelor.feature.cinema_impl.domain.usecase

import kotlinx.coroutines.flow.Flow

import net.calmelor.common.data.Result
import net.calmelor.common.domain.UseCaseNotSuspended
import net.calmelor.feature.cinema_impl.data.dto.Subscription

/**
 * Получаем возможные подписки
 */
interface GetSubscriptionsUseCase :
    UseCaseNotSuspended<Unit, Flow<Result<List<Subscription>>>>
