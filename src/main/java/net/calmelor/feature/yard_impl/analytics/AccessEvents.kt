package net.calmelor.feature.yard_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

/**
 * Constants carry no value of their own, so renaming one changes its name.
 */
enum class AccessEvents : BaseEvent {
    /** Экран подтверждения привязки к адресу двора */
    YARD_ADDRESS_CONFIRMATION_SCREEN_VIEW,

    /** Клик по кнопке на экране подтверждения привязки к адресу двора */
    YARD_ADDRESS_CONFIRMATION_BUTTON_CLICK,

    /** Появление тоста об успешной отправке заявки на привязку к адресу двора */
    YARD_ADDRESS_CONFIRMATION_TOAST_VIEW
}
