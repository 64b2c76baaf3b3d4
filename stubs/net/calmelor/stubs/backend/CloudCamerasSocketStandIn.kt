/*
 * Stand-in for the home cameras' cloud socket (the address GET /video-control/cloud-ws hands out),
 * which can't be had here. A small working WebSocket server on a java ServerSocket at 127.0.0.1
 * (random port), the handshake answered here and the framing done by OkHttp's WebSocket (server
 * side), as in WebpushStandIn. The app listens with its token (`authorization`, else 401) and the
 * camera's key (`secret`: the serial of a cabled camera, the secret of a Wi-Fi QR code). Each session
 * hears {"status": "waiting_setup"} once the camera with that key reaches the cloud, and
 * {"status": "stream_exists"} once it streams (HomeCamerasState, which tests drive as the camera).
 */
package net.calmelor.stubs.backend

import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.security.MessageDigest
import java.util.Base64
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.asBufferedSocket
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketExtensions
import okio.buffer
import okio.sink
import okio.source

class CloudCamerasSocketStandIn(private val state: BackendState) : AutoCloseable {

    private class Session(val key: String, val webSocket: WebSocket)

    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val sockets = CopyOnWriteArrayList<Socket>()
    private val sessions = CopyOnWriteArrayList<Session>()

    /** The address the app appends its token and the camera's key to. */
    val url: String get() = "ws://127.0.0.1:${server.localPort}/cloud"

    fun start(): CloudCamerasSocketStandIn = apply {
        thread(isDaemon = true, name = "cloud-cameras-stand-in") {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: Exception) { break }
                sockets += socket
                thread(isDaemon = true) { serve(socket) }
            }
        }
    }

    override fun close() {
        server.close()
        sockets.forEach { runCatching { it.close() } }
    }

    /** Tells every session listening for the camera's key its status. */
    fun tell(key: String, status: String) {
        sessions.filter { it.key == key }.forEach { it.webSocket.send(BackendStandIn.GSON.toJson(mapOf("status" to status))) }
    }

    private fun serve(socket: Socket) {
        val source = socket.getInputStream().source().buffer()
        val sink = socket.getOutputStream().sink().buffer()
        val target = source.readUtf8LineStrict().split(' ').getOrNull(1).orEmpty()
        val headers = generateSequence { source.readUtf8LineStrict().takeIf { it.isNotEmpty() } }
            .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val query = URI("http://127.0.0.1$target").rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            BackendStandIn.decode(k) to BackendStandIn.decode(v)
        }
        val user = query["authorization"]?.removePrefix("Bearer ")?.let(state::userByToken)
        val key = query["secret"]?.takeIf { it.isNotEmpty() }
        val wsKey = headers["sec-websocket-key"]
        if (user == null || key == null || wsKey == null) {
            val status = if (user == null) "401 Unauthorized" else "400 Bad Request"
            sink.writeUtf8("HTTP/1.1 $status\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").flush()
            socket.close()
            return
        }
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((wsKey + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
        )
        val request = Request.Builder().url("http://127.0.0.1:${server.localPort}/cloud").build()
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(101).message("Switching Protocols").build()
        val webSocket = RealWebSocket(
            TaskRunner.INSTANCE, request, object : WebSocketListener() {}, Random(), 0, WebSocketExtensions(),
            RealWebSocket.DEFAULT_MINIMUM_DEFLATE_SIZE, 60_000,
        )
        webSocket.initReaderAndWriter("cloud-cameras-stand-in", socket.asBufferedSocket(), false)
        val session = Session(key, webSocket).also { sessions += it }
        sink.writeUtf8(
            "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n"
        ).flush()
        // A camera that already reached the cloud (or already streams) is told of at once.
        state.homeCameras.statusOf(key)?.let { webSocket.send(BackendStandIn.GSON.toJson(mapOf("status" to it))) }
        try {
            webSocket.loopReader(response)
        } catch (e: Exception) {
            socket.close()
        } finally {
            sessions -= session
        }
    }
}
