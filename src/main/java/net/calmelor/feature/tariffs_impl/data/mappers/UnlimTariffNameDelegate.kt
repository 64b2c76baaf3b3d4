/*
 * Property delegate that builds a TariffUnlim's display name by inserting its name into a prefix
 * string resource chosen by its type.
 */
package net.calmelor.feature.tariffs_impl.data.mappers

import kotlin.reflect.KProperty
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_api.data.TariffUnlim

internal class UnlimTariffNameDelegate(
    private val resourceProvider: ResourceProvider.Extension,
    private val tariff: TariffUnlim
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): String {
        // The type selection matches UnlimPrefixNameDelegate: DOMOFON and UNLIM have their own
        // prefixes, and any other type falls to the default prefix.
        return resourceProvider.string(
            when (tariff.type) {
                TariffType.DOMOFON -> R.string.prefix_tariff_intercom
                TariffType.UNLIM -> R.string.prefix_tariff_unlim
                else -> R.string.prefix_tariff_default
            }, tariff.name
        )
    }
}
