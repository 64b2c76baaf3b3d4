/*
 * Contract for a payment data cache: three StateFlows carry Loading or Ready states, with calls to
 * invalidate, refresh and check whether data is cached for an account.
 */
package net.calmelor.feature.pay_api.cache

import kotlinx.coroutines.flow.StateFlow

interface PayPaymentDataCacheApi {
    val paymentMethods: StateFlow<PaymentMethodsCacheState>
    val userEmails: StateFlow<UserEmailsCacheState>
    val autoPayInfo: StateFlow<AutoPayInfoCacheState>

    fun invalidatePaymentCaches()
    fun refreshPaymentData()
    fun isCachedForAccount(accountNum: String): Boolean
}
