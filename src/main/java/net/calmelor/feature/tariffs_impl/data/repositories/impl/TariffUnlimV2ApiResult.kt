/*
 * Fetches the UnlimAvailableTariff list through api.getUnlimNew, returning the ApiResult untouched
 * for a separate conversion step.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.tariffs_impl.data.api.UnlimAvailableTariff

private suspend fun TariffsChangeRepositoryImpl.tariffUnlimV2ApiResult(): ApiResult<List<UnlimAvailableTariff>> {
    return api.getUnlimNew()
}
