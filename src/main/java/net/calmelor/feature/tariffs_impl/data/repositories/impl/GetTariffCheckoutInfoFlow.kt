/*
 * Builds a cold flow that fetches checkout info for a tariff and emits exactly one Result. The
 * request runs on the IO dispatcher and picks the packet or unlimited endpoint by type.
 * TariffCheckoutResultDelegate then maps the response.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import com.calmelor.extensions.toInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.data.api.CheckoutInfo
import net.calmelor.feature.tariffs_impl.data.mappers.TariffCheckoutResultDelegate
import net.calmelor.library.core_common.models.Result

internal fun TariffsChangeRepositoryImpl.getTariffCheckoutInfoFlow(
    type: TariffType,
    tariffId: Int,
    useCredit: Boolean?
) = flow<Result<CheckoutInfo>> {
    val response = withContext(Dispatchers.IO) {
        // Only PACKET takes the packet endpoint; every other type goes to the unlimited one.
        if (type == TariffType.PACKET) {
            api.getUserPacketCheckout(tariffId)
        } else {
            // Here a null useCredit is passed on as null, unlike CheckoutApiResultCall, which
            // sends 0.
            api.getUserUnlimCheckout(tariffId, useCredit?.toInt())
        }
    }

    // The delegate maps the raw response to a Result when read
    val result: Result<CheckoutInfo> by TariffCheckoutResultDelegate(response)
    // Reading result calls the delegate's getValue, so the mapping runs in the collector's
    // context, not on IO.
    emit(result)
}
