/*
 * Maps a tariff type to an icon drawable from this feature's resources. A null type returns null
 * before any lookup. Otherwise a drawable resource is chosen per type and resolved through the
 * resource provider.
 */
package net.calmelor.feature.tariffs_impl.data.mappers.impl

import android.graphics.drawable.Drawable
import javax.inject.Inject
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.data.mappers.TariffIconProvider

class TariffIconProviderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : TariffIconProvider {

    override fun provide(tariffType: TariffType?): Drawable? {
        // Returning null here keeps a missing type distinct from the fallback icon.
        tariffType ?: return null
        // Each listed type has its own icon except DRWEB, which shares ic_tariff_base with every
        // unlisted type. Adding a new TariffType without a branch therefore silently shows that
        // base icon.
        val resId = when (tariffType) {
            TariffType.KTV -> R.drawable.ic_tariff_tv
            TariffType.UNLIM -> R.drawable.ic_tariff_computer
            TariffType.DRWEB -> R.drawable.ic_tariff_base
            TariffType.EMPTY -> R.drawable.ic_tariff_watch
            TariffType.MOBILE -> R.drawable.ic_tariff_mobile_internet
            TariffType.STORAGE_VIDEO -> R.drawable.ic_tariff_archive
            TariffType.GPON_ONU -> R.drawable.ic_tariff_pon
            TariffType.VIDEOMONITOR -> R.drawable.ic_tariff_video
            TariffType.PACKET -> R.drawable.ic_tariff_bag
            else -> R.drawable.ic_tariff_base
        }
        return resourceProvider.drawable(resId)
    }
}
