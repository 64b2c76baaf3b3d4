/*
 * Event kinds accepted by trackEvent, each with its wire type string.
 */
package net.calmelor.feature.call_impl.utils.eventStream

enum class EventType(val type: String) {
    CALL_DETAIL("CALL_DETAIL"),
    PUSH_DETAIL("PUSH_DETAIL")
}
