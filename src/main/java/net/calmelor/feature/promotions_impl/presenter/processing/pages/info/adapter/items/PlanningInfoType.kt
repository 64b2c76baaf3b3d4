/*
 * Lists the kinds of planning info rows; each constant carries the drawable resource id shown as
 * that row's icon.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.adapter.items

import net.calmelor.android.feature.promotions_impl.R

enum class PlanningInfoType(val iconId: Int) {
    GEO(R.drawable.ic_geo),
    DATE(R.drawable.ic_calendar),
    TIME(R.drawable.ic_time),
    TARIFF(R.drawable.ic_rocket),
    EQUIPMENT(R.drawable.ic_cart),
    PRICE(R.drawable.ic_money)
}
