/*
 * Maps an ApiTariff to ApiUnlimInfo by merging the tariff's own fields with its optional nested
 * info. Info values are preferred, with fallbacks to the outer tariff or to resource strings.
 * Name, connect date and the two descriptions are each resolved by a private extension helper
 * before the object is built.
 */
package net.calmelor.feature.tariffs_impl.domain.constructor.active.mapper.impl

import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlin.random.Random
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.data.ApiTariff
import net.calmelor.feature.tariffs_impl.data.api.ApiUnlimInfo
import net.calmelor.feature.tariffs_impl.domain.constructor.active.mapper.ApiUnlimInfoMapper

/**
 * Маппер для [ApiUnlimInfo]
 */
class ApiUnlimInfoMapperImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : ApiUnlimInfoMapper {

    companion object {

        private const val VPN_STANDART_ID = 1
    }

    override fun map(apiTariff: ApiTariff): ApiUnlimInfo {
        // The pair's first item is the info-based description and the second is the fallback one;
        // each becomes an empty string when null.
        val (descriptionInfo, descriptionNoInfo) = apiTariff.run { getDescriptionInfo() }
        val connectedDate = apiTariff.run { getConnectDate() }
        val name = apiTariff.run { getName() }

        return ApiUnlimInfo(
            apiTariff.id?.toInt() ?: apiTariff.info?.id ?: Random.nextInt(),
            name.orEmpty(),
            apiTariff.info?.cost ?: apiTariff.monthPay,
            connectedDate,
            String.empty(),
            descriptionNoInfo.orEmpty(),
            apiTariff.info?.speedMin,
            apiTariff.info?.speedMax,
            apiTariff.info?.speedDescription.orEmpty(),
            descriptionInfo.orEmpty()
        )
    }

    /**
     * An empty info connect date counts as missing, so the tariff's own connectedDate is used
     * instead.
     */
    private fun ApiTariff.getConnectDate(): String? =
        info?.connectDate?.takeIf(String::isNotEmpty) ?: connectedDate

    private fun ApiTariff.getName(): String? {
        // An info whose id equals VPN_STANDART_ID gets the default name from resources, ignoring
        // both the info name and the tariff name.
        info?.takeIf { it.id == VPN_STANDART_ID }?.let {
            return resourceProvider.string(R.string.default_tariff_name)
        }

        info?.let {
            return it.name ?: name
        }

        return name
    }

    private fun ApiTariff.getDescriptionInfo(): Pair<String?, String?> =
        when {
            // Later branches are reached only when info is non-null. Order matters: a KTV tariff
            // whose info has a non-empty speedMin takes the speed branch and gets
            // speedDescription, not the TV text.
            info == null -> resourceProvider.string(R.string.tariff_description_default, connectedDate) to null
            info!!.speedMin?.isNotEmpty() == true && type != TariffType.VPN_STANDART ->
                info!!.speedDescription to info!!.shortDescription
            type == TariffType.VPN_STANDART -> info!!.name to info!!.shortDescription
            type == TariffType.KTV -> resourceProvider.string(R.string.tariff_description_tv) to info!!.description
            else -> {
                val description: String? = info!!.connectDate?.let {
                    resourceProvider.string(R.string.tariff_description_default, it)
                }
                description to info!!.description
            }
        }
}
