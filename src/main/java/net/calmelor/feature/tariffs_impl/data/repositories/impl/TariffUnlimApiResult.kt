/*
 * Requests the AvailableTariff list through api.getUnlimAvailable and returns its ApiResult as is.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.tariffs_impl.data.api.AvailableTariff

private suspend fun TariffsChangeRepositoryImpl.tariffUnlimApiResult(): ApiResult<List<AvailableTariff>> {
    return api.getUnlimAvailable()
}
