/*
 * Turns tariffs with their promotions into TariffUi models for the tariff page. For each tariff it
 * builds styled speed and price text, makes two gradient drawables from the tariff's colours or a
 * default pair, maps the promotions through PromoUiMapper and derives a KtvUi block. The flat
 * decision in that block can fall back to the address held by ConnectionAddressHandler. Because of
 * that, the result can depend on which address the handler holds at the moment map is called.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.mappers

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.core.text.bold
import javax.inject.Inject
import net.calmelor.common.Mapper
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.promotions_impl.data.TariffWithPromotion
import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.models.KtvUi
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.models.TariffUi
import net.calmelor.feature.promotions_impl.presenter.processing.utils.gradientDrawable
import net.calmelor.feature.promotions_impl.presenter.processing.utils.isFlat

class TariffUiMapper @Inject constructor(
        private val resourceProvider: ResourceProvider.Extension,
        private val promoUiMapper: PromoUiMapper,
        private val addressHandler: ConnectionAddressHandler
) : Mapper<List<TariffWithPromotion>?, List<TariffUi>> {

    /**
     * A null list maps to an empty list; otherwise the output keeps the input's order and count.
     */
    override fun map(data: List<TariffWithPromotion>?): List<TariffUi> = data?.map {
        // KTV tariffs show their options text unchanged, or an empty string when it is null. Other
        // tariffs show the speed in bold, then a space and the speed description string.
        val description = if (it.isKtv()) {
            SpannableStringBuilder().append(it.options ?: "")
        } else {
            SpannableStringBuilder().apply {
                bold { append(it.speed) }.append(" ").append(resourceProvider.string(net.calmelor.android.feature.promotions_impl.R.string.planned_screen_info_speed_desc_))
            }
        }

        // Price line. For example, monthPay "500" gives a bold "500", a space and the per-month
        // cost string.
        val actionDescription = SpannableStringBuilder().apply {
            bold { append(it.monthPay) }.append(" ").append(resourceProvider.string(net.calmelor.android.feature.promotions_impl.R.string.planned_screen_info_cost_month_))
        }

        val start = it.startGradient ?: "#FCC504"
        val end = it.endGradient ?: "#F046A2"

        // Main background. The second drawable below uses the same colours but passes an extra
        // argument of 1 to gradientDrawable.
        val purchaseGradient = gradientDrawable(start, end)
        val purchaseStartGradient = it.startGradient ?: "#FCC504"
        val purchaseEndGradient = it.endGradient ?: "#F046A2"
        val purchaseSecondaryGradient = gradientDrawable(purchaseStartGradient, purchaseEndGradient, 1)
        // Color.parseColor throws IllegalArgumentException for an unrecognised endGradient, which
        // stops the whole list from mapping.
        val secondaryColor = Color.parseColor(it.endGradient ?: "#F046A2")
        // backHolder shows the name for KTV tariffs and the speed for the others. unlim and basic
        // are converted to Int, and a null unlim stays null.
        TariffUi(
                id = it.id,
                name = it.name,
                price = actionDescription,
                isRecommended = it.isRecommended(),
                speed = description,
                description = it.description,
                icon = it.icon,
                background = purchaseGradient,
                backgroundIcon = purchaseSecondaryGradient,
                tailColor = secondaryColor,
                promotions = promoUiMapper.map(it.promotions),
                cost = it.monthPay,
                backHolder = if (it.isKtv()) it.name else it.speed,
                emoji = it.emoji,
                priceUnlim = it.unlim?.toInt(),
                basic = it.basic.toInt(),
                isKtv = it.isKtv(),
                hasYardFreeSub = it.hasYardFreeSub,
                hasSubscription = it.hasSubscription,
                ktv = createKtvElement(it),
                startGradient = it.startGradient,
                endGradient = it.endGradient
        )
    }.orEmpty()

    /**
     * Picks one of three cases. A flat gets the KTV title and the processing_ktv_plus string
     * formatted with ktvSum (empty when ktvSum is null), and maybeEnabled and
     * descriptionVisibility are true. A non-flat tariff with KTV gets the included text as both
     * title and description. A non-flat tariff without KTV gets the not-included text for both.
     */
    private fun createKtvElement(item: TariffWithPromotion): KtvUi {
        // Falls back to the current address when the tariff doesn't say whether a flat is required
        val isFlat = item.isFlatRequired() ?: addressHandler.currentAddress?.flatNum.isFlat()
        // A flat rules out inclusion, so isIncluded is false whenever maybeEnabled is true.
        val isKtvIncluded = item.hasKtv() && !isFlat
        val description = if (isKtvIncluded) {
            resourceProvider.string(net.calmelor.android.feature.promotions_impl.R.string.connection_form_screen_tv_included_in_tariff)
        } else {
            if (isFlat) {
                resourceProvider.string(net.calmelor.android.feature.promotions_impl.R.string.processing_ktv_plus, item.ktvSum
                        ?: "")
            } else {
                resourceProvider.string(net.calmelor.android.feature.promotions_impl.R.string.connection_form_screen_tv_not_included_in_tariff)
            }
        }
        val title = if (isFlat) resourceProvider.string(net.calmelor.android.feature.promotions_impl.R.string.tariff_page_ktv_title) else description
        // The block is hidden on KTV tariffs themselves and is only visible on other tariffs.
        return KtvUi(
                title = title,
                description = description,
                sum = item.ktvSum,
                maybeEnabled = isFlat,
                isVisible = !item.isKtv(),
                descriptionVisibility = isFlat,
                isIncluded = isKtvIncluded
        )
    }
}
