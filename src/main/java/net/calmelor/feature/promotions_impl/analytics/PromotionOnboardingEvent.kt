/*
 * Onboarding analytics events; as a field-less BaseEvent enum, each constant stands for one event.
 */
package net.calmelor.feature.promotions_impl.analytics

import net.calmelor.analytics.interfaces.BaseEvent

enum class PromotionOnboardingEvent : BaseEvent {
    SELF_PLAN_BOT_SHEET_WELCOME_VIEW,
    SELF_PLAN_BOT_SHEET_WELCOME_CLICK,
}
