/*
 * Base activity that, when both VoipPreferences checks pass, watches for connectivity changes. In
 * onCreate it registers a NetworkCallback with the system ConnectivityManager, and in onDestroy it
 * removes it. Subclasses get this behavior only through the single-argument onCreate.
 */
package net.calmelor.voiplib.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.os.PersistableBundle

import androidx.appcompat.app.AppCompatActivity

import net.calmelor.voiplib.network.ConnectivityChangeReceiver
import net.calmelor.voiplib.network.NetworkCallback
import net.calmelor.voiplib.preferences.VoipPreferences

/**
 * Регистрирует callback для ConnectivityManager, если VoIP включён.
 */
abstract class VoipMainActivity : AppCompatActivity() {
    
    private var cChangeReceiver: ConnectivityChangeReceiver? = null
    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    
    private fun registerNetworkCallBack() {
        if (VoipPreferences.hasBeward() && VoipPreferences.isVoipEnabled()) {
            connectivityManager = applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
            networkCallback = NetworkCallback()
            
            // A network matches when it has internet capability and any one of the listed
            // transports, because transports in a NetworkRequest combine as alternatives.
            val builder = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            
            if (networkCallback != null) {
                connectivityManager?.registerNetworkCallback(builder.build(), networkCallback!!)
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerNetworkCallBack()
    }
    
    /**
     * This overload does not call registerNetworkCallBack, so an activity started through it has
     * no callback registered.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }
    
    override fun onDestroy() {
        // Any exception from unregistering is swallowed, so super.onDestroy always runs.
        try {
            if (connectivityManager != null) {
                if (networkCallback != null && connectivityManager != null) {
                    connectivityManager?.unregisterNetworkCallback(networkCallback!!)
                }
                // Cleared so that a repeated onDestroy does not try to unregister the same
                // callback again.
                connectivityManager = null
            } else {
                // Reached only when no connectivity manager was stored, that is, when no network
                // callback was registered.
                if (cChangeReceiver != null) {
                    unregisterReceiver(cChangeReceiver!!)
                }
            }
        } catch (ignore: Exception) {}
        super.onDestroy()
    }
    
}
