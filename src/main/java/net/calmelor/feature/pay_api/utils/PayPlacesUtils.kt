/*
 * Turns a pay place type into marker icon and colour resources through one shared MarkerInfo
 * lookup.
 */
package net.calmelor.feature.pay_api.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import net.calmelor.feature.pay_api.data.PayPlaceType
import net.calmelor.library.core_common_ui.maps.MarkerInfo

@DrawableRes
fun getMarkerDrawable(payPlaceType: PayPlaceType?): Int {
    return getPayPlaceProperties(payPlaceType).iconDrawableId
}

@ColorRes
fun getMarkerColor(payPlaceType: PayPlaceType?): Int {
    return getPayPlaceProperties(payPlaceType).iconColorId
}

/**
 * Null, or any type without its own case, falls back to MarkerInfo.DEFAULT, so places with an
 * unparsable type still get a marker.
 */
private fun getPayPlaceProperties(payPlaceType: PayPlaceType?): MarkerInfo =
        when (payPlaceType) {
            PayPlaceType.CITY -> MarkerInfo.CITY
            PayPlaceType.SBER -> MarkerInfo.SBER
            else -> MarkerInfo.DEFAULT
        }
