/*
 * Declares Retrofit suspend calls that each act on one subscription, chosen by the id path
 * segment, and wraps each response in ApiResult. The reads (recommended pay, info and check) use
 * GET, resume and cancel use PUT, and start uses POST. Recommended pay yields an Int; every other
 * call yields a Subscription.
 */
package com.calmelor.subscriptions

import com.calmelor.api.result.ApiResult
import com.calmelor.subscriptions.core.data.Subscription

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SubscriptionsApiService {

    @GET("mobile/subscriptions/{id}/pay/recommended")
    suspend fun subscriptionRecommendedPay(@Path("id") id: Int): ApiResult<Int>

    @GET("mobile/subscriptions/{id}/info")
    suspend fun subscriptionInfo(@Path("id") id: Int): ApiResult<Subscription>

    @PUT("mobile/subscriptions/{id}/resume")
    suspend fun resumeSubscription(@Path("id") id: Int): ApiResult<Subscription>

    @PUT("mobile/subscriptions/{id}/cancel")
    suspend fun subscriptionCancel(@Path("id") id: Int): ApiResult<Subscription>

    @POST("mobile/subscriptions/{id}/start")
    suspend fun subscriptionStart(@Path("id") id: Int): ApiResult<Subscription>

    @GET("mobile/subscriptions/{id}/check")
    suspend fun checkSubscription(@Path("id") id: Int): ApiResult<Subscription>

}
