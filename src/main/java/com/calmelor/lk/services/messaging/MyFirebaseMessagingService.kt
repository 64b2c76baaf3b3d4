/*
 * Receives Firebase Cloud Messaging callbacks and hands new tokens and incoming messages to an
 * injected MessagingHandler. The companion fetches the current push token on demand.
 */
package com.calmelor.lk.services.messaging

import android.annotation.SuppressLint
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.calmelor.lk.di.component.AppComponentProvider
import com.calmelor.lk.services.messaging.handling.MessagingHandler
import javax.inject.Inject

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()

        // Android calls onCreate before any message callback, so injecting here sets
        // messagingHandler before onNewToken or onMessageReceived read it.
        AppComponentProvider.getInstance().inject(this)
    }

    @Inject
    lateinit var messagingHandler: MessagingHandler

    @SuppressLint("MissingFirebaseInstanceTokenRefresh")
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        messagingHandler.performOnNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        messagingHandler.performOnMessageReceived(remoteMessage)
    }

    companion object {

        suspend fun getPushToken(): String? {
            val idTask = FirebaseMessaging.getInstance().token
            val result = idTask.await()

            // A failed or cancelled task gives null instead of throwing, because result.result is
            // read only after isSuccessful is checked.
            return if (result.isSuccessful) {
                result.result
            } else {
                null
            }
        }
    }
}
