// Stand-in for the wifiutils library (com.thanosfisherman.wifiutils), which no registry serves.
// It does the same work through the platform WifiManager: scan results, joining a WPA network by
// name and password, and leaving the current network. The Wi-Fi radio is a host here.
@file:Suppress("DEPRECATION")

package com.thanosfisherman.wifiutils

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener

class WifiUtils private constructor(context: Context) {

    private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private var scanListener: ScanResultsListener? = null
    private var ssid: String? = null
    private var password: String? = null
    private var connectionListener: ConnectionSuccessListener? = null

    fun scanWifi(listener: ScanResultsListener): WifiUtils = apply { scanListener = listener }

    fun connectWith(ssid: String, password: String): WifiUtils = apply {
        this.ssid = ssid
        this.password = password
    }

    /**
     * The timeout is ignored, so TIMEOUT_OCCURRED is never reported, unlike the library, which
     * fails a join that has not finished in time.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setTimeout(timeoutMillis: Long): WifiUtils = this

    fun onConnectionResult(listener: ConnectionSuccessListener): WifiUtils = apply { connectionListener = listener }

    fun start() {
        scanListener?.let {
            wifiManager.startScan()
            it.onScanResults(wifiManager.scanResults.orEmpty().toMutableList())
        }
        val name = ssid ?: return
        val listener = connectionListener
        if (!wifiManager.isWifiEnabled) {
            listener?.failed(ConnectionErrorCode.COULD_NOT_ENABLE_WIFI)
            return
        }
        val config = WifiConfiguration().apply {
            SSID = "\"$name\""
            preSharedKey = "\"$password\""
        }
        val networkId = wifiManager.addNetwork(config)
        // Success is reported as soon as the network is enabled, without waiting for the join to
        // complete as the library does.
        if (networkId != -1 && wifiManager.enableNetwork(networkId, true)) {
            listener?.success()
        } else {
            listener?.failed(ConnectionErrorCode.COULD_NOT_CONNECT)
        }
    }

    fun disconnect(listener: DisconnectionSuccessListener) {
        if (wifiManager.disconnect()) listener.success() else listener.failed(DisconnectionErrorCode.COULD_NOT_DISCONNECT)
    }

    companion object {
        @JvmStatic
        fun withContext(context: Context): WifiUtils = WifiUtils(context)
    }
}
