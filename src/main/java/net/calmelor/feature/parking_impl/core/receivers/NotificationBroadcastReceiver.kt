/*
 * Handles a broadcast that ends tracking. It stops GeoFollowParkingService and then deletes the
 * latest tracking record from the parking database. The stop request is sent before the delete is
 * launched.
 */
package net.calmelor.feature.parking_impl.core.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.calmelor.feature.parking_impl.core.db.ParkingDatabase
import net.calmelor.feature.parking_impl.core.services.GeoFollowParkingService

class NotificationBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        context.stopService(Intent(context, GeoFollowParkingService::class.java))
        removeTracking(context)
    }

    private fun removeTracking(context: Context) {
        val parkingManagementDao = ParkingDatabase.getDatabase(context).parkingManagementDao()

        // The delete runs in a coroutine on the IO dispatcher, off the main thread. onReceive
        // returns without waiting for it to finish.
        CoroutineScope(Dispatchers.IO).launch {
            parkingManagementDao.deleteLastTracking()
        }
    }

}
