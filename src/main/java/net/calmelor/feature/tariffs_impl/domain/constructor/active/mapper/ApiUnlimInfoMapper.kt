/*
 * Contract for turning an ApiTariff into the ApiUnlimInfo that ActiveConstructor passes to
 * TariffBuilder.
 */
package net.calmelor.feature.tariffs_impl.domain.constructor.active.mapper

import net.calmelor.feature.tariffs_impl.data.ApiTariff
import net.calmelor.feature.tariffs_impl.data.api.ApiUnlimInfo

interface ApiUnlimInfoMapper {
    fun map(apiTariff: ApiTariff): ApiUnlimInfo
}
