/*
 * Holds the snapshot NetworkInfoManager builds. @SerializedName fixes the JSON keys, so
 * isVpnConnected is written as isVPNConnected, connectType as connectionType, and bssid as
 * routerBSSID.
 */
package net.calmelor.library.core_common.network

import com.google.gson.annotations.SerializedName

data class NetworkInfoModel(
    @SerializedName("externalIp") val externalIp: String?,
    @SerializedName("localIp") val localIp: String?,
    @SerializedName("wifiSecurityType") val wifiSecurityType: String?,
    @SerializedName("isVPNConnected") val isVpnConnected: Boolean?,
    @SerializedName("connectionType") val connectType: String?,
    @SerializedName("routerBSSID") val bssid: String?
)
