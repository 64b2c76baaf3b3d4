/*
 * Stand-in for the push socket server an intercom reports to while a key is activated at it, which
 * can't be had here. A small working WebSocket server on a java ServerSocket at 127.0.0.1 (random
 * port), the handshake answered here and the framing done by OkHttp's WebSocket (server side), as in
 * ChatSocketStandIn. The path's last segment is an activation hash from KeyVerificationRoutes (an
 * unknown one is refused with 404). holdKey plays a key held to the intercom of a flat: the first
 * touch of a session answers {"preConfirmed": "1"}, the second binds a sold key to the user (as
 * IntercomKeysRoutes does) and answers {"confirmed": "1", "key", "isFree"}, or {"confirmed": "0",
 * "errorStatusCode"} with the fail_* state. In a yard authorization (INTERCOM_AUTH) the second touch
 * instead proves the user's access to the yard when the key opens the user's building (YardRoutes'
 * nfcKeys), else answers {"confirmed": "0", "message"}. Tests point `endpoints.webpushWsUrl` at `url`.
 */
package net.calmelor.stubs.backend

import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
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

class WebpushStandIn(private val state: BackendState) : AutoCloseable {

    private class Session(val record: KeyVerificationRecord, val webSocket: WebSocket, var touches: Int = 0)

    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val sockets = CopyOnWriteArrayList<Socket>()
    private val sessions = CopyOnWriteArrayList<Session>()

    /** The address the app appends the activation hash to. */
    val url: String get() = "ws://127.0.0.1:${server.localPort}/"

    fun start(): WebpushStandIn = apply {
        thread(isDaemon = true, name = "webpush-stand-in") {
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

    /** How many sessions are open at the intercom of the flat. */
    fun listening(flatId: String): Int = sessions.count { it.record.flatId == flatId }

    /** A key (decimal number) held to the intercom of the flat: every open session there hears it. */
    fun holdKey(flatId: String, uid: String) {
        sessions.filter { it.record.flatId == flatId && it.record in state.keyVerifications }.forEach { session ->
            session.touches++
            session.webSocket.send(BackendStandIn.GSON.toJson(if (session.touches == 1) mapOf("preConfirmed" to "1") else bind(session.record, uid)))
        }
    }

    private fun bind(record: KeyVerificationRecord, uid: String): Map<String, Any?> {
        if (record.type == "INTERCOM_AUTH") return proveYardAccess(record, uid)
        val owned = state.intercomKeys.firstOrNull { it.uid == uid }
        val sold = state.soldIntercomKeys.firstOrNull { it.uid == uid }
        val status = when {
            owned != null && owned.userId == record.userId -> if (owned.isPayed) "fail_already_added_and_payed" else "fail_already_added"
            owned != null -> "fail_already_activated"
            sold == null -> "fail_not_in_database"
            else -> null
        }
        if (status != null) return mapOf("confirmed" to "0", "errorStatusCode" to status)
        state.soldIntercomKeys.remove(sold)
        state.intercomKeys += IntercomKeyRecord(record.userId, uid, isPayed = sold!!.isFree)
        return mapOf("confirmed" to "1", "key" to uid, "isFree" to sold.isFree)
    }

    private fun proveYardAccess(record: KeyVerificationRecord, uid: String): Map<String, Any?> {
        val building = state.users().firstOrNull { it.id == record.userId }?.address?.buildingId
        if (state.yard.nfcKeys[building]?.contains(uid) != true) {
            return mapOf("confirmed" to "0", "message" to "Ключ не открывает домофоны вашего дома")
        }
        state.yard.provenAccess += record.userId
        return mapOf("confirmed" to "1", "key" to uid)
    }

    private fun serve(socket: Socket) {
        val source = socket.getInputStream().source().buffer()
        val sink = socket.getOutputStream().sink().buffer()
        val requestLine = source.readUtf8LineStrict()
        val headers = generateSequence { source.readUtf8LineStrict().takeIf { it.isNotEmpty() } }
            .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val hash = requestLine.split(' ').getOrNull(1)?.substringAfterLast('/').orEmpty()
        val record = state.keyVerifications.firstOrNull { it.hash == hash }
        val key = headers["sec-websocket-key"]
        if (record == null || key == null) {
            sink.writeUtf8("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").flush()
            socket.close()
            return
        }
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
        )
        val request = Request.Builder().url("http://127.0.0.1:${server.localPort}/$hash").build()
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(101).message("Switching Protocols").build()
        val webSocket = RealWebSocket(
            TaskRunner.INSTANCE, request, object : WebSocketListener() {}, Random(), 0, WebSocketExtensions(),
            RealWebSocket.DEFAULT_MINIMUM_DEFLATE_SIZE, 60_000,
        )
        webSocket.initReaderAndWriter("webpush-stand-in", socket.asBufferedSocket(), false)
        val session = Session(record, webSocket).also { sessions += it }
        sink.writeUtf8(
            "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n"
        ).flush()
        try {
            webSocket.loopReader(response)
        } catch (e: Exception) {
            socket.close()
        } finally {
            sessions -= session
        }
    }
}
