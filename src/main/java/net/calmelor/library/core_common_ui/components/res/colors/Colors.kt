/*
 * Holds the app's fixed Compose colour palette as a singleton object; TextStyles reads these
 * values directly to colour its text styles, so a change here shows up in every style built on it.
 */
package net.calmelor.library.core_common_ui.components.res.colors

import androidx.compose.ui.graphics.Color

/**
 * Набор цветов приложения
 */
object Colors {
    val white = Color.White
    val black = Color.Black
    /**
     * Each literal is written as 0xAARRGGBB, and the leading FF makes all of these colours fully
     * opaque.
     */
    val colorBrandBlue = Color(0xFF1274FF)
    val colorGrayBasic = Color(0xFFC9CBD1)
    val colorDarkPrimary = Color(0xFF1F283E)

    // Text
    val colorTextPrimary = Color(0xFFB9C6D1)
    val colorTextSecondary = Color(0xFF707583)
    val colorTextTertiary = Color(0xFF9398A2)
    val colorTextInverted = Color(0xFFFFFFFF)
    val colorTextPositive = Color(0xFF36B88C)
    val colorTextNegative = Color(0xFFFD6B54)

    // Background
    val colorBackgroundPrimary = Color(0xFFFFFFFF)
    /**
     * Has the same value as colorTextPrimary and colorIconsPrimary, but each is its own constant,
     * so changing one does not change the others.
     */
    val colorBackgroundSmoke = Color(0xFFB9C6D1)
    val colorBackgroundSecondary = Color(0xFFF4F6F8)
    /**
     * Same value as colorDarkPrimary, which TextStyles uses as its default text colour.
     */
    val colorBackgroundInverted = Color(0xFF1F283E)

    // Icons
    val colorIconsPrimary = Color(0xFFB9C6D1)
    val colorIconsSecondary = Color(0xFFF4F6F8)

    val colorTextBasicGray = Color(0xFF4C5365)
    val colorTextGray8 = Color(0xFFEDEEF0)
    val colorAccentGradientEnd = Color(0xFF1DE4FF)

    val splashScreenColor = Color(0xFF0067E2)
    val colorInProgress = Color(0xFFFFD65C)
}
