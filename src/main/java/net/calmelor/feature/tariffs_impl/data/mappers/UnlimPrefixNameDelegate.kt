/*
 * Property delegate that builds a tariff's display name by inserting tariff.name into a prefix
 * string resource chosen by the tariff's type.
 */
package net.calmelor.feature.tariffs_impl.data.mappers

import kotlin.reflect.KProperty
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_api.data.Tariff
import net.calmelor.feature.tariffs_api.data.TariffType

internal class UnlimPrefixNameDelegate(
    private val resourceProvider: ResourceProvider.Extension,
    private val tariff: Tariff
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): String {
        // DOMOFON and UNLIM each get their own prefix, and every other type, including null, uses
        // the default prefix. The result is re-read from resources on each property access.
        return resourceProvider.string(
            when (tariff.type) {
                TariffType.DOMOFON -> R.string.prefix_tariff_intercom
                TariffType.UNLIM -> R.string.prefix_tariff_unlim
                else -> R.string.prefix_tariff_default
            }, tariff.name
        )
    }
}
