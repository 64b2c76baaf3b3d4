/*
 * Analytics event names for the keys flow, each reported through the Event interface by its value
 * string. All values but one start with "KEYS_", yet several differ from their constant names, so
 * logs should be searched by value, not by constant.
 */
package net.calmelor.feature.transport_card_impl.analytics

import net.calmelor.analytics.interfaces.Event

enum class TransportCardAnalyticsEvent(override val value: String) : Event {
    KEYS_OPEN_MAIN("KEYS_open_main_screen"),
    /**
     * The only value without the KEYS_ prefix, so it does not group with the flow's other events
     * by name.
     */
    KEYS_OPEN_CHAT_HELP("help_click"),
    KEYS_OPEN_DETALIZATION("KEYS_open_detalization"),
    KEYS_OPEN_PAYMENT("KEYS_open_payment"),
    KEYS_PAYMENT_SBER("KEYS_payment_sber"),
    KEYS_PAYMENT_GOROD("KEYS_payment_gorod"),
    KEYS_ADDING_CARD_OPENED("KEYS_adding_card_opened"),
    KEYS_ADDING_CARD_NFC_READ("KEYS_adding_card_nfc_read"),
    KEYS_ADDING_CARD_VALIDATION_ERROR("KEYS_adding_card_validation_error"),
    KEYS_ADDING_CARD_SUCCESS("KEYS_adding_card_success"),
    KEYS_ADDING_CARD_FAILURE("KEYS_adding_card_failure"),
    KEYS_ADDING_CARD_NOT_AVAILABLE_TEMP("KEYS_adding_card_not_available_temp"),
    KEYS_OPEN_ADDRESS_SELECT("KEYS_open_address_select"),
    KEYS_NO_BEWARD_ON_ADDRESS("KEYS_no_beward_on_address"),
    KEYS_OPEN_ACTIVATION("KEYS_open_activation"),
    /**
     * Steps 1 to 4 are separate constants; only steps 2 and 3 have a matching _WS_ERROR event
     * below.
     */
    KEYS_ACTIVATION_STEP_1("KEYS_activation_step_1"),
    KEYS_ACTIVATION_STEP_2("KEYS_activation_step_2"),
    KEYS_ACTIVATION_STEP_3("KEYS_activation_step_3"),
    KEYS_ACTIVATION_STEP_4("KEYS_activation_step_4"),
    KEYS_ACTIVATION_STEP_2_WS_ERROR("KEYS_activation_step_2_ws_error"),
    KEYS_ACTIVATION_STEP_3_WS_ERROR("KEYS_activation_step_3_ws_error"),
    KEYS_ACTIVATION_ASK_RETRY_ERROR("KEYS_activation_ask_retry_error"),
    KEYS_ACTIVATION_RETRY("KEYS_activation_retry"),
    KEYS_ACTIVATION_TOTAL_TIME_ENDS("KEYS_activation_total_time_ends"),
    KEYS_ACTIVATION_KEY_IDENTIFY_TIME_ENDS("KEYS_activation_key_identify_time_ends"),
    /**
     * The general failure and the three NOT_AVAILABLE events below each send their own name, so
     * every outcome is reported separately.
     */
    KEYS_ACTIVATION_FAILURE("KEYS_activation_failure"),
    KEYS_ACTIVATION_NOT_AVAILABLE_NO_BEWARD("KEYS_activation_not_available_no_beward"),
    KEYS_ACTIVATION_NOT_AVAILABLE_OCCUPIED("KEYS_activation_not_available_occupied"),
    KEYS_ACTIVATION_NOT_AVAILABLE_TEMP("KEYS_activation_not_available_temp"),
    KEYS_ACTIVATION_SUCCESS_FIRST_ACTIVATION("KEYS_activation_success_first_activation"),
    /**
     * The NFC read events that follow split by result: MFC success, MFC error, MFC invalid, or not
     * MFC.
     */
    KEYS_ACTIVATION_NFC_READ("KEYS_activation_nfc_read"),
    KEYS_ACTIVATION_NFC_READ_MFC_SUCCESS("KEYS_activation_nfc_read_mfc_success"),
    KEYS_ACTIVATION_NFC_READ_MFC_ERROR("KEYS_activation_nfc_read_mfc_error"),
    KEYS_ACTIVATION_NFC_READ_MFC_INVALID("KEYS_activation_nfc_read_mfc_invalid"),
    KEYS_ACTIVATION_NFC_READ_NOT_MFC("KEYS_activation_nfc_read_not_mfc"),
    KEYS_ACTIVATION_NFC_VALIDATION("KEYS_activation_nfc_validation"),
    KEYS_ACTIVATION_NFC_SUCCESS_ACTIVATION("KEYS_activation_nfc_success_activation"),
    KEYS_ACTIVATION_NFC_FAILURE("KEYS_activation_nfc_failure"),
    KEYS_ACTIVATION_NFC_NOT_AVAILABLE_TEMP("KEYS_activation_nfc_not_available_temp"),
    KEYS_TO_CHAT_COURIER_DELIVERY("KEYS_to_chat_courier_delivery"),
    KEYS_OPEN_MONEY_TRANSFER("KEYS_open_money_transfer"),
    KEYS_CONFIRM_MONEY_TRANSFER("KEYS_confirm_money_transfer"),
    KEYS_BLOCK_KEY("KEYS_block_key"),
    KEYS_UNBLOCK_KEY("KEYS_unblock_key"),
    KEYS_REMOVE_KEY("KEYS_remove_key"),
    KEYS_OPEN_HELP("KEYS_open_help"),
    KEYS_OPEN_NFC_CHECK("KEYS_open_nfc_check"),
    KEYS_ONBOARDING_GET_STARTED("KEYS_ONBOARDING_get_started"),
    /**
     * Unlike the rest, the value ends in "page_", so it reads as a prefix rather than a complete
     * name.
     */
    KEYS_ONBOARDING_VIEW("KEYS_ONBOARDING_page_"),
    /**
     * The value "KEYS_want_to_be_abonent" differs from the constant name, which says
     * BECOME_ABONENT.
     */
    KEYS_BECOME_ABONENT("KEYS_want_to_be_abonent"),
}
