/*
 * Implements GetRecommendedUseCase by returning BalanceNewRepository's recommended-payment Result
 * directly, with no mapping or caching.
 */
package net.calmelor.feature.balance_impl.domain.usecase.impl

import javax.inject.Inject

import net.calmelor.feature.balance_api.data.RecommendedPay
import net.calmelor.feature.balance_api.domain.GetRecommendedUseCase
import net.calmelor.feature.balance_impl.data.repository.interfaces.BalanceNewRepository
import net.calmelor.feature.balance_impl.di.BalanceFeature
import net.calmelor.library.core_common.models.Result

@BalanceFeature
class GetRecommendedUseCaseImpl @Inject constructor(
    private val repository: BalanceNewRepository
) : GetRecommendedUseCase {

    /**
     * Each call goes to the repository anew, so any caching is up to the repository.
     */
    override suspend fun invoke(): Result<RecommendedPay> {
        return repository.getRecommendedPay()
    }
}
