/*
 * Implements BalanceScenario by handing each call, with its arguments, straight to one injected
 * use case, so callers depend on a single object while each operation stays separately
 * replaceable. No state is kept between calls and no call order is required. Nulls, values and
 * Result failures pass back exactly as the use cases return them. The five use cases arrive
 * through the constructor from the injection graph.
 */
package net.calmelor.feature.balance_impl.domain

import java.util.Calendar

import javax.inject.Inject

import net.calmelor.feature.balance_api.data.RecommendedPay
import net.calmelor.feature.balance_api.domain.GetRecommendedUseCase
import net.calmelor.feature.balance_impl.data.BalanceHistoryGroup
import net.calmelor.feature.balance_impl.di.BalanceFeature
import net.calmelor.feature.balance_impl.domain.usecase.interfaces.GetActivatedDateUseCase
import net.calmelor.feature.balance_impl.domain.usecase.interfaces.GetBalanceHistoryUseCase
import net.calmelor.feature.balance_impl.domain.usecase.interfaces.GetBalanceStatusUseCase
import net.calmelor.feature.balance_impl.domain.usecase.interfaces.GetPromisedPayUseCase
import net.calmelor.feature.pay_api.data.PromisedPayInfo
import net.calmelor.library.core_common.models.Result

@BalanceFeature
class BalanceScenarioImpl @Inject constructor(
    private val getActivatedDateUseCase: GetActivatedDateUseCase,
    private val getPromisedPayUseCase: GetPromisedPayUseCase,
    private val getRecommendedUseCase: GetRecommendedUseCase,
    private val getBalanceHistoryUseCase: GetBalanceHistoryUseCase,
    private val getBalanceStatusUseCase: GetBalanceStatusUseCase
) : BalanceScenario {

    override suspend fun getActivatedDate(): String? {
        return getActivatedDateUseCase.invoke()
    }

    override suspend fun getPromisedPay(): Result<PromisedPayInfo?> {
        return getPromisedPayUseCase.invoke()
    }

    /**
     * GetRecommendedUseCase is imported from the balance_api package rather than balance_impl,
     * unlike the other four use cases.
     */
    override suspend fun getRecommendedPay(): Result<RecommendedPay> {
        return getRecommendedUseCase.invoke()
    }

    override suspend fun getBalanceHistory(date: Calendar): List<BalanceHistoryGroup>? {
        return getBalanceHistoryUseCase.invoke(date)
    }

    /**
     * The three arguments keep their order; the shown status use case implementation passes them
     * on to the repository's getStatusBalance.
     */
    override suspend fun getBalanceStatus(promisedPayState: String?, recommendedPay: Int, currentBalance: Double): String? {
        return getBalanceStatusUseCase.invoke(promisedPayState, recommendedPay, currentBalance)
    }
}
