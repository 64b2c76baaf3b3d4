/*
 * Turns a stored name into a banner type; null or empty gives CAMERAS_TYPE_FIRST.
 */
@file:JvmName("StreetsBannerTypeKt")

package net.calmelor.feature.streets_impl.presentation.main.banner

fun getStreetsBannerType(
        value: String?
): StreetsBannerType = if (!value.isNullOrEmpty()) {
    StreetsBannerType.valueOf(value)
} else {
    StreetsBannerType.CAMERAS_TYPE_FIRST
}
