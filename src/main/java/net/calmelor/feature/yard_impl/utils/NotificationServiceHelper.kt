/*
 * Stores the chosen relay id and address through NotificationDataManager, then sends
 * NotificationOpenService an intent with a start, restart or stop action. Each of the three
 * service methods writes or clears the stored data before it sends its intent. The properties and
 * the sound flag read and write the same manager, which Koin resolves, while the Context comes in
 * through the constructor.
 */
package net.calmelor.feature.yard_impl.utils

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.feature.yard_data_api.api.data.NotificationWidgetData
import net.calmelor.feature.yard_impl.service.NotificationOpenService

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationServiceHelper @Inject constructor(private val context: Context) :
    KoinComponent {

    /**
     * Koin resolves this lazily on first access, not when the helper is constructed.
     */
    private val dataManager: NotificationDataManager by inject()

    /**
     * Reads the stored data on every access and is false when the saved address is an empty
     * string.
     */
    val hasAddress: Boolean
        get() = dataManager.getData().address.isNotEmpty()

    val relayId: String
        get() = dataManager.getData().relay

    fun isSoundEnabled(): Boolean {
        return dataManager.isSoundEnabled()
    }

    fun setSoundEnabled(value: Boolean) {
        dataManager.setSoundEnabled(value)
    }

    fun startServiceOpenRelay(relayId: String, relayAddress: String) {
        dataManager.setData(NotificationWidgetData(relayId, relayAddress))

        val intent = Intent(context, NotificationOpenService::class.java).apply {
            action = "com.calmelor.lk.bridge.ACTION_START_SERVICE"
        }
        // Starting a foreground service may be rejected by the system; the failure is ignored
        runCatching {
            ContextCompat.startForegroundService(context, intent)
        }
    }

    fun refreshServiceOpenRelay(relayId: String, relayAddress: String) {
        dataManager.setData(NotificationWidgetData(relayId, relayAddress))

        val intent = Intent(context, NotificationOpenService::class.java).apply {
            action = "com.calmelor.lk.bridge.ACTION_RESTART"
        }
        // Unlike the start path, this plain startService call has no runCatching, so a rejection
        // by the system reaches the caller.
        context.startService(intent)
    }

    fun stopServiceOpenRelay() {
        dataManager.clear()

        val intent = Intent(context, NotificationOpenService::class.java).apply {
            action = "com.calmelor.lk.bridge.ACTION_STOP_SERVICE"
        }
        context.startService(intent)
    }

}
