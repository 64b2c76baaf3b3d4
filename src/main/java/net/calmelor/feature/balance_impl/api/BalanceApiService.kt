/*
 * Declares Retrofit GET endpoints for balance data. Each is a suspend function that returns its
 * body inside an ApiResult. Because every path starts with a slash, Retrofit resolves it from the
 * host root and drops any path part of the base URL.
 */
package net.calmelor.feature.balance_impl.api

import com.calmelor.api.result.ApiResult

import net.calmelor.feature.balance_api.data.Balance
import net.calmelor.feature.balance_api.data.RecommendedPay
import net.calmelor.feature.balance_impl.data.BalanceHistory
import net.calmelor.feature.balance_impl.data.BalanceMonth
import net.calmelor.feature.pay_api.data.PromisedPayInfo

import retrofit2.http.GET
import retrofit2.http.Query

interface BalanceApiService {
    @GET("/user/balance")
    suspend fun getBalance(): ApiResult<Balance>

    @GET("/user/pay/promised")
    suspend fun getPromisedPay(): ApiResult<PromisedPayInfo>

    /**
     * The year and month go out as separate query parameters, so their format is whatever the
     * caller passes.
     */
    @GET("/user/balance/month")
    suspend fun getBalanceDate(
        @Query("year") year: String,
        @Query("month") month: String
    ): ApiResult<BalanceMonth>

    /**
     * beginDate is the only query parameter, and the server returns the whole history as a list.
     */
    @GET("/user/balance/history")
    suspend fun getBalanceHistory(@Query("beginDate") date: String):
            ApiResult<List<BalanceHistory>>

    @GET("/user/balance/recommended")
    suspend fun getRecommendedPay(): ApiResult<RecommendedPay>
}
