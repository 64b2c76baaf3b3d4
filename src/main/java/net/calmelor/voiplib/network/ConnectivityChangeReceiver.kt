/*
 * Turns each connectivity broadcast into a REGISTER or UNREGISTER action for VoipManager.
 * onReceive asks isConnected, which gets the ConnectivityManager and passes it to getConnection to
 * inspect the active network's transports.
 */
package net.calmelor.voiplib.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import net.calmelor.voiplib.service.VoipManager
import net.calmelor.voiplib.utils.IntercomUtils

import timber.log.Timber

@Suppress("DEPRECATION")
class ConnectivityChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("ConnectivityChangeReceiver register")
        // Broadcasts are ignored unless IntercomUtils.getNeedRegister() holds, so nothing is sent, not even
        // UNREGISTER.
        if (IntercomUtils.getNeedRegister()) {
            if (isConnected(context)) {
                VoipManager.handleAction("REGISTER")
            } else {
                VoipManager.handleAction("UNREGISTER")
            }
        }
    }

    private fun isConnected(context: Context): Boolean {
        val current = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        // getSystemService returns an untyped value, so a null result or any other type counts as
        // offline.
        val cm = current as? ConnectivityManager ?: return false
        return getConnection(cm)
    }

    private fun getConnection(cm: ConnectivityManager): Boolean {
        val activeNetwork = cm.activeNetwork
        // If the active network yields no capabilities, the device also counts as offline.
        val netCapabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false
        // Only the transport is tested, not internet access. A Wi-Fi link without internet still
        // returns true, while any transport not listed here returns false.
        if (netCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return true
        if (netCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return true
        if (netCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) return true
        if (netCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return true
        return false
    }

    @Suppress("DEPRECATION")
    private fun getConnectionLegacy(cm: ConnectivityManager): Boolean {
        val info = cm.activeNetworkInfo
        return info != null && info.isConnected
    }
}
