package net.calmelor.feature.installments_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

/**
 * Analytics events of the equipment installments screen.
 */
enum class InstallmentsAnalyticsEvent : BaseEvent {
    /**
     * Screen view event; it has no comment because it is not tied to a button.
     */
    EQUIPMENT_INSTALLMENT_SCREEN_VIEW,

    /** Кнопка «Показать условия» рассрочки */
    EQUIPMENT_INSTALLMENT_CONDITIONS_SHOW_CLICK,
    /** Кнопка «Скрыть условия» рассрочки */
    EQUIPMENT_INSTALLMENT_CONDITIONS_HIDE_CLICK,

    /** Кнопка погашения рассрочки */
    EQUIPMENT_INSTALLMENT_REDEEM_BUTTON_CLICK,
    /** Кнопка «Купить ещё» */
    EQUIPMENT_INSTALLMENT_BUY_MORE_BUTTON_CLICK,

    /** Кнопка показа выкупленного оборудования */
    EQUIPMENT_INSTALLMENT_PURCHASED_SHOW_CLICK,
    /** Кнопка скрытия выкупленного оборудования */
    EQUIPMENT_INSTALLMENT_PURCHASED_HIDE_CLICK,
}
