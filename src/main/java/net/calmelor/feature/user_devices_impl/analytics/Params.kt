/*
 * Analytics parameter names and values for the devices screen, each constant holding its lowercase
 * snake_case text in value.
 */
package net.calmelor.feature.user_devices_impl.analytics

enum class Params(val value: String) {

    DEVICE_ID("device_id"),
    MODULE("module"),
    BUTTON("button"),
    END_SESSION("end_session"),
    END_OTHER_SESSIONS("end_other_sessions"),
    ERROR_WHEN_END_OTHER_SESSIONS("error_when_end_other_sessions"),
    ERROR_WHEN_END_SESSION("error_when_end_session"),
    REPEAT("repeat"),
    CANCEL("cancel"),
    EXECUTE("execute"),
    DELETE("delete")

}
