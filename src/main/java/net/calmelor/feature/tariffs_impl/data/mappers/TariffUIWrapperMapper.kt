/*
 * Contract for building list-item UI models from tariff data for a given view type.
 */
package net.calmelor.feature.tariffs_impl.data.mappers

import net.calmelor.feature.tariffs_api.data.Tariff
import net.calmelor.feature.tariffs_api.data.TariffUnlim
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffViewType
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.adapter.item.TariffUi

interface TariffUIWrapperMapper {
    suspend fun map(tariff: Tariff, viewType: TariffViewType): TariffUIWrapper
    /**
     * Variant for unlimited tariffs that produces the adapter item model TariffUi instead of a
     * TariffUIWrapper.
     */
    suspend fun mapV2(tariff: TariffUnlim, viewType: TariffViewType): TariffUi
}
