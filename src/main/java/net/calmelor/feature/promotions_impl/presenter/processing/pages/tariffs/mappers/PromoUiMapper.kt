/*
 * Maps promo banners to their UI models. It fills in a default colour for each missing gradient
 * end and reuses the end colour as the tail colour; a null list gives an empty list.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.mappers

import android.graphics.Color
import javax.inject.Inject
import net.calmelor.common.Mapper
import net.calmelor.feature.promotions_impl.data.PromoBanner
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.models.PromoUi
import net.calmelor.feature.promotions_impl.presenter.processing.utils.gradientDrawable

class PromoUiMapper @Inject constructor() : Mapper<List<PromoBanner>?, List<PromoUi>> {

    override fun map(data: List<PromoBanner>?): List<PromoUi> = data?.map {
        // Each end defaults on its own, so a banner with only startGradient keeps that value and
        // gets the default end.
        val start = it.startGradient ?: "#FD3347"
        val end = it.endGradient ?: "#FD3390"
        val gradient = gradientDrawable(start, end)

        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string, so a
        // malformed endGradient stops the whole mapping.
        val secondaryColor = Color.parseColor(it.endGradient ?: "#FD3390")
        PromoUi(
                id = it.actionId,
                name = it.promoName,
                description = it.description,
                image = it.get,
                background = gradient,
                tailColor = secondaryColor,
                discount = it.discount,
                isPaylessFirstMonth = it.isPaylessFirstMonth
        )
    }.orEmpty()
}
