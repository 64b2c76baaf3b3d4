/*
 * Asks BalanceNewRepository for a balance status string built from the promised-pay state, the
 * recommended payment amount and the current balance, forwarding all three in the same order.
 */
package net.calmelor.feature.balance_impl.domain.usecase.impl

import javax.inject.Inject

import net.calmelor.feature.balance_impl.data.repository.interfaces.BalanceNewRepository
import net.calmelor.feature.balance_impl.di.BalanceFeature
import net.calmelor.feature.balance_impl.domain.usecase.interfaces.GetBalanceStatusUseCase

@BalanceFeature
class GetBalanceStatusUseCaseImpl @Inject constructor(
    private val repository: BalanceNewRepository
) : GetBalanceStatusUseCase {

    /**
     * A null promisedPayState is passed on as null, and the result is null whenever the repository
     * returns null.
     */
    override suspend fun invoke(promisedPayState: String?, recommendedPay: Int, currentBalance: Double): String? {
        return repository.getStatusBalance(promisedPayState, recommendedPay, currentBalance)
    }
}
