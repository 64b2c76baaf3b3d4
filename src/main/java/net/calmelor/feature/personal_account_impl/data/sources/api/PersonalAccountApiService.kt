/*
 * Declares the Retrofit calls for the personal account: balance and its history, tariff info and
 * list, checking and using the promised payment, and payment methods for a number. Every call is a
 * suspend function. All but getTariffList wrap the payload in ApiResult, so only that call hands
 * back the bare response. Paths start with a slash, so Retrofit resolves them from the root of the
 * base URL's host and drops any path the base URL has.
 */
package net.calmelor.feature.personal_account_impl.data.sources.api

import com.calmelor.api.result.ApiResult

import net.calmelor.feature.personal_account_api.data.balance.data.Balance
import net.calmelor.feature.personal_account_api.data.balance.data.Pay
import net.calmelor.feature.personal_account_impl.data.responses.BalanceHistory
import net.calmelor.feature.personal_account_impl.data.responses.NumberBody
import net.calmelor.feature.personal_account_impl.data.responses.PaymentMethodsResponse
import net.calmelor.feature.personal_account_impl.data.responses.PromisedPayResponse
import net.calmelor.feature.personal_account_impl.data.responses.ServiceInfoResponse
import net.calmelor.feature.personal_account_impl.data.responses.ServiceManagementResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The balance, balance history and promised payment calls send an Accept header asking for version
 * v2. The tariff calls and paymentMethods send no such header.
 */
interface PersonalAccountApiService {

    /**
     * Получить текущий баланс
     */
    @Headers("Accept: application/json; version=v2")
    @GET("/user/balance")
    suspend fun getBalance(): ApiResult<Balance>

    /**
     * Получить информацию по тарифу
     */
    @GET("/mobile/tariff")
    suspend fun getTariffInfo(
        @Query("id") tariffId: Int,
        @Query("type") serviceType: String
    ): ApiResult<ServiceInfoResponse>

    /**
     * Получить список доступных услуг
     */
    @GET("/mobile/tariff/list")
    suspend fun getTariffList(): ServiceManagementResponse

    /**
     * Запрос истории баланса
     */
    @GET("/user/balance/history")
    @Headers("Accept: application/json; version=v2")
    suspend fun getBalanceInfo(
        @Query("beginDate") beginDate: String
    ): ApiResult<BalanceHistory>

    /**
     * Использовать обещанный платеж
     */
    @Headers("Accept: application/json; version=v2")
    @POST("/user/pay/promised")
    suspend fun usePromisedPay(): ApiResult<PromisedPayResponse>

    /**
     * Запрос доступности обещанного платежа
     */
    @GET("/user/pay/promised")
    @Headers("Accept: application/json; version=v2")
    suspend fun getPromisedPay(): ApiResult<Pay>

    /**
     * Sends NumberBody as the POST body, serialized by the configured converter, and returns the
     * payment methods for that number. It has no versioned Accept header.
     */
    @POST("/mobile/payment/methods")
    suspend fun paymentMethods(
        @Body numberBody: NumberBody
    ): ApiResult<PaymentMethodsResponse>
}
