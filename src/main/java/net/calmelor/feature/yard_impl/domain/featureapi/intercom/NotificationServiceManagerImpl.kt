/*
 * Starts or stops NotificationOpenService depending on stored notification data. restartService
 * syncs the data manager first, then starts the service in the foreground if hasData is true and
 * otherwise sends the stop action. The data manager is injected lazily from Koin on first use.
 */
package net.calmelor.feature.yard_impl.domain.featureapi.intercom

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import net.calmelor.feature.yard_api.service.NotificationServiceManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.feature.yard_impl.service.NotificationOpenService

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationServiceManagerImpl(private val context: Context) : NotificationServiceManager, KoinComponent {

    private val notificationDataManager: NotificationDataManager by inject()

    override fun restartService() {
        // Sync runs before hasData so that the check sees refreshed data.
        notificationDataManager.sync()
        if (notificationDataManager.hasData()) {
            // Any exception from building the intent or starting the foreground service is caught
            // and dropped, so restartService still returns normally.
            runCatching {
                val intent = Intent(context, NotificationOpenService::class.java)
                    .setAction("com.calmelor.lk.bridge.ACTION_START_SERVICE")
                ContextCompat.startForegroundService(context, intent)
            }
        } else {
            stopService()
        }
    }

    override fun stopService() {
        val intent = Intent(context, NotificationOpenService::class.java)
            .setAction("com.calmelor.lk.bridge.ACTION_STOP_SERVICE")
        context.startService(intent)
    }
}
