package com.calmelor.lk.util

/**
 * Константы экрана виджета адреса.
 */
object AddressWidgetScreenConstant {

    /**
     * Ключ типа поиска в Bundle.
     */
    @JvmStatic
    val BUNDLE_KEY_SEARCH_TYPE = "searchType"

}
