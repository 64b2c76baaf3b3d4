/*
 * Enumerates six order-settings actions: rescheduling, tariff change, cancellation, two
 * dissatisfaction reasons, and chat.
 */
package net.calmelor.feature.promotions_impl.presenter.settings

enum class OrderSettingsEvent {
    CHANGE_DATE_TIME,
    CHANGE_TARIFF,
    CANCEL_APPLICATION,
    NOT_SATISFIED_WITH_COST,
    NOT_SATISFIED_WITH_DEADLINES,
    WRITE_CHAT
}
