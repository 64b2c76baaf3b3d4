/*
 * Declares the suspend operations for balance data. These cover the current balance, its history
 * for a Calendar date, a status string built from promised-pay state, recommended payment and
 * current balance, and recommended and promised pay info.
 */
package net.calmelor.feature.balance_impl.data.repository.interfaces

import java.util.Calendar

import net.calmelor.feature.balance_api.data.Balance
import net.calmelor.feature.balance_api.data.RecommendedPay
import net.calmelor.feature.balance_impl.data.BalanceHistoryGroup
import net.calmelor.feature.pay_api.data.PromisedPayInfo
import net.calmelor.library.core_common.models.Result

interface BalanceNewRepository {

    suspend fun getBalance(): Result<Balance>
    /**
     * Returns a nullable list rather than a Result, so callers handle a missing history apart from
     * the Result-wrapped calls.
     */
    suspend fun getBalanceHistory(date: Calendar): List<BalanceHistoryGroup>?
    suspend fun getStatusBalance(
        promisedPayState: String?,
        recommendedPay: Int,
        currentBalance: Double
    ): String
    suspend fun fetchBalance(): Result<Balance>
    suspend fun getRecommendedPay(): Result<RecommendedPay>
    suspend fun getPromisedPay(): Result<PromisedPayInfo>
}
