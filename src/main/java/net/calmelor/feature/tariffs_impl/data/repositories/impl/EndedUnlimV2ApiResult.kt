/*
 * Ends the unlimited tariff through the V2 endpoint and leaves the raw response for the caller to
 * inspect.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import net.calmelor.feature.tariffs_impl.data.api.CheckoutInfo
import retrofit2.Response

internal suspend fun TariffsChangeRepositoryImpl.endedUnlimV2ApiResult(): Response<CheckoutInfo> =
     api.endedUnlimV2()
