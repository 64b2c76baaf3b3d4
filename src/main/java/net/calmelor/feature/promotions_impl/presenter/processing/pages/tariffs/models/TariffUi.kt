/*
 * Holds the display data for one tariff card: styled price and speed text, drawables, gradient
 * colours, promotions and KTV details, plus mutable selection, recommendation and sale flags.
 * Through BaseUi it can produce a copy with its selection flipped, or be flattened into a
 * Dto.TariffDto.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.models

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder

import com.calmelor.extensions.empty

import net.calmelor.feature.promotions_impl.presenter.processing.model.BaseUi
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto

/**
 * Because isRecommended, isSelected, withSale and discount are constructor properties, changing
 * them in place also changes equals and hashCode for this instance.
 */
data class TariffUi(
    val id: String,
    val name: String,
    val price: SpannableStringBuilder,
    var isRecommended: Boolean,
    val speed: SpannableStringBuilder,
    val description: String,
    val icon: String,
    val background: Drawable,
    val backgroundIcon: Drawable,
    val tailColor: Int,
    val promotions: List<PromoUi>,
    var isSelected: Boolean = false,
    var withSale: Boolean = false,
    var discount: String? = String.empty(),
    val cost: String? = String.empty(),
    val backHolder: String,
    val emoji: String? = String.empty(),
    val priceUnlim: Int?,
    val basic: Int,
    val isKtv: Boolean,
    val hasYardFreeSub: Boolean,
    val hasSubscription: Boolean,
    val ktv: KtvUi,
    val startGradient: String? = null,
    val endGradient: String? = null,
) : BaseUi() {

    // Returns a copy with the selection state toggled
    override fun copy(item: BaseUi): BaseUi = copy(isSelected = !isSelected, withSale = withSale, discount = discount)

    override fun toDto(): Dto {
        // The Dto price comes from cost, not from the styled price, and a null cost, discount or
        // ktv.sum becomes an empty string. The speed spans are flattened to plain text by
        // toString.
        return Dto.TariffDto(
            id = id,
            name = name,
            price = cost ?: "",
            unlim = priceUnlim,
            basic = basic,
            discount = discount ?: "",
            ktvIncluded = ktv.isIncluded,
            ktvSum = ktv.sum ?: "",
            ktvMaybeEnabled = ktv.maybeEnabled,
            hasYardFreeSub = hasYardFreeSub,
            isKtv = isKtv,
            speed = speed.toString(),
            emojiUrl = emoji,
            startGradient = startGradient,
            endGradient = endGradient
        )
    }
}
