/*
 * Wi-Fi and mobile connection quality grades, plus UNKNOWN.
 */
package net.calmelor.library.core_common.utils.connectivity

enum class ConnectionType {
    WIFI_HIGH,
    WIFI_GOOD,
    WIFI_LOW,
    WIFI_WEAK,
    MOBILE_HIGH,
    MOBILE_FAST,
    MOBILE_SLOW,
    UNKNOWN
}
