package com.calmelor.lk.util

import net.calmelor.analytics.interfaces.BaseEvent

/**
 * События главного экрана для аналитики.
 */
enum class SearchMainScreenEvents : BaseEvent {

    /**
     * Нажатие на поиск на главном экране
     */
    MAIN_SCREEN_SEARCH_CLICK

}
