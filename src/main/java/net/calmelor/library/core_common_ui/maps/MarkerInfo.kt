/*
 * Pairs each marker kind with a drawable, a colour and a name string resource, so a marker's icon,
 * tint and label come from one enum value.
 */
package net.calmelor.library.core_common_ui.maps

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import net.calmelor.android.library.core_common_ui.R

enum class MarkerInfo(@DrawableRes val iconDrawableId: Int, @ColorRes val iconColorId: Int, @StringRes val nameId: Int) {
    CITY(R.drawable.ic_location_marker, R.color.marker_city, R.string.marker_name_city),
    SBER(R.drawable.ic_location_marker, R.color.marker_sber, R.string.marker_name_sber),
    HOME(R.drawable.ic_home, R.color.marker_home, R.string.marker_name_home),
    /**
     * STREETS shares the HOME colour resource and the DEFAULT drawable.
     */
    STREETS(R.drawable.ic_location_on_marker, R.color.marker_home, R.string.marker_name_streets),
    DEFAULT(R.drawable.ic_location_on_marker, R.color.marker_default, R.string.empty)
}
