/*
 * Declares a stream of Boolean values that tells whether the balance refill alert should show.
 */
package net.calmelor.feature.yard_impl.domain.usecase.balance_refill

import kotlinx.coroutines.flow.Flow

interface BalanceRefillAlertRequiredUseCase {
    operator fun invoke(): Flow<Boolean>
}
