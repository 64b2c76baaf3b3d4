/*
 * Connection quality categories for Wi-Fi and mobile networks, plus unknown.
 */
package net.calmelor.voiplib.utils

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
