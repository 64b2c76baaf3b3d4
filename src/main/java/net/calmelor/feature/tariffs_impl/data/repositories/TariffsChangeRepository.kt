/*
 * Declares the data-layer contract for changing tariffs, where every method returns a Flow of
 * Result wrapping tariff data or CheckoutInfo, and the V2 info lookups yield TariffUnlim instead
 * of Tariff.
 */
package net.calmelor.feature.tariffs_impl.data.repositories

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.tariffs_api.data.Tariff
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_api.data.TariffUnlim
import net.calmelor.feature.tariffs_impl.data.api.CheckoutInfo
import net.calmelor.library.core_common.models.Result

interface TariffsChangeRepository {

    fun getTariffInfo(tariffId: Int, type: TariffType): Flow<Result<Tariff>>

    fun getTariffUnlim(): Flow<Result<List<Tariff>>>

    fun endedUnlim(): Flow<Result<CheckoutInfo>>

    fun getTariffInfoV2(tariffId: Int, type: TariffType): Flow<Result<TariffUnlim>>

    fun getTariffUnlimV2(): Flow<Result<List<TariffUnlim>>>

    /**
     * The useCredit parameter is nullable and defaults to null, so callers may omit it.
     */
    fun getTariffCheckoutInfo(
        tariffId: Int,
        type: TariffType,
        useCredit: Boolean? = null
    ): Flow<Result<CheckoutInfo>>

    /**
     * Unlike getTariffCheckoutInfo, this takes no TariffType.
     */
    fun getTariffCheckoutInfoV2(
        tariffId: Int,
        useCredit: Boolean? = null,
    ): Flow<Result<CheckoutInfo>>

    fun switchTariff(
        tariffId: Int,
        useCredit: Boolean
    ): Flow<Result<CheckoutInfo>>

    fun endedUnlimV2(): Flow<Result<CheckoutInfo>>

    /**
     * Both nullable parameters lack defaults, so callers must pass them, even when null.
     */
    fun beginUnlimV2(tariffId: Int, useCredit: Boolean?, beginDate: String?): Flow<Result<CheckoutInfo>>
}
