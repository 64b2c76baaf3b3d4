/*
 * Opens the MQTT connection asynchronously with fixed options and the caller's hash as user name.
 * When the connect succeeds, the listener enables offline message buffering on the same client.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.impl

import info.mqtt.android.service.MqttAndroidClient

import javax.inject.Inject

import net.calmelor.feature.smart_sockets_impl.domain.useCases.mqtt.MqttConnectUseCase

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException

import timber.log.Timber

class MqttConnectUseCaseImpl @Inject constructor(
    private val mqttClient: MqttAndroidClient
) : MqttConnectUseCase {

    /**
     * Shared by every connect call. Buffer options are applied only after a connect succeeds, not
     * before.
     */
    private val mqttActionListener = object : IMqttActionListener {

        override fun onSuccess(asyncActionToken: IMqttToken) {
            // Up to 100 messages are queued while disconnected and kept only in memory. Because
            // oldest messages are not deleted, a full buffer rejects new publishes instead of
            // making room.
            val disconnectedBufferOptions = DisconnectedBufferOptions().apply {
                isBufferEnabled = true
                bufferSize = BUFFER_SIZE
                isPersistBuffer = false
                isDeleteOldestMessages = false
            }
            mqttClient.setBufferOpts(disconnectedBufferOptions)
        }

        // Failure is only logged. There is no retry here, and automatic reconnect applies only
        // after a connection has once succeeded.
        override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
            Timber.d("Failed to connect; $exception")
        }
    }

    override fun invoke(hash: String) {
        val mqttConnectOptions = MqttConnectOptions().apply {
            isAutomaticReconnect = CONNECTION_RECONNECT
            isCleanSession = CONNECTION_CLEAN_SESSION
            userName = hash
            password = "YOUR_MQTT_PASSWORD".toCharArray()
            connectionTimeout = CONNECTION_TIMEOUT
            keepAliveInterval = CONNECTION_KEEP_ALIVE_INTERVAL
        }
        // Only exceptions thrown synchronously by connect are caught here. Asynchronous failures
        // arrive in onFailure.
        try {
            mqttClient.connect(mqttConnectOptions, null, mqttActionListener)
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    companion object {
        const val BUFFER_SIZE = 100
        /**
         * With a clean session the broker keeps no subscriptions between connections, so they must
         * be made again after each reconnect.
         */
        const val CONNECTION_CLEAN_SESSION = true
        const val CONNECTION_KEEP_ALIVE_INTERVAL = 60   //seconds
        const val CONNECTION_RECONNECT = true
        /**
         * The timeout is in seconds, as MqttConnectOptions expects.
         */
        const val CONNECTION_TIMEOUT = 3
    }
}
