// Stand-in for wifiutils (see WifiUtils.kt): receives the networks a scan found.
package com.thanosfisherman.wifiutils.wifiScan

import android.net.wifi.ScanResult

fun interface ScanResultsListener {
    fun onScanResults(scanResults: MutableList<ScanResult>)
}
