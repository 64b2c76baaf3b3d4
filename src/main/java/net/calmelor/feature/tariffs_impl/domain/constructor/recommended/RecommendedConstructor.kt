/*
 * Builds Tariff objects for recommended tariffs. Each build method fills a new
 * TariffBuilder.Builder with the injected resource provider, a type and either tariff info or
 * resource strings, then calls build. buildTariffUnlim skips the builder and merges an API DTO
 * with display data from UnlimAvailableTariff.
 */
package net.calmelor.feature.tariffs_impl.domain.constructor.recommended

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_api.data.ApiTariffUnlimDto
import net.calmelor.feature.tariffs_api.data.Tariff
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_api.data.TariffUnlim
import net.calmelor.feature.tariffs_impl.data.Info
import net.calmelor.feature.tariffs_impl.data.api.UnlimAvailableTariff
import net.calmelor.feature.tariffs_impl.domain.constructor.TariffBuilder

class RecommendedConstructor @Inject constructor(
        private val resourceProvider: ResourceProvider.Extension
) {

    /**
     * A new builder on each call means no fields carry over between tariffs. The TV description
     * resource is fixed here, while the tariff data comes from tariffInfo.
     */
    fun buildKtv(tariffInfo: Info): Tariff {
        val builder = TariffBuilder.Builder()
        builder.info = tariffInfo
        builder.resourceProvider = resourceProvider
        builder.type = TariffType.KTV
        builder.resId = R.string.tariff_description_tv
        return builder.build()
    }


    /**
     * Sets no info; name and cost come from string resources through the resource provider.
     */
    fun buildInternet(): Tariff {
        val builder = TariffBuilder.Builder()
        builder.name = resourceProvider.string(R.string.internet_tariff)
        builder.resourceProvider = resourceProvider
        builder.type = TariffType.UNLIM
        builder.resId = R.string.tariff_description_default_connect
        builder.cost = resourceProvider.string(R.string.internet_cost)
        return builder.build()
    }

    /**
     * Unlike buildKtv and buildInternet, this sets no description resource. A caller that omits
     * tariffType passes null to the builder.
     */
    fun build(tariffInfo: Info, tariffType: TariffType? = null): Tariff {
        val builder = TariffBuilder.Builder()
        builder.info = tariffInfo
        builder.resourceProvider = resourceProvider
        builder.type = tariffType
        return builder.build()
    }

    /**
     * A null connectDate becomes an empty string. Type, picture, hexStart and hexEnd come from
     * unlimAvailable; all other fields come from apiDto.
     */
    fun buildTariffUnlim(apiDto: ApiTariffUnlimDto, unlimAvailable: UnlimAvailableTariff) = TariffUnlim(
            apiDto.id,
            apiDto.name,
            unlimAvailable.tariffType,
            apiDto.connectDate ?: String.empty(),
            apiDto.tariffInfo,
            apiDto.monthPay,
            apiDto.speed,
            unlimAvailable.picture,
            unlimAvailable.hexStart,
            unlimAvailable.hexEnd
    )

}
