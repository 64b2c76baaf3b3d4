/*
 * Analytics events for key binding through NFC and intercom, plus failure outcomes. Each constant
 * exposes its fixed string as the Event value, so renaming a constant leaves the reported name
 * unchanged.
 */
package net.calmelor.feature.keys_activation_impl.analytics

import net.calmelor.analytics.interfaces.Event

enum class ActivationAnalyticsEvent(override val value: String) : Event {
    NFC_VIEW("yard_key_bind_nfc_view"),
    NFC_SETTINGS_CLICK("yard_key_bind_nfc_settings_click"),
    NFC_START("yard_key_bind_nfc_process"),
    NFC_ERROR("yard_key_dont_can_read_using_nfc"),

    INTERCOM_VIEW("yard_key_bind_intercom"),
    INTERCOM_START("yard_key_bind_intercom_go_click"),
    INTERCOM_STEP_1("yard_key_bind_intercom_step_1"),
    INTERCOM_STEP_2("yard_key_bind_intercom_step_2"),
    INTERCOM_PREPARING("yard_key_bind_one_more_intercom_wait"),

    FAIL_ALREADY_BIND("yard_key_bind_already_bind"),
    FAIL_ALREADY_ACTIVATE("yard_key_bind_already_activate"),
    FAIL_UNKNOWN_KEY("yard_key_bind_unknown_key"),
    FAIL_NFC("yard_key_bind_nfc_fail"),
    FAIL_RETRY("yard_key_bind_fail_retry"),
    FAIL_CANCEL("yard_key_bind_fail_cancel")
}
