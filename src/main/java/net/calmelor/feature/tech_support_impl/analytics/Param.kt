/*
 * Analytics parameter keys and values for tech support events; each constant carries in value the
 * snake_case string that is logged.
 */
package net.calmelor.feature.tech_support_impl.analytics

enum class Param(val value: String) {

    TYPE("type"),

    NO_THEME_AND_DESCRIPTION("no_theme_and_description"),
    NO_DESCRIPTION("no_description"),
    NO_THEME("no_theme"),

    MODULE("module"),
    BUTTON("button"),

    ACCESSIBLY("accessibly"),

    CALL_ALREADY_BOOKED("call_already_booked"),
    CALL_NOT_PLACED("call_not_placed"),

    /**
     * The logged string is request_not_send, even though the constant is named CALL_NOT_SEND.
     */
    CALL_NOT_SEND("request_not_send"),
    REQUEST_ALREADY_EXIST("request_already_exist"),

    LEAVE_REQUEST_FOR_CALL_BACK("leave_request_for_call_back"),

    CONTINUE("continue"),
    CANCEL("cancel")

}
