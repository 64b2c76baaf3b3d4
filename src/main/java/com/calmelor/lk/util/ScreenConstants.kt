/*
 * Collects the per-screen constant objects under one object, so callers reach keys as
 * ScreenConstants.SCREEN.KEY from Kotlin or Java.
 */
package com.calmelor.lk.util

/**
 * Константы, используемые на разных экранах.
 */
object ScreenConstants {

    val BALANCE_SCREEN = BalanceScreenConstants

    @JvmStatic
    val ADDRESS_WIDGET_SCREEN = AddressWidgetScreenConstant

    @JvmStatic
    val TECH_SUPPORT_SCREEN = TechSupportScreenConstant

    @JvmStatic
    val STREETS_SCREEN = StreetsScreenConstant

    @JvmStatic
    val TARIFFS_ROOT_SCREEN = TariffsRootScreenConstant
}
