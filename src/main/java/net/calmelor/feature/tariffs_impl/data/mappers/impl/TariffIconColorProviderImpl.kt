/*
 * Maps a tariff type to a colour int through the shared UI colour resources. A null type returns
 * null without touching resources. Otherwise a colour resource is picked by type and resolved
 * through the resource provider.
 */
package net.calmelor.feature.tariffs_impl.data.mappers.impl

import androidx.annotation.ColorInt
import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.data.mappers.TariffIconColorProvider

class TariffIconColorProviderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : TariffIconColorProvider {

    @ColorInt
    override fun provide(tariffType: TariffType?): Int? {
        // A null type short-circuits, so a null result means no type, not a missing colour.
        tariffType ?: return null
        // KTV, EMPTY, STORAGE_VIDEO, GPON_ONU and any unlisted type share colorPrimary. UNLIM and
        // VIDEOMONITOR share colorAccent, while DRWEB, MOBILE and PACKET each have their own
        // colour.
        val resId = when (tariffType) {
            TariffType.DRWEB -> R.color.green_add_3
            TariffType.KTV -> R.color.colorPrimary
            TariffType.UNLIM -> R.color.colorAccent
            TariffType.EMPTY -> R.color.colorPrimary
            TariffType.MOBILE -> R.color.red_shade_1
            TariffType.STORAGE_VIDEO -> R.color.colorPrimary
            TariffType.GPON_ONU -> R.color.colorPrimary
            TariffType.VIDEOMONITOR -> R.color.colorAccent
            TariffType.PACKET -> R.color.Grey_500
            else -> R.color.colorPrimary
        }
        return resourceProvider.color(resId)
    }
}
