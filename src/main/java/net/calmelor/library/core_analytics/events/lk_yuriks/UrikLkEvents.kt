package net.calmelor.library.core_analytics.events.lk_yuriks

import net.calmelor.analytics.interfaces.BaseEvent

/**
 * Аналитика для ЛК Юрика
 */
enum class UrikLkEvents : BaseEvent {
    // Баннеры
    LK_BANNER_SHOW,
    LK_BANNER_CLICK,

    // Алерт для юриков если они попали в блок юрик
    LK_JUR_PERS_RESTRICT_ALERT_SHOW,
    /**
     * Closing by outside tap and by button click are separate events.
     */
    LK_JUR_PERS_RESTRICT_ALERT_OUTSIDE_TAP_CLOSE,
    LK_JUR_PERS_RESTRICT_ALERT_BUTTON_CLICK
}
