/*
 * Fetches checkout info for a tariff and picks the endpoint by the tariff type.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import com.calmelor.extensions.toInt
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.data.api.CheckoutInfo
import retrofit2.Response

internal suspend fun TariffsChangeRepositoryImpl.getTariffCheckoutInfoApiResult(
    type: TariffType,
    tariffId: Int,
    useCredit: Boolean?
): Response<CheckoutInfo> = when (type) {
    // Only PACKET goes to the packet endpoint, which takes no credit flag. Every other type falls
    // to the unlim call, with useCredit passed on.
    TariffType.PACKET -> api.getUserPacketCheckout(tariffId)
    else -> api.getUserUnlimCheckout(tariffId, useCredit?.toInt())
}
