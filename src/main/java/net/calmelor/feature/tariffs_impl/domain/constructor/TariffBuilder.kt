/*
 * Assembles a Tariff from optional pieces. A DSL block sets the Builder's nullable fields, then
 * build() fills each Tariff property from an explicit field first, then from info, then from an
 * empty string or a random id. The short description is chosen by type, connect date and resId,
 * and its text is read through the resource provider when one is set.
 */
package net.calmelor.feature.tariffs_impl.domain.constructor

import androidx.annotation.StringRes
import kotlin.random.Random
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_api.data.Tariff
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.data.Info

/**
 * Билдер для тарифов [Tariff]
 */
class TariffBuilder {

    /**
     * Every field is optional. An unset name or cost falls back to info, so a caller may pass only
     * info and type.
     */
    data class Builder(
        var info: Info? = null,
        var resourceProvider: ResourceProvider.Extension? = null,
        var type: TariffType? = null,
        var cost: String? = null,
        var name: String? = null,
        @StringRes
        var resId: Int? = null
    ) {

        /**
         * Сборка сущности
         */
        fun build(): Tariff = Tariff(
            id = info?.id ?: Random.nextInt(),
            name = name ?: info?.name ?: "",
            type = type,
            longDescription = info?.description ?: "",
            shortDescription = getShortInfo(),
            connectDate = info?.connectDate ?: "",
            speedDescription = info?.speedDescription,
            cost = cost ?: info?.cost ?: "",
            speed = info?.speedMax
        )

        /**
         * Branch order decides priority. A PACKET tariff gets an empty text even when resId is
         * set, and a set resId with no resource provider falls back to info's short description.
         */
        private fun getShortInfo(): String =
            when {
                type === TariffType.PACKET -> ""
                type == TariffType.DOMOFON && info?.connectDate.isNullOrEmpty() -> resourceProvider?.string(R.string.default_domofon_description)
                    ?: ""
                resId != null -> resourceProvider?.string(resId!!) ?: info?.shortDescription ?: ""
                info != null -> info?.shortDescription ?: ""
                else -> ""
            }
    }

    companion object {
        fun build(block: Builder.() -> Unit): Tariff = Builder().run {
            block(this)
            build()
        }
    }
}
