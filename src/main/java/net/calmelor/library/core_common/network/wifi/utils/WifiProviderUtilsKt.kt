/*
 * Turns a possibly null WifiInfo into the display model, substituting "Unknown" for any value that
 * is missing.
 */
@file:JvmName("WifiProviderUtilsKt")

package net.calmelor.library.core_common.network.wifi.utils

import android.net.wifi.WifiInfo
import android.os.Build
import net.calmelor.library.core_common.network.wifi.WifiDetailsModel

fun WifiInfo?.getSecurityType(): String {
    // Below S, for a null receiver or for an unmapped constant, the label is "Unknown".
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        when (this?.currentSecurityType) {
            WifiInfo.SECURITY_TYPE_OPEN -> "Open"
            WifiInfo.SECURITY_TYPE_WEP -> "WEP"
            WifiInfo.SECURITY_TYPE_PSK -> "WPA/WPA2 PSK"
            WifiInfo.SECURITY_TYPE_EAP -> "WPA/WPA2 EAP"
            WifiInfo.SECURITY_TYPE_SAE -> "WPA3 SAE"
            WifiInfo.SECURITY_TYPE_OWE -> "WPA3 OWE"
            else -> "Unknown"
        }
    } else {
        "Unknown"
    }
}

fun WifiInfo?.getDetailsModel(): WifiDetailsModel {
    // Strips every leading and trailing double quote, so an SSID reported as "Home" with its
    // quotes becomes Home.
    val ssid = this?.ssid?.trim { it == '"' } ?: "Unknown"
    val bssid = this?.bssid ?: "Unknown"
    val securityType = this.getSecurityType()

    return WifiDetailsModel(
        ssid = ssid,
        bssid = bssid,
        securityType = securityType,
    )
}
