/*
 * Resolves the tint colour int for a tariff type, or null when there is none.
 */
package net.calmelor.feature.tariffs_impl.data.mappers

import androidx.annotation.ColorInt
import net.calmelor.feature.tariffs_api.data.TariffType

interface TariffIconColorProvider {
    @ColorInt
    fun provide(tariffType: TariffType?): Int?
}
