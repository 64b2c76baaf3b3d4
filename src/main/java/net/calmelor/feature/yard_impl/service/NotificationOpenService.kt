/*
 * onStartCommand dispatches on the intent action: start and restart build the notification and
 * enter the foreground, open starts a relay request, and stop leaves the foreground and ends the
 * service. Dependencies arrive in two ways: onCreate injects the use case and analytics from the
 * yard component, and Koin supplies the data manager on first access. Relay requests run in a
 * main-thread coroutine scope that lives as long as the service and is cancelled in onDestroy. The
 * relay id and the address both come from NotificationDataManager, so the notification and the
 * door it opens follow whatever data is stored there.
 */
package net.calmelor.feature.yard_impl.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import android.widget.Toast

import androidx.core.app.NotificationCompat

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOpenFrom
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.domain.usecase.intercom.openrelay.IntercomOpenRelayUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_common.media.SoundModule
import net.calmelor.library.core_common.media.SoundRegistry
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.notifications.ChannelId
import net.calmelor.library.core_common_ui.utils.vibrate

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Foreground service behind the intercom quick-access notification: the notification shows the
 * chosen entrance address and a button that opens its door. Started by NotificationServiceHelper
 * and NotificationServiceManagerImpl with ACTION_START_SERVICE, ACTION_RESTART (new relay data)
 * and ACTION_STOP_SERVICE; the button sends ACTION_OPEN back to this service.
 */
class NotificationOpenService : Service(), KoinComponent {

    /**
     * Set only by the component injection in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var intercomOpenRelayUseCase: IntercomOpenRelayUseCase

    /**
     * A Provider, so AnalyticsApi is resolved on each call to track rather than when the service
     * is created.
     */
    @Inject
    lateinit var analytics: Provider<AnalyticsApi>

    /**
     * Resolved lazily by Koin on first access, which is the first start or open command.
     */
    private val dataManager: NotificationDataManager by inject()

    /**
     * SupervisorJob keeps one failed request from cancelling the scope for later taps; the Main
     * dispatcher lets the toast, vibration and sound run directly after the suspend call returns.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        // The component is set up with the application before it injects this service, so both
        // lateinit fields are filled before any command is handled.
        YardComponentProvider.initAndGet(application)
        YardComponentProvider.getComponent().inject(this)
    }

    /**
     * The service cannot be bound and is driven only by start intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as sent when the system recreates a sticky service, or an unknown action
        // matches no branch and falls through to START_STICKY.
        when (intent?.action) {
            ACTION_START_SERVICE, ACTION_RESTART -> showNotification()
            ACTION_OPEN -> openRelay()
            ACTION_STOP_SERVICE -> {
                // STOP_FOREGROUND_REMOVE also removes the notification, and START_NOT_STICKY keeps
                // the system from recreating the service after this stop.
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
                return START_NOT_STICKY
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        // Cancelling first stops any request still running, so no toast or sound follows after the
        // service is gone.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Without stored relay data there is nothing to open, so the service stops itself.
     */
    private fun showNotification() {
        // Without stored data the service stops instead of entering the foreground.
        if (!dataManager.hasData()) {
            stopSelf()
            return
        }
        // NOTIFY_ID stays fixed, so ACTION_RESTART replaces the shown notification with the new
        // address instead of adding a second one.
        startForeground(NOTIFY_ID, buildNotification(dataManager.getData().address))
    }

    /**
     * createChannel runs on every build and returns the channel id. PRIORITY_MAX only takes effect
     * below Android O; from O on, the channel's low importance applies. setOnlyAlertOnce keeps
     * rebuilds from alerting again.
     */
    private fun buildNotification(address: String) = NotificationCompat.Builder(this, createChannel())
        .setSmallIcon(CoreCommonUiR.drawable.ic_domofon)
        .setContentText(address)
        .setOngoing(true)
        .setOnlyAlertOnce(true)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setCustomContentView(
            RemoteViews(packageName, R.layout.notification).apply {
                // The custom layout shows the address as its title, and the button in the same
                // layout opens the door.
                setTextViewText(R.id.notification_download_layout_title, address)
                setOnClickPendingIntent(R.id.notification_button, openIntent())
            }
        )
        .build()

    /**
     * With request code 0 and FLAG_UPDATE_CURRENT every build reuses one PendingIntent;
     * FLAG_IMMUTABLE gives the mutability flag that Android 12 and later require.
     */
    private fun openIntent(): PendingIntent = PendingIntent.getService(
        this,
        0,
        Intent(this, NotificationOpenService::class.java).setAction(ACTION_OPEN),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * Channels exist only from Android O, so older versions skip creation but still get the id,
     * which the builder then ignores. Creating a channel that already exists keeps it instead of
     * adding a duplicate.
     */
    private fun createChannel(): String {
        val id = ChannelId.INTERCOM_QUICK_ACCSESS.id
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                id,
                getString(R.string.yard_notification_channel_name),
                NotificationManager.IMPORTANCE_LOW
            )
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        return id
    }

    /**
     * Opens the stored relay, reports the outcome by a toast and an analytics event, and on success
     * plays the opening sound when the user left it on.
     */
    private fun openRelay() {
        // The relay id is read at tap time, so a tap after ACTION_RESTART opens the newly stored
        // relay.
        val relayId = dataManager.getData().relay
        // An empty relay id ends the tap without a request, toast or analytics event.
        if (relayId.isEmpty()) return
        scope.launch {
            when (val result = intercomOpenRelayUseCase(relayId, IntercomOpenFrom.NOTIFICATION)) {
                is Result.Success -> {
                    track(AnalyticsEvent.DOMOFON_NOTIFICATION_OPEN_OK)
                    // Vibrates for VIBRATION_LONG, which is 300 ms.
                    vibrate(this@NotificationOpenService, VIBRATION_LONG)
                    // The sound setting is read when the result arrives, not when the notification
                    // was built.
                    if (dataManager.isSoundEnabled()) {
                        SoundModule().play(this@NotificationOpenService, SoundRegistry.DOMOFON_OPEN.soundId)
                    }
                    toast(getString(CoreCommonUiR.string.widget_domofon_process_success))
                }
                is Result.Failure -> {
                    track(AnalyticsEvent.DOMOFON_NOTIFICATION_OPEN_FAIL)
                    // A failure with no message still shows the error text, with an empty string
                    // in place of the message.
                    toast(getString(CoreCommonUiR.string.widget_domofon_process_error, result.getMessage().orEmpty()))
                }
                is Result.NoInternet -> toast(getString(CoreCommonUiR.string.widget_domofon_process_no_internet))
            }
        }
    }

    /**
     * The provider is asked for AnalyticsApi on every event.
     */
    private fun track(event: AnalyticsEvent) {
        analytics.get().trackApi().trackEvent(event)
    }

    private fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * The four action strings are what onStartCommand matches; callers must send exactly these
         * values.
         */
        const val ACTION_START_SERVICE = "com.calmelor.lk.bridge.ACTION_START_SERVICE"
        const val ACTION_STOP_SERVICE = "com.calmelor.lk.bridge.ACTION_STOP_SERVICE"
        const val ACTION_RESTART = "com.calmelor.lk.bridge.ACTION_RESTART"
        const val ACTION_OPEN = "com.calmelor.lk.bridge.Notification"
        /**
         * One fixed id for the foreground notification, shared by the start and restart actions.
         */
        const val NOTIFY_ID = 101
        private const val VIBRATION_LONG = 300L
    }
}
