/*
 * Stand-in for the smart sockets' MQTT broker, which can't be had here, together with the sockets
 * behind it. A small working MQTT 3.1.1 server on 127.0.0.1 at a random port (CONNECT, SUBSCRIBE
 * to exact topics, PUBLISH at QoS 0/1, PINGREQ, DISCONNECT); point the app's MQTT client at it
 * with the system property "calmelor.mqtt.broker" = url. Each socket answers on
 * "cmnd/<device id>/RESULT" with {"POWER": "ON"|"OFF"} to a command on "cmnd/<device id>/Power":
 * "ON" or "OFF" switch it, an empty one asks its state.
 */
package net.calmelor.stubs.backend

import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

class SocketBrokerStandIn : AutoCloseable {

    /** Device id to the socket's power, "ON" or "OFF"; a socket not listed is off. */
    val power = ConcurrentHashMap<String, String>()

    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val clients = CopyOnWriteArrayList<Client>()

    val url: String get() = "tcp://127.0.0.1:${server.localPort}"

    fun start(): SocketBrokerStandIn = apply {
        thread(isDaemon = true, name = "mqtt-broker") {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: IOException) { break }
                val client = Client(socket).also { clients += it }
                thread(isDaemon = true) { client.run() }
            }
        }
    }

    override fun close() {
        server.close()
        clients.forEach { it.socket.close() }
    }

    private fun onPublish(topic: String, payload: String) {
        val parts = topic.split('/')
        if (parts.size != 3 || parts[0] != "cmnd" || !parts[2].equals("Power", ignoreCase = true)) return
        val id = parts[1]
        if (payload == "ON" || payload == "OFF") power[id] = payload
        val reply = """{"POWER":"${power[id] ?: "OFF"}"}"""
        clients.forEach { it.deliver("cmnd/$id/RESULT", reply) }
    }

    private inner class Client(val socket: Socket) {
        private val input = DataInputStream(BufferedInputStream(socket.getInputStream()))
        private val output = socket.getOutputStream()
        private val topics: MutableSet<String> = ConcurrentHashMap.newKeySet()

        fun run() {
            try {
                while (true) {
                    val header = input.read()
                    if (header < 0) break
                    val body = ByteArray(readLength()).also { input.readFully(it) }
                    handle(header, body)
                }
            } catch (e: IOException) {
                // The client went away.
            } finally {
                clients -= this
                socket.close()
            }
        }

        private fun readLength(): Int {
            var multiplier = 1
            var value = 0
            do {
                val b = input.read()
                if (b < 0) throw IOException("closed")
                value += (b and 127) * multiplier
                multiplier *= 128
            } while (b and 128 != 0)
            return value
        }

        private fun handle(header: Int, body: ByteArray) {
            when (header shr 4) {
                // Accepted a moment later, as a broker across a network answers.
                CONNECT -> Thread.sleep(CONNECT_DELAY_MS).also { send(0x20, byteArrayOf(0, 0)) }
                PUBLISH -> {
                    val qos = (header shr 1) and 3
                    val topicLength = u16(body, 0)
                    val topic = String(body, 2, topicLength, Charsets.UTF_8)
                    var pos = 2 + topicLength
                    if (qos > 0) send(0x40, body.copyOfRange(pos, pos + 2)).also { pos += 2 }
                    onPublish(topic, String(body, pos, body.size - pos, Charsets.UTF_8))
                }
                SUBSCRIBE -> {
                    var pos = 2
                    val granted = mutableListOf<Byte>()
                    while (pos < body.size) {
                        val length = u16(body, pos)
                        topics += String(body, pos + 2, length, Charsets.UTF_8)
                        pos += 2 + length + 1
                        granted += 0
                    }
                    send(0x90, body.copyOfRange(0, 2) + granted.toByteArray())
                }
                PINGREQ -> send(0xD0, ByteArray(0))
                DISCONNECT -> socket.close()
            }
        }

        fun deliver(topic: String, payload: String) {
            if (topic !in topics) return
            val name = topic.toByteArray(Charsets.UTF_8)
            send(0x30, byteArrayOf((name.size shr 8).toByte(), name.size.toByte()) + name + payload.toByteArray(Charsets.UTF_8))
        }

        @Synchronized
        private fun send(header: Int, body: ByteArray) {
            try {
                output.write(header)
                var length = body.size
                do {
                    var b = length % 128
                    length /= 128
                    if (length > 0) b = b or 128
                    output.write(b)
                } while (length > 0)
                output.write(body)
                output.flush()
            } catch (e: IOException) {
                socket.close()
            }
        }

        private fun u16(bytes: ByteArray, at: Int) = ((bytes[at].toInt() and 255) shl 8) or (bytes[at + 1].toInt() and 255)
    }

    private companion object {
        const val CONNECT_DELAY_MS = 300L
        const val CONNECT = 1
        const val PUBLISH = 3
        const val SUBSCRIBE = 8
        const val PINGREQ = 12
        const val DISCONNECT = 14
    }
}
