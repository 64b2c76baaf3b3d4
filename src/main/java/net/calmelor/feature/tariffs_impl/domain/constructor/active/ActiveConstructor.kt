/*
 * Turns an ApiTariff into a Tariff for active tariffs. The injected mapper first converts it to
 * ApiUnlimInfo, which is then handed to TariffBuilder along with the tariff type and the resource
 * provider.
 */
package net.calmelor.feature.tariffs_impl.domain.constructor.active

import javax.inject.Inject
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_api.data.Tariff
import net.calmelor.feature.tariffs_impl.data.ApiTariff
import net.calmelor.feature.tariffs_impl.domain.constructor.TariffBuilder
import net.calmelor.feature.tariffs_impl.domain.constructor.active.mapper.ApiUnlimInfoMapper

/**
 * Конструктор представления активных тарифов [Tariff]
 */
class ActiveConstructor @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
    private val unlimInfoMapper: ApiUnlimInfoMapper
) {

    /**
     * Сборка сущности
     */
    fun build(apiTariff: ApiTariff): Tariff {
        val apiUnlimInfo = unlimInfoMapper.map(apiTariff)

        // No name, cost or resId is set here, so those come from the mapped info. The short
        // description is info's unless the type is PACKET or a DOMOFON without a connect date.
        return TariffBuilder.build {
            type = apiTariff.type
            info = apiUnlimInfo
            resourceProvider = this@ActiveConstructor.resourceProvider
        }
    }
}
