/*
 * Stand-in for the chat hints server (a fixed private address that can't be reached here). A small
 * working server on a java ServerSocket at 127.0.0.1 (random port) that speaks both halves of the
 * hints protocol (net.calmelor.feature.chat_impl HintApiService, HintClient): a POST to "/" with
 * the session info ({"user_id", "build_version"}) answers the socket address and the number of
 * symbols after which hints are asked for; the socket (WebSocket, upgrade answered here, framing by
 * OkHttp's server side) takes the session info, then each typed text ({"input"}) and answers the
 * known questions that contain every word typed, as a JSON array of hints; a chosen hint is
 * recorded; a close is answered. Tests point `endpoints.hintsApiUrl` at `url`.
 */
package net.calmelor.stubs.backend

import com.google.gson.JsonParser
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

class HintsSocketStandIn(private val symbols: Int = 3) : AutoCloseable {

    /** The questions hints are picked from; a hint's id is its place in this list. */
    val questions: MutableList<String> = CopyOnWriteArrayList(
        listOf("Не работает интернет", "Не работает телевидение", "Как оплатить интернет", "Как сменить тариф")
    )
    /** The user ids of the sessions opened on the socket. */
    val sessions: MutableList<Int> = CopyOnWriteArrayList()
    /** The texts typed, as sent for hints. */
    val inputs: MutableList<String> = CopyOnWriteArrayList()
    /** The ids of the hints chosen. */
    val chosen: MutableList<Int> = CopyOnWriteArrayList()
    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val sockets = CopyOnWriteArrayList<Socket>()

    /** The hints service address (HTTP); the socket is on the same port. */
    val url: String get() = "http://127.0.0.1:${server.localPort}"

    fun start(): HintsSocketStandIn = apply {
        thread(isDaemon = true, name = "hints-stand-in") {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: Exception) { break }
                sockets += socket
                thread(isDaemon = true) { runCatching { serve(socket) }.onFailure { runCatching { socket.close() } } }
            }
        }
    }

    override fun close() {
        server.close()
        sockets.forEach { runCatching { it.close() } }
    }

    private fun serve(socket: Socket) {
        val source = socket.getInputStream().source().buffer()
        val sink = socket.getOutputStream().sink().buffer()
        val requestLine = source.readUtf8LineStrict()
        val headers = generateSequence { source.readUtf8LineStrict().takeIf { it.isNotEmpty() } }
            .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val key = headers["sec-websocket-key"]
        if (key == null) {
            // The session info: the socket address and the symbol count.
            val body = source.readUtf8(headers["content-length"]?.toLongOrNull() ?: 0L)
            val userId = runCatching { JsonParser.parseString(body).asJsonObject.get("user_id").asInt }.getOrNull()
            val (status, answer) = if (!requestLine.startsWith("POST / ") || userId == null) {
                "400 Bad Request" to """{"message":"user_id is missing"}"""
            } else {
                "200 OK" to """{"url":"ws://127.0.0.1:${server.localPort}/hints/$userId","number_of_symbols":$symbols}"""
            }
            val bytes = answer.toByteArray()
            sink.writeUtf8("HTTP/1.1 $status\r\nContent-Type: application/json\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n")
                .write(bytes).flush()
            socket.close()
            return
        }
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
        )
        sink.writeUtf8(
            "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n"
        ).flush()
        val request = Request.Builder().url("http://127.0.0.1:${server.localPort}/hints").build()
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(101).message("Switching Protocols").build()
        val webSocket = RealWebSocket(
            TaskRunner.INSTANCE, request, Listener(), Random(), 0, WebSocketExtensions(),
            RealWebSocket.DEFAULT_MINIMUM_DEFLATE_SIZE, 60_000,
        )
        webSocket.initReaderAndWriter("hints-stand-in", socket.asBufferedSocket(), false)
        webSocket.loopReader(response)
    }

    private inner class Listener : WebSocketListener() {

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val data = JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject ?: return
            when {
                data.has("user_id") -> sessions += data.get("user_id").asInt
                data.has("input") -> {
                    val input = data.get("input").asString
                    inputs += input
                    val words = input.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
                    val hints = questions.withIndex()
                        .filter { (_, question) -> words.all { word -> question.lowercase().contains(word) } }
                        .map { (id, question) -> mapOf("qid" to 1L, "hint_id" to id, "text" to question) }
                    webSocket.send(BackendStandIn.GSON.toJson(hints))
                }
                data.has("hint_id") -> chosen += data.get("hint_id").asInt
            }
        }
    }
}
