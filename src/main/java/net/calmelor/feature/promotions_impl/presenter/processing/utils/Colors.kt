/*
 * Hex color strings; the eight-digit values carry alpha as their first two digits, before RGB.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.utils

const val WHITE_COLOR = "#FFFFFF"
const val TRANSPARENT_COLOR = "#00000000"
const val RECOMMENDED_COLOR = "#76000000" // 46% black
const val DEFAULT_START_COLOR = "#FCC504"
const val DEFAULT_END_COLOR = "#F046A2"
