/*
 * Resolves the icon drawable for a tariff type, or null when there is none.
 */
package net.calmelor.feature.tariffs_impl.data.mappers

import android.graphics.drawable.Drawable
import net.calmelor.feature.tariffs_api.data.TariffType

interface TariffIconProvider {
    fun provide(tariffType: TariffType?): Drawable?
}
