/*
 * Lists smart device states, each carrying a string equal to its constant name.
 */
package net.calmelor.feature.smart_sockets_api.data

enum class DeviceStatus(var status: String) {
    ON("ON"),
    OFF("OFF"),
    OFFLINE("OFFLINE"),
    UNKNOWN("UNKNOWN")
}
