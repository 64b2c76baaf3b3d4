package net.calmelor.feature.balance_impl.domain

import java.util.Calendar

import net.calmelor.feature.balance_api.data.RecommendedPay
import net.calmelor.feature.balance_impl.data.BalanceHistoryGroup
import net.calmelor.feature.pay_api.data.PromisedPayInfo
import net.calmelor.library.core_common.models.Result

/**
 * Single entry point for balance data used by this feature.
 */
interface BalanceScenario {

    suspend fun getActivatedDate(): String?

    suspend fun getPromisedPay(): Result<PromisedPayInfo>

    suspend fun getRecommendedPay(): Result<RecommendedPay>

    /**
     * The return type is non-null, so missing history must come back as an empty list rather than
     * null.
     */
    suspend fun getBalanceHistory(date: Calendar): List<BalanceHistoryGroup>

    suspend fun getBalanceStatus(promisedPayState: String, recommendedPay: Int, currentBalance: Double): String
}
