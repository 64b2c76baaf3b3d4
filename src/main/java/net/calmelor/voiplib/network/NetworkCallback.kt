/*
 * Sends REGISTER or UNREGISTER to VoipManager as the system reports a network becoming available
 * or being lost.
 */
package net.calmelor.voiplib.network

import android.net.ConnectivityManager
import android.net.Network

import net.calmelor.voiplib.service.VoipManager
import net.calmelor.voiplib.utils.IntercomUtils

class NetworkCallback : ConnectivityManager.NetworkCallback() {
    // The first onAvailable after registering the callback is skipped
    private var firstIgnore = false

    override fun onAvailable(network: Network) {
        // The first call only sets firstIgnore, whatever getNeedRegister returns. Later calls
        // register while that flag holds.
        if (IntercomUtils.getNeedRegister() && firstIgnore) {
            VoipManager.handleAction("REGISTER")
        } else if (!firstIgnore) firstIgnore = true
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // onLost is not gated by firstIgnore and checks a separate flag.
        if (IntercomUtils.getNeedUnregister()) {
            VoipManager.handleAction("UNREGISTER")
        }
    }
}
