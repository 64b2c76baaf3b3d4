/*
 * Lists three sources, each holding a fixed lowercase string in value.
 */
package net.calmelor.feature.yard_data_api.api.model.intercom

enum class IntercomOpenFrom(val value: String) {
    APP("app"),
    WIDGET("widget"),
    NOTIFICATION("notification")
}
