// Stand-in for the MQTT Android service client (info.mqtt.android), which no registry serves.
// It does the MQTT work with Paho's served asynchronous client, keeping messages in memory.
// The broker address given by the code is replaced by the system property
// "calmelor.mqtt.broker" when set (runs and tests point it at a broker on this machine).
// As the service does, it hands each event, on the main thread, to the callback set when the
// event arrives (so a callback set after connect() still hears connectComplete).
package info.mqtt.android.service

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

class MqttAndroidClient(
    @Suppress("UNUSED_PARAMETER") context: Context,
    serverURI: String,
    clientId: String
) {
    private val client = MqttAsyncClient(
        System.getProperty("calmelor.mqtt.broker") ?: serverURI,
        clientId,
        MemoryPersistence()
    )

    private val main = Handler(Looper.getMainLooper())

    @Volatile
    private var callback: MqttCallback? = null

    init {
        client.setCallback(object : MqttCallbackExtended {
            override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                main.post { (callback as? MqttCallbackExtended)?.connectComplete(reconnect, serverURI) }
            }

            override fun connectionLost(cause: Throwable?) {
                main.post { callback?.connectionLost(cause) }
            }

            override fun messageArrived(topic: String, message: MqttMessage) {
                main.post { callback?.messageArrived(topic, message) }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {
                main.post { callback?.deliveryComplete(token) }
            }
        })
    }

    fun connect(options: MqttConnectOptions, userContext: Any?, callback: IMqttActionListener?): IMqttToken =
        client.connect(options, userContext, callback)

    fun isConnected(): Boolean = client.isConnected

    fun setBufferOpts(bufferOpts: DisconnectedBufferOptions) = client.setBufferOpts(bufferOpts)

    fun publish(topic: String, payload: ByteArray, qos: Int, retained: Boolean): IMqttDeliveryToken =
        client.publish(topic, payload, qos, retained)

    fun subscribe(topic: String, qos: Int): IMqttToken = client.subscribe(topic, qos)

    fun setCallback(callback: MqttCallback) {
        this.callback = callback
    }

    fun disconnect(): IMqttToken = client.disconnect()
}
