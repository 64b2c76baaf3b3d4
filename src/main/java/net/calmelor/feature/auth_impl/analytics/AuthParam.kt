/*
 * Analytics parameter keys and values for auth events, each entry carrying the exact string that
 * is sent as its value.
 */
package net.calmelor.feature.auth_impl.analytics

internal enum class AuthParam(val value: String) {
    TYPE("type"),
    MODULE("module"),
    BUTTON("button"),
    ERROR("error"),
    ACCESSIBLY("accessibly"),

    /**
     * The entries from here on are error reasons and extra fields, and several strings differ from
     * their names; for example, TOO_MANY_REQUESTS sends many_authorizations_under_device_id, so
     * compare by value.
     */
    INCORRECT_CODE("incorrect_code"),
    INCORRECT_PHONE("incorrect_phone"),
    TOO_MANY_ATTEMPTS("number_of_attempts_exceeded"),
    INCORRECT_LOGIN_OR_PASSWORD("incorrect_login_or_password"),
    TOO_MANY_REQUESTS("many_authorizations_under_device_id"),
    SOMETHING_WRONG("authorization link was not generated"),
    NO_INTERNET("no_internet"),
    MINUTE_NOT_PASSED("minute_not_passed"),
    STATUS_BUTTON("status_button"),
    ERROR_DESCRIPTION("error_description"),
    AUTHORIZATION_CANCELED("you_canceled_authorization"),
    PHONE_NUMBER("phone_number"),
    BUTTON_TEXT("button_text");
}
