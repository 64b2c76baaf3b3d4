/*
 * Posts one ongoing, low-importance notification whose tap opens DebugActivity. The service offers
 * no binding and does all its work in onStartCommand.
 */
package net.calmelor.analytics.debugService

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.calmelor.lk.R as AppR
import net.calmelor.analytics.R

/**
 * Started in debug builds: keeps a notification that opens [DebugActivity], the log of tracked
 * events.
 */
class DebugTrackerService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NotificationManager::class.java)
        // Creating a channel whose id already exists does not add a second one, so the service can
        // be started repeatedly.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(AppR.string.analytics_debug_title), NotificationManager.IMPORTANCE_LOW)
        )
        // Request code 0 with the same intent gives back an equal PendingIntent on each start.
        // FLAG_IMMUTABLE because nothing fills in the intent later.
        val openLog = PendingIntent.getActivity(
            this, 0, Intent(this, DebugActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_analytics)
            .setContentTitle(getString(AppR.string.analytics_debug_title))
            .setContentText(getString(AppR.string.analytics_debug_text))
            .setContentIntent(openLog)
            .setOngoing(true)
            .build()
        // The fixed id makes each start replace the previous notification instead of adding
        // another.
        manager.notify(NOTIFICATION_ID, notification)
        // The system does not restart the service after killing it.
        return START_NOT_STICKY
    }

    private companion object {
        const val CHANNEL_ID = "analytics_debug"
        const val NOTIFICATION_ID = 4301
    }
}
