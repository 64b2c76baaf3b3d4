/*
 * Fetches balance history groups for a given Calendar by passing it straight to
 * BalanceNewRepository, adding no filtering, sorting or caching of its own.
 */
package net.calmelor.feature.balance_impl.domain.usecase.impl

import java.util.Calendar

import javax.inject.Inject

import net.calmelor.feature.balance_impl.data.BalanceHistoryGroup
import net.calmelor.feature.balance_impl.data.repository.interfaces.BalanceNewRepository
import net.calmelor.feature.balance_impl.di.BalanceFeature
import net.calmelor.feature.balance_impl.domain.usecase.interfaces.GetBalanceHistoryUseCase

@BalanceFeature
class GetBalanceHistoryUseCaseImpl @Inject constructor(
    private val repository: BalanceNewRepository
) : GetBalanceHistoryUseCase {

    /**
     * A null from the repository comes back as null, not as an empty list.
     */
    override suspend fun invoke(date: Calendar): List<BalanceHistoryGroup>? {
        return repository.getBalanceHistory(date)
    }
}
