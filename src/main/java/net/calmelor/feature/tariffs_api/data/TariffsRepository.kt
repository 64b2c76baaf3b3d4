/*
 * Declares tariff data reads; four members return Flow of Result values to collect.
 */
package net.calmelor.feature.tariffs_api.data

import kotlinx.coroutines.flow.Flow
import net.calmelor.library.core_common.models.Result

interface TariffsRepository {

    fun getActiveTariffsId(): Flow<Result<List<Tariff>>>

    fun getRecommendedTariffsId(): Flow<Result<List<Tariff>>>

    fun getServiceUnlim(): Flow<Result<List<UserServiceUnlim>>>

    fun getTariffBalanceInfo(year: String, month: String): Flow<Result<TariffBalanceInfo>>

    /**
     * Suspends and returns a bare list, with no Result wrapper.
     */
    suspend fun getGroupTariff(): List<TariffGroup>
}
