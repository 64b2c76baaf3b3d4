/*
 * Analytics events for the parental-control screen. Each constant's constructor string is the
 * Event value that gets reported, and most of these values share the PARENTALCONTROL_ prefix.
 */
package net.calmelor.feature.parental_control_impl.analytics

import net.calmelor.analytics.interfaces.Event

enum class ParentalControlAnalyticsEvent(override val value: String) : Event {
    PARENTAL_CONTROL_VIEW("PARENTALCONTROL_view"),
    PARENTAL_CONTROL_SET_ENABLED("PARENTALCONTROL_set_enabled"),
    PARENTAL_CONTROL_SET_DISABLED("PARENTALCONTROL_set_disabled"),
    PARENTAL_CONTROL_UPDATE_FAIL("PARENTALCONTROL_update_fail"),

    PARENTAL_CONTROL_TO_MANAGE_CONTRACT("PARENTALCONTROL_to_manage_contract"),
    PARENTAL_CONTROL_TO_ADDRESS_SELECTOR("PARENTALCONTROL_to_address_selector"),
    PARENTAL_CONTROL_RETURN_AFTER_CONTRACT_CHANGE("PARENTALCONTROL_return_contract_change"),

    /**
     * This one sends the generic "help_click" value with no screen prefix.
     */
    PARENTAL_CONTROL_OPEN_CHAT_HELP("help_click"),

    /**
     * These two send PROFILE_-prefixed values, and the constant names mark them as banner and
     * widget entries from parental control.
     */
    PROFILE_MANAGE_CONTRACT_FROM_PARENTAL_CONTROL_BANNER_VIEW("PROFILE_contract_view_from_banner_pc"),
    CONTRACT_SELECTOR_FROM_PARENTAL_CONTROL_VIEW("PROFILE_contract_view_from_widget_pc")
}
