/*
 * Builds the recycler items for the confirm page. The list holds, in order, the address item, the
 * date item, the tariff card and one ProductItem per equipment unit. The tariff card price uses
 * the same discount formula as OrderUiMapper and adds the KTV sum when KTV is on. Its subtitle
 * joins speed, an optional promotion name and a KTV note, and a remote setting decides whether the
 * promotion name is shown. Credit equipment shows its credit term and monthly price in place of
 * the regular label and price.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm

import android.graphics.drawable.GradientDrawable
import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.library.core_common_ui.R as SharedUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.promotions_impl.data.SelectedService
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models.ProductItem
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models.ServiceEvent
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models.ServiceUi
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models.TariffItem
import net.calmelor.feature.promotions_impl.presenter.processing.utils.gradientDrawable
import net.calmelor.feature.promotions_impl.presenter.processing.utils.parseToDayAndMonth
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common_ui.calendar.formatToDate
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class ServiceUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
    private val addressUiBuilder: AddressUiBuilder,
    private val remoteSettingsConfigManager: RemoteSettingsConfigManager
) {

    companion object {
        private const val PERCENTS_NUM = 100
        private const val DEFAULT_SUM = 0
    }

    /**
     * The order in which items are added is the order they appear on screen.
     */
    internal fun map(selectedService: SelectedService): MutableList<Item> {
        val addressUi = addressUiBuilder.buildAddressUi(selectedService.address)
        val tariff = createTariff(selectedService)
        val equipments = createEquipments(selectedService)

        val services = mutableListOf<Item>()
        services.add(addressUi)
        services.add(createDate(selectedService))
        services.add(tariff)
        services.addAll(equipments)
        return services
    }

    private fun createDate(selectedService: SelectedService): ServiceUi {
        // A missing or unparseable date becomes an empty string in the subtitle, and a missing
        // time becomes empty as well.
        val date = formatToDate(selectedService.day?.date.orEmpty())?.parseToDayAndMonth()
        val time = selectedService.day?.time.orEmpty()
        return ServiceUi(
            connectionPage = ConnectionPage.DATE,
            title = resourceProvider.string(R.string.confirm_date_title),
            subTitle = resourceProvider.string(R.string.confirm_date_subtitle, date.orEmpty(), time),
            event = ServiceEvent.DATE
        )
    }

    private fun createTariff(selectedService: SelectedService): TariffItem {
        val tariff = selectedService.tariff
        val name = tariff?.name.orEmpty()
        val ktvDescription = getKtvDescription(selectedService)
        val tariffSubtitle = getTariffSubtitle(
            speed = tariff?.speed.orEmpty(),
            promotionName = selectedService.promotion?.name.orEmpty(),
            ktvDescription = ktvDescription
        )
        // These gradient colours are used only when there is no tariff, or the tariff lacks them.
        val gradient = tariff?.startGradient ?: "#FCC504"
        val gradientEnd = tariff?.endGradient ?: "#F046A2"
        val costTariff = tariff?.unlim ?: DEFAULT_SUM
        val tariffGradient: GradientDrawable = gradientDrawable(gradient, gradientEnd, 0).apply {
            cornerRadius = resourceProvider.dimension(SharedUiR.dimen.spacing_m)
        }
        var sum = getSale(
            cost = costTariff.toFloat(),
            discount = tariff?.discount?.toFloatOrNull() ?: 0f,
            tariffBase = tariff?.basic ?: DEFAULT_SUM
        )
        // A ktvSum that does not parse adds 0 to the price.
        if (selectedService.ktvEnabled) {
            sum = sum + (tariff?.ktvSum?.toFloatOrNull() ?: 0f)
        }

        return TariffItem(
            connectionPage = ConnectionPage.TARIFFS,
            title = resourceProvider.string(R.string.confirm_tariff_title, name),
            subTitle = tariffSubtitle,
            emojiUrl = tariff?.emojiUrl,
            backgroundImage = tariffGradient,
            price = resourceProvider.string(R.string.processing_label_tariff_total_template, sum.toInt()),
            event = ServiceEvent.TARIFF
        )
    }

    /**
     * Branch order matters. A null tariff has a null ktvSum and returns in the first branch, so
     * the later branches only run with a non-null tariff. An included KTV is reported before the
     * enable and disable cases, and a tariff that cannot have KTV gets no note.
     */
    private fun getKtvDescription(selectedService: SelectedService): String {
        return when {
            selectedService.tariff?.ktvSum.isNullOrEmpty() -> String.empty()
            selectedService.tariff!!.ktvIncluded -> resourceProvider.string(R.string.confirm_ktv_included)
            selectedService.tariff!!.ktvMaybeEnabled && selectedService.ktvEnabled -> {
                resourceProvider.string(R.string.confirm_ktv_enable)
            }
            selectedService.ktvEnabled.not() && selectedService.tariff!!.ktvMaybeEnabled -> {
                resourceProvider.string(R.string.confirm_ktv_disable)
            }
            else -> String.empty()
        }
    }

    private fun getTariffSubtitle(
        speed: String,
        promotionName: String,
        ktvDescription: String,
    ): String {
        // When the remote flag is on, the template without the promotion name is used.
        return when (remoteSettingsConfigManager.getHidePlanningPromotionsEnabled()) {
            true -> resourceProvider.string(R.string.confirm_tariff_subtitle_without_promotion, speed, ktvDescription)
            else -> resourceProvider.string(R.string.confirm_tariff_subtitle, speed, promotionName, ktvDescription)
        }
    }

    /**
     * repeat expands each entry into count separate items, so count 3 gives three identical cards
     * and count 0 gives none.
     */
    private fun createEquipments(selectedService: SelectedService): List<ProductItem> {
        val equipments = mutableListOf<ProductItem>()
        selectedService.equipment.list.forEach { dto ->
            repeat(dto.count) {
                val credit = dto.creditState
                val isCredit = credit?.isCredit == true
                equipments.add(
                    ProductItem(
                        id = dto.id,
                        type = dto.type.orEmpty(),
                        groupType = dto.groupType.orEmpty(),
                        title = dto.name,
                        subTitle = when (isCredit) {
                            true -> resourceProvider.string(R.string.planning_credit_description, credit?.creditTime.orEmpty())
                            false -> resourceProvider.string(R.string.processing_label_equipment_price)
                        },
                        price = when(isCredit) {
                            // A credit item whose monthly credit price is null falls back to the
                            // regular price.
                            true -> credit?.creditPriceInMonth ?: dto.price
                            false -> dto.price
                        },
                        imageUrl = dto.imageUrl
                    )
                )
            }
        }
        return equipments
    }

    /**
     * This is the same percentage discount as in OrderUiMapper: cost minus cost / 100 * discount,
     * plus the basic sum.
     */
    private fun getSale(cost: Float, discount: Float, tariffBase: Int): Float {
        val result = cost - ((cost / PERCENTS_NUM) * discount)
        return result + tariffBase
    }
}
