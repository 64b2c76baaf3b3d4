/*
 * Fetches V2 info for one tariff id through the repository's api, returning the ApiResult wrapper
 * unchanged.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.tariffs_api.data.ApiTariffUnlimDto

private suspend fun TariffsChangeRepositoryImpl.tariffInfoV2ApiResult(
    tariffId: Int
): ApiResult<ApiTariffUnlimDto> {
    return api.getTariffInfoV2(tariffId)
}
