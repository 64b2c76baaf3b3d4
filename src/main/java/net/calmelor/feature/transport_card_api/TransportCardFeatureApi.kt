/*
 * Public API of the transport card feature, exposing payment checks as a property and the yard
 * auth and hash revoking contracts through methods.
 */
package net.calmelor.feature.transport_card_api

import net.calmelor.library.core_injector.BaseApi

interface TransportCardFeatureApi : BaseApi {

    val paymentUtils: KeysPaymentUtils
    fun startYardAuth(): StartYardAuth
    fun revokeHash(): RevokeHash
}
