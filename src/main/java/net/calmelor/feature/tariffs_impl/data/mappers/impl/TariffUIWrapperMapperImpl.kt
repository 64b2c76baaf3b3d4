/*
 * Turns tariff domain objects into list item UI models. map builds a TariffUIWrapper from a
 * Tariff: it looks up an icon and a background colour by tariff type, formats cost, connect date
 * and speed through string resources, takes a display name from a delegated property, and then
 * assembles the wrapper on the injected dispatcher. mapV2 builds a TariffUi from a TariffUnlim
 * more directly, copying most fields and building the icon from the picture and the start and end
 * hex values. No state is kept between calls apart from the injected collaborators.
 */
package net.calmelor.feature.tariffs_impl.data.mappers.impl

import com.calmelor.extensions.empty

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_api.data.Tariff
import net.calmelor.feature.tariffs_api.data.TariffUnlim
import net.calmelor.feature.tariffs_impl.data.mappers.TariffIconColorProvider
import net.calmelor.feature.tariffs_impl.data.mappers.TariffIconProvider
import net.calmelor.feature.tariffs_impl.data.mappers.TariffUIWrapperMapper
import net.calmelor.feature.tariffs_impl.data.mappers.UnlimPrefixNameDelegate
import net.calmelor.feature.tariffs_impl.data.mappers.UnlimTariffNameDelegate
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffIconWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffViewType
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.adapter.item.TariffIconUi
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.adapter.item.TariffUi
import net.calmelor.library.core_common.extensions.deleteHtmlTags

internal class TariffUIWrapperMapperImpl @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val resourceProvider: ResourceProvider.Extension,
    private val tariffIconProvider: TariffIconProvider,
    private val tariffIconColorProvider: TariffIconColorProvider
) : TariffUIWrapperMapper {

    override suspend fun map(
        tariff: Tariff,
        viewType: TariffViewType
    ): TariffUIWrapper {
        val iconRes = tariffIconProvider.provide(tariff.type)
        val backgroundColor = tariffIconColorProvider.provide(tariff.type)
        val cost = resourceProvider.string(R.string.label_tariff_cost, tariff.cost)
        // An empty connect date stays empty instead of being put into the label template, so no
        // half-filled label is produced; any other value is passed into the template unchanged.
        val connectDate = tariff.connectDate.let { date ->
            if (date.isEmpty()) {
                String.empty()
            } else {
                resourceProvider.string(R.string.label_tariff_connect_date, date)
            }
        }

        // For a delegated local, getValue runs wherever nameWithService is read. That read happens
        // inside the withContext block below, so the delegate runs on the injected dispatcher.
        val nameWithService by UnlimPrefixNameDelegate(
            resourceProvider,
            tariff
        )

        val tariffSpeed = getTariffSpeed(tariff)

        val costWithSpeed = "${tariff.shortDescription} - $cost"
        // Only the wrapper construction and the delegate read run on the injected dispatcher. The
        // provider and resource lookups above run in the caller's context.
        return withContext(dispatcher) {
            TariffUIWrapper(
                id = tariff.id,
                title = tariff.name,
                description = tariff.shortDescription,
                iconWrapper = if (iconRes != null && backgroundColor != null) {
                    TariffIconWrapper(
                        icon = iconRes,
                        iconBkgColor = backgroundColor
                    )
                } else {
                    null
                },
                subtitle = tariff.longDescription.deleteHtmlTags(),
                viewType = viewType,
                cost = cost,
                costWithSpeed = costWithSpeed,
                type = tariff.type,
                connectDate = tariff.connectDate,
                nameWithService = nameWithService,
                speed = tariffSpeed,
                connectDateFormat = connectDate
            )
        }
    }

    override suspend fun mapV2(tariff: TariffUnlim, viewType: TariffViewType): TariffUi {
        // This uses the same delegate pattern as map, but with the unlim name delegate. mapV2 has
        // no withContext, so everything runs in the caller's context.
        val nameWithService by UnlimTariffNameDelegate(resourceProvider, tariff)
        val iconUi = TariffIconUi(
            picture = tariff.picture,
            hexStart = tariff.hexStart,
            hexEnd = tariff.hexEnd,
        )

        return TariffUi(
            id = tariff.id,
            title = tariff.name,
            subtitle = tariff.description.orEmpty(),
            iconWrapper = iconUi,
            viewType = viewType,
            cost = tariff.cost,
            type = tariff.type,
            nameWithService = nameWithService,
            speed = tariff.speed,
        )
    }

    /**
     * Divides the speed by 1024 using integer division and puts the result into the speed label.
     * For example, 10240 gives 10, 2047 gives 1, and a null speed or any value under 1024 gives 0.
     */
    private fun getTariffSpeed(tariff: Tariff): String {
        val speedBytes = tariff.speed?.toLong() ?: 0L
        val speedKB = speedBytes / NUMBER_OF_BYTES_FOR_KB
        return resourceProvider.string(R.string.label_tariff_speed, speedKB)
    }

    companion object {
        private const val NUMBER_OF_BYTES_FOR_KB: Int = 1024
    }
}
