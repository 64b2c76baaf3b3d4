/*
 * Builds a CheckoutTariffBody from the tariff id and credit flag and posts it through the
 * repository's api, returning the raw Retrofit Response.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import com.calmelor.extensions.toInt
import net.calmelor.feature.tariffs_impl.data.api.CheckoutInfo
import net.calmelor.feature.tariffs_impl.data.api.CheckoutTariffBody
import retrofit2.Response

private suspend fun TariffsChangeRepositoryImpl.switchTariffApiResult(
    tariffId: Int,
    useCredit: Boolean
): Response<CheckoutInfo> {
    // The credit flag is sent as an Int through toInt, not as a Boolean.
    val body = CheckoutTariffBody(
        tariffId,
        useCredit.toInt()
    )
    return api.switchTariff(body)
}
