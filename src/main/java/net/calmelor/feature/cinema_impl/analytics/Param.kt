/*
 * Names the analytics parameters; each constant keeps its snake_case string in value, apart from
 * the Kotlin constant name.
 */
package net.calmelor.feature.cinema_impl.analytics

enum class Param(val value: String) {
    FIRST_TIME("first_time"),
    SUBJECT("subject"),
    BUTTON_TEXT("button_text"),
    ACTION("action"),
    TURN_ON("turn_on"),
    TURN_OFF("turn_off"),
    PACKET_NAME("packet_name"),
    ACTIVE_PACKETS("active_packets"),
    SUBSCRIPTION_STATUS("subscription_status"),

}
