/*
 * Confirmation-flow analytics events implementing BaseEvent; the constants carry no fields, so
 * each event is identified by its constant alone.
 */
package net.calmelor.feature.promotions_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

enum class PromotionsConfirmEvent : BaseEvent {
    SELF_PLAN_CONFIRM_CLICK_EQUIPMENT_DELETE,
    SELF_PLAN_CONFIRM_ALERT_VIEW,
    SELF_PLAN_CONFIRM_ALERT_CLICK_DELETE,
    SELF_PLAN_CONFIRM_ALERT_CLICK_CANCEL,
    SELF_PLAN_CONFIRM_TOAST_VIEW,
    SELF_PLAN_CONFIRM_CLICK_PLANNED,
    SELF_PLAN_CONFIRM_CLICK_PLANNED_SUCCESS,
}
