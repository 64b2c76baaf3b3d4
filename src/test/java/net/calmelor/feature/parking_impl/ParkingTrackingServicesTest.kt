/*
 * Resets the parking feature so its database belongs to this test's application, seeds a parking
 * with free places, and starts the follow service for a parking the driver saw full. It waits for
 * the service's notification and for the service to stop itself. Through the feature's DAO it then
 * adds a tracking row twice. The stop service must delete the row the first time, and the
 * notification receiver the second time.
 */
package net.calmelor.feature.parking_impl

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.calmelor.feature.parking_impl.core.db.ParkingDatabase
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.db.parking_management.ParkingManagement
import net.calmelor.feature.parking_impl.core.receivers.NotificationBroadcastReceiver
import net.calmelor.feature.parking_impl.core.services.GeoFollowParkingService
import net.calmelor.feature.parking_impl.core.services.StopTrackingService
import net.calmelor.feature.parking_proxy_injector.ParkingFeatureProxyInjector
import net.calmelor.stubs.backend.ParkingRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.parking
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The free-place tracking in the background: the follow service tells the driver once a place
 * frees up and stops; the stop service and the notification's receiver end the tracking.
 */
@RunWith(RobolectricTestRunner::class)
class ParkingTrackingServicesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read sees the notifications posted so far.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun `the follow service notifies when a place frees up, stopping ends the tracking`() {
        // The feature's database was opened in an earlier test's application: open it in this one.
        ParkingFeatureProxyInjector.resetFeature()
        // Twenty places, two of them free, against the "0" the driver saw.
        SharedBackend.use().state.parking.addParking(ParkingRecord(9501, "Рынок", "ул. Свободы, 3", 55.1, 61.4, 20, 2))
        // Granted up front so the service is allowed to post its notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val title = app.getString(net.calmelor.android.library.core_common_ui.R.string.notification_parking_title)
        // The driver started following when the parking was full.
        val watched = Parking(parkingId = 9501, name = "Рынок", freePlaces = "0")

        // The intent carries the watched parking. create() runs, then one start command with flags
        // 0 and start id 1.
        val service = Robolectric.buildService(GeoFollowParkingService::class.java, GeoFollowParkingService.createIntent(app, watched))
            .create().startCommand(0, 1).get()
        waitUntil { notifications.any { shadowOf(it).contentTitle == title } }
        waitUntil { shadowOf(service).isStoppedBySelf }

        // The DAO of the same database the services use.
        val dao = ParkingDatabase.getDatabase(app).parkingManagementDao()
        // Reads the row once. read separates a null answer from no answer yet, and removing the
        // observer keeps it from lingering across later reads.
        fun row(): ParkingManagement? {
            var row: ParkingManagement? = null
            var read = false
            val observer = Observer<ParkingManagement?> { row = it; read = true }
            dao.getByParkingId(9501).apply { observeForever(observer); waitUntil { read }; removeObserver(observer) }
            return row
        }
        // The row is inserted first and then marked as tracked, on the IO dispatcher, blocking
        // until both are done.
        runBlocking(Dispatchers.IO) { dao.insertOrUpdate(ParkingManagement(9501)); dao.addTracking(9501) }
        assertTrue(row()!!.isTracking)
        // Started without extras, so this stop needs nothing from its intent.
        val stop = Robolectric.buildService(StopTrackingService::class.java).create().startCommand(0, 1).get()
        waitUntil { shadowOf(stop).isStoppedBySelf }
        // The row is deleted, not merely left with tracking off.
        assertNull(row())

        runBlocking(Dispatchers.IO) { dao.insertOrUpdate(ParkingManagement(9501)); dao.addTracking(9501) }
        // An empty intent is enough for the receiver to end the tracking.
        NotificationBroadcastReceiver().onReceive(app, Intent())
        // Awaited because the receiver's work completes after onReceive returns.
        waitUntil { row() == null }
    }
}
