/*
 * Declares one suspending facade over balance data: activation date, promised payment, recommended
 * payment, dated history, and a status string derived from the promised-pay state, the recommended
 * amount and the current balance.
 */
package net.calmelor.feature.balance_impl.domain

import java.util.Calendar

import net.calmelor.feature.balance_api.data.RecommendedPay
import net.calmelor.feature.balance_impl.data.BalanceHistoryGroup
import net.calmelor.feature.pay_api.data.PromisedPayInfo
import net.calmelor.library.core_common.models.Result

interface BalanceScenario {

    suspend fun getActivatedDate(): String?

    suspend fun getPromisedPay(): Result<PromisedPayInfo?>

    suspend fun getRecommendedPay(): Result<RecommendedPay>

    suspend fun getBalanceHistory(date: Calendar): List<BalanceHistoryGroup>?

    suspend fun getBalanceStatus(promisedPayState: String?, recommendedPay: Int, currentBalance: Double): String?
}
