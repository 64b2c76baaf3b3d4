/*
 * Watches one parking in the background: it polls the server once a minute and, when the
 * free-place count rises above the count it had at start, posts a local notification and stops
 * itself. onCreate injects apiClient and localNotificationSender, which onStartCommand and the
 * polling loop then use. onStartCommand reads the Parking extra, records that baseline, enters the
 * foreground with a notification whose action starts StopTrackingService, and launches the polling
 * coroutine. The stored Job is the state that stopService and onDestroy cancel to end the loop.
 */
package net.calmelor.feature.parking_impl.core.services

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import androidx.core.os.bundleOf

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.parking_api.data.getParkingNotificationModel
import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiClient
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.notifications.ManagerLocalNotification
import net.calmelor.feature.parking_impl.core.notifications.TrackingNotification
import net.calmelor.feature.parking_impl.di.components.ParkingComponentProvider
import net.calmelor.library.core_common.notifications.LocalNotificationSender

/**
 * Сервис, который отслеживает в фоне места на парковке и если есть освободившиеся места то показывает уведомление пользователю.
 */
internal class GeoFollowParkingService : Service() {

    /**
     * Used by loadParking on the IO coroutine.
     */
    @Inject
    lateinit var apiClient: ParkingApiClient

    /**
     * Called like a function in sendNotification.
     */
    @Inject
    lateinit var localNotificationSender: LocalNotificationSender

    private val trackingNotification by lazy { TrackingNotification(this@GeoFollowParkingService) }
    /**
     * Set again on each onStartCommand; while it is null the loop only waits.
     */
    private var parking: Parking? = null
    /**
     * Baseline free count from the start intent, never refreshed between polls, so only a rise
     * over it counts: baseline 3 and server 4 notifies, while server 3 or 2 keeps polling.
     */
    private var parkingFreePlaces: Int? = null
    private var jobUpdateParking: Job? = null

    override fun onCreate() {
        super.onCreate()
        // The component must be initialised before getComponent is called on the next line.
        ParkingComponentProvider.initAndGet(application)
        ParkingComponentProvider.getComponent().inject(this@GeoFollowParkingService)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A START_STICKY restart can deliver a null intent, leaving parking and the baseline null
        // so the loop polls nothing.
        parking = intent?.getSerializableExtra(EXTRA_PARKING) as Parking?
        parkingFreePlaces = parking?.getCountFreePlaces()

        // The notification carries the pending intent that starts StopTrackingService.
        startForeground(
            ManagerLocalNotification.DEFAULT_NOTIFICATION_ID, trackingNotification.getNotificationForegroundService(
                getString(R.string.smart_parking),
                getString(R.string.tracking_notification_description),
                createPendingIntent()
            )
        )

        // Replaces any loop left from an earlier start command.
        waitUpdateParkingInfo()
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the loop so the coroutine does not outlive the service.
        stopService()
    }

    /**
     * Остановка сервиса.
     */
    private fun stopService() {
        // When called from inside the loop, cancel marks the job cancelled and the next delay
        // throws, ending the while loop.
        jobUpdateParking?.cancel()
        stopSelf()
    }

    /**
     * Ожидание обновления информации о парковке.
     */
    private fun waitUpdateParkingInfo() {
        // Prevents two loops when onStartCommand runs twice.
        jobUpdateParking?.cancel()
        // The scope is not tied to the service lifecycle; only the stored Job stops it.
        jobUpdateParking = CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                // Reads the field on each pass, so a parking from a later start command is picked
                // up.
                parking?.parkingId?.let {
                    loadParking(it)
                        .run(::updateParkingInfo)
                }
                // First check runs at once, then every INTERVAL_NOTIFY_MS.
                delay(INTERVAL_NOTIFY_MS)
            }
        }
    }

    /**
     * Загрузка данных о парковке с указанным идентификатором с сервера.
     * @param parkingId идентификатор парковки.
     * @return данные о парковке.
     */
    private suspend fun loadParking(parkingId: Int): Parking? = try {
        apiClient.getParkingById(parkingId)
    } catch (ex: Exception) {
        // Any failure becomes null, which updateParkingInfo ignores, so the next pass retries.
        null
    }

    /**
     * Обновления данных о парковке.
     * @param parking данные о парковке.
     */
    private fun updateParkingInfo(parking: Parking?) {
        // The parameter shadows the field: the checks below use the fresh server data, while
        // sendNotification reads the field from the start intent.
        parkingFreePlaces?.let { freePlaces ->
            parking?.run {
                val isFreePlaceExists = getCountFreePlaces() > freePlaces
                if (isFreePlaceExists) {
                    sendNotification()
                    // Tracking ends after the first notification.
                    stopService()
                }
            }
        }
    }

    /**
     * Отправка уведомления пользователю о том, что на парковке появилось свободное место.
     */
    private fun sendNotification() {
        // The extras pair the "parking" tag with the tracked parking id; a null field gives the
        // string "null".
        localNotificationSender(
            this@GeoFollowParkingService,
            getParkingNotificationModel(this@GeoFollowParkingService),
            getString(R.string.notification_parking_title),
            getString(R.string.notification_description),
            1,
            mapOf(
                "tag" to "parking",
                EXTRA_NOTIFICATION_PARKING_ID to parking?.id.toString()
            )
        )
    }

    /**
     * Создание ожидающего намерения для остановки отслеживания.
     * @return ожидающее намерение.
     */
    private fun createPendingIntent(): PendingIntent {
        val stopServiceIntent = Intent(this@GeoFollowParkingService, StopTrackingService::class.java)
        // A fixed request code with the same intent returns the same PendingIntent on every call.
        return PendingIntent.getForegroundService(
            this@GeoFollowParkingService,
            PENDING_INTENT_REQUEST_CODE,
            stopServiceIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        const val EXTRA_NOTIFICATION_PARKING_ID = "notificationParkingId"
        private const val EXTRA_PARKING = "parking"
        private const val PENDING_INTENT_REQUEST_CODE = 0
        private const val DEFAULT_ID = 1
        /**
         * One minute between polls.
         */
        const val INTERVAL_NOTIFY_MS = 60000L

        /**
         * Without a parking no extra is added, and the service tracks nothing.
         */
        internal fun createIntent(context: Context, parking: Parking? = null) =
            Intent(context, GeoFollowParkingService::class.java).apply {
                parking?.let {
                    putExtras(bundleOf(EXTRA_PARKING to parking))
                }
            }
    }
}
