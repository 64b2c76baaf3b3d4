/*
 * Ends parking tracking when started from the tracking notification's action: it stops
 * GeoFollowParkingService, briefly shows its own foreground notification, deletes the last
 * tracking record on an IO coroutine, then stops itself. onCreate must initialise the parking
 * component before the lazy parkingComponent is first read to inject parkingDatabase.
 */
package net.calmelor.feature.parking_impl.core.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.parking_impl.core.db.ParkingDatabase
import net.calmelor.feature.parking_impl.core.notifications.TrackingNotification
import net.calmelor.feature.parking_impl.di.components.ParkingComponentProvider
import kotlin.random.Random

/**
 * Сервис, который завершает отслеживание.
 */
internal class StopTrackingService : Service() {

    /**
     * Only read on the main thread in onCreate, so no locking.
     */
    private val parkingComponent by lazy(LazyThreadSafetyMode.NONE) { ParkingComponentProvider.getComponent() }
    private val trackingNotification by lazy { TrackingNotification(this@StopTrackingService) }

    @Inject
    internal lateinit var parkingDatabase: ParkingDatabase

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        ParkingComponentProvider.initAndGet(application).also {
            parkingComponent.inject(this@StopTrackingService)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // GeoFollowParkingService.onDestroy then cancels its polling job.
        stopService(Intent(this@StopTrackingService, GeoFollowParkingService::class.java))

        // Needed because the pending intent starts this service as a foreground service.
        startForeground(
            NOTIFICATION_ID, trackingNotification.getNotificationForegroundService(
                getString(R.string.smart_parking),
                getString(R.string.stop_tracking_notification_description)
            )
        )

        removeTracking()
        return START_STICKY
    }

    /**
     * Удаление последнего отслеживания.
     */
    private fun removeTracking() {
        val parkingManagementDao = parkingDatabase.parkingManagementDao()
        CoroutineScope(Dispatchers.IO).launch {
            parkingManagementDao.deleteLastTracking()
            // Stopping only after the delete keeps the service alive until the database work ends.
            stopSelf()
        }
    }

    companion object {
        /**
         * The fixed seed gives the same id on every run.
         */
        val NOTIFICATION_ID = Random(2).nextInt(0, 10_000)
    }
}
