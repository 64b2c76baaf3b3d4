/*
 * Performs the tariff info request for one tariff. It uses packet info for PACKET and general
 * tariff info for any other type, returning an ApiResult of some Info subtype.
 */
package net.calmelor.feature.tariffs_impl.data.repositories.impl

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.data.Info

internal class TariffInfoApiResultCall(
    private val type: TariffType,
    private val repository: TariffsChangeRepositoryImpl,
    private val tariffId: Int
) {
    /**
     * No dispatcher switch happens here; getTariffInfoFlow wraps this call in Dispatchers.IO.
     */
    suspend operator fun invoke(): ApiResult<out Info> {
        return if (type == TariffType.PACKET) {
            repository.api.getPacketInfo(tariffId)
        } else {
            repository.api.getTariffInfo(tariffId)
        }
    }
}
