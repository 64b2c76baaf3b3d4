/*
 * Declares a suspending use case that loads grouped balance history for a given calendar date, or
 * null.
 */
package net.calmelor.feature.balance_impl.domain.usecase.interfaces

import java.util.Calendar

import net.calmelor.feature.balance_impl.data.BalanceHistoryGroup

interface GetBalanceHistoryUseCase{

    suspend operator fun invoke(date: Calendar): List<BalanceHistoryGroup>?
}
