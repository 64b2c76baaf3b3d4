/*
 * Error screens for analytics; each constant fills the Screen interface's value property with a
 * PascalCase screen name, which is distinct from the constant's own name.
 */
package net.calmelor.feature.promotions_impl.analytics

import net.calmelor.analytics.interfaces.Screen

enum class PromotionsScreenEvent(override val value: String) :
    Screen {
    SELF_PLAN_ERROR_LIST_TARIFF("SelfPlanErrorListTariff"),
    SELF_PLAN_ERROR_UNKNOWN_ERROR("SelfPlanErrorUnknownError"),
    SELF_PLAN_ERROR_ORDER_PLANNING("SelfPlanErrorOrderPlanning"),
    SELF_PLAN_ERROR_CANCEL_ORDER("SelfPlanErrorCancelOrder"),
}
