/*
 * Declares the balance feature's public contract on top of BaseApi, which supplies the payment
 * WebView bridge and the recommended-payment use case.
 */
package net.calmelor.feature.balance_api

import net.calmelor.feature.balance_api.domain.GetRecommendedUseCase
import net.calmelor.feature.balance_api.js.PayWebViewJS
import net.calmelor.library.core_injector.BaseApi

interface BalanceFeatureApi : BaseApi {
    fun paymentWebViewJS(): PayWebViewJS
    fun recommendedUseCase(): GetRecommendedUseCase
}
