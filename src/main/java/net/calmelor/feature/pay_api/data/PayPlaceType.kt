/*
 * Lists the place types whose integer ids are matched against PayPlace.placeType, each with a
 * filter title string.
 */
package net.calmelor.feature.pay_api.data

import androidx.annotation.StringRes
import net.calmelor.android.feature.pay_api.R

enum class PayPlaceType(val id: Int, @StringRes val titleId: Int) {
    CITY(1, R.string.pay_places_filters_city),
    SBER(2, R.string.pay_places_filters_sber)
}
