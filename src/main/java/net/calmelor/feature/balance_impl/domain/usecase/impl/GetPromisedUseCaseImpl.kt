/*
 * Supplies promised-payment info by returning the repository's Result directly, so success and
 * failure both reach the caller unchanged.
 */
package net.calmelor.feature.balance_impl.domain.usecase.impl

import javax.inject.Inject

import net.calmelor.feature.balance_impl.data.repository.interfaces.BalanceNewRepository
import net.calmelor.feature.balance_impl.di.BalanceFeature
import net.calmelor.feature.balance_impl.domain.usecase.interfaces.GetPromisedPayUseCase
import net.calmelor.feature.pay_api.data.PromisedPayInfo
import net.calmelor.library.core_common.models.Result

@BalanceFeature
class GetPromisedUseCaseImpl @Inject constructor(
    private val repository: BalanceNewRepository
) : GetPromisedPayUseCase {

    /**
     * No retry or mapping happens here; errors surface exactly as the repository produced them.
     */
    override suspend fun invoke(): Result<PromisedPayInfo> {
        return repository.getPromisedPay()
    }
}
