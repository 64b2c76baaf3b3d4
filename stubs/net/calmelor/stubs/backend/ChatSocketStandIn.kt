/*
 * Stand-in for the support chat's WebSocket server, which can't be had here. A small working server
 * on a java ServerSocket at 127.0.0.1 (random port): it answers the upgrade handshake itself and
 * hands the socket to OkHttp's WebSocket (server side) for the framing. It speaks the chat's JSON
 * protocol (net.calmelor.feature.chat_impl InputInfo/OutputInfo): the path's last segment is the
 * user's token (a token the backend state does not know is refused with 401); every message the
 * user sends is acknowledged with a "received" marker and answered by the chat's bot (a question
 * with answer buttons when the text ends with "?", an offer with a widget of two buttons when it
 * ends with "!"), as before an operator enters: the app closes its hints socket on an operator's
 * message; a pressed answer button counts as its text; getHistory answers the messages
 * before the given one; a widget button press is answered with the button's id. Tests point
 * `endpoints.chatWsUrl` at `url`.
 */
package net.calmelor.stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.Random
import java.util.UUID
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

class ChatSocketStandIn(private val state: BackendState) : AutoCloseable {

    /** One chat message as the server keeps it: `from` is "user" or "bot". */
    class ChatRecord(val id: String, val userId: Long, val from: String, val text: String, val time: Long)

    val messages: MutableList<ChatRecord> = CopyOnWriteArrayList()
    /** The online presences received, as (user id, qid). */
    val presences: MutableList<Pair<Long, Long?>> = CopyOnWriteArrayList()
    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val sockets = CopyOnWriteArrayList<Socket>()

    /** The address the app's chat client appends "/<token>" to. */
    val url: String get() = "ws://127.0.0.1:${server.localPort}/chat"

    fun start(): ChatSocketStandIn = apply {
        thread(isDaemon = true, name = "chat-socket-stand-in") {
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

    private fun serve(socket: Socket) {
        val source = socket.getInputStream().source().buffer()
        val sink = socket.getOutputStream().sink().buffer()
        val requestLine = source.readUtf8LineStrict()
        val headers = generateSequence { source.readUtf8LineStrict().takeIf { it.isNotEmpty() } }
            .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val token = requestLine.split(' ').getOrNull(1)?.substringAfterLast('/').orEmpty()
        val user = state.userByToken(token)
        val key = headers["sec-websocket-key"]
        if (user == null || key == null) {
            sink.writeUtf8("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").flush()
            socket.close()
            return
        }
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
        )
        sink.writeUtf8(
            "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n"
        ).flush()
        val request = Request.Builder().url("http://127.0.0.1:${server.localPort}/chat").build()
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(101).message("Switching Protocols").build()
        val webSocket = RealWebSocket(
            TaskRunner.INSTANCE, request, Listener(user.id), Random(), 0, WebSocketExtensions(),
            RealWebSocket.DEFAULT_MINIMUM_DEFLATE_SIZE, 60_000,
        )
        webSocket.initReaderAndWriter("chat-stand-in", socket.asBufferedSocket(), false)
        try {
            webSocket.loopReader(response)
        } catch (e: Exception) {
            socket.close()
        }
    }

    private inner class Listener(private val userId: Long) : WebSocketListener() {

        override fun onMessage(webSocket: WebSocket, text: String) {
            val info = JsonParser.parseString(text).asJsonObject
            val data = info.getAsJsonObject("data") ?: return
            val params = data.get("params")?.takeIf { it.isJsonObject }?.asJsonObject
            when (info.get("type")?.asString) {
                "presence" -> presences += userId to params?.get("qid")?.takeUnless { it.isJsonNull }?.asLong
                "message" -> onUserMessage(webSocket, info.get("id").asString, data, params)
                "command" -> onCommand(webSocket, data.get("type")?.asString, params)
            }
        }

        private fun onUserMessage(webSocket: WebSocket, id: String, data: JsonObject, params: JsonObject?) {
            val text = when (data.get("type")?.asString) {
                "button" -> ANSWERS[params?.get("answerId")?.asInt] ?: ""
                else -> params?.get("txt")?.takeUnless { it.isJsonNull }?.asString
                    ?: params?.getAsJsonArray("attachments")?.joinToString { it.asJsonObject.get("name").asString }
                    ?: ""
            }
            messages += ChatRecord(id, userId, "user", text, System.currentTimeMillis())
            webSocket.send(info("marker", mapOf("type" to "received", "params" to mapOf("markedId" to id))))
            val question = text.endsWith("?")
            val offer = text.endsWith("!")
            answer(
                webSocket,
                when {
                    question -> "Уточните, пожалуйста"
                    offer -> "Предлагаем: ${text.removeSuffix("!")}"
                    else -> "Получили: $text"
                },
                question,
                offer,
            )
        }

        private fun onCommand(webSocket: WebSocket, type: String?, params: JsonObject?) {
            when (type) {
                "getHistory" -> {
                    val before = params?.get("messageId")?.asString
                    val own = messages.filter { it.userId == userId }
                    val older = own.takeWhile { it.id != before }
                    webSocket.send(
                        info("history", mapOf("availableHistory" to false, "messages" to older.map { historyJson(it) }))
                    )
                }
                "widgetButton" -> answer(webSocket, "Нажата кнопка ${params?.get("buttonId")?.asInt}", false)
            }
        }

        private fun answer(webSocket: WebSocket, text: String, question: Boolean, offer: Boolean = false) {
            val record = ChatRecord(UUID.randomUUID().toString(), userId, "bot", text, System.currentTimeMillis())
            messages += record
            webSocket.send(
                GSON.toJson(
                    mapOf(
                        "id" to record.id, "type" to "message",
                        "data" to messageJson(record) + mapOf(
                            "answers" to if (question) ANSWERS.map { (id, txt) -> mapOf("id" to id, "txt" to txt) } else null,
                            "widgets" to if (offer) listOf(widgetJson(text)) else null,
                        ),
                    )
                )
            )
        }

        /** A widget offering what was asked for, with a button to accept and one to refuse. */
        private fun widgetJson(text: String) = mapOf(
            "id" to 1, "header" to text, "body" to "Выберите действие", "templateId" to 1, "isActive" to false,
            "buttons" to listOf("Подключить", "Отказаться").mapIndexed { i, title ->
                mapOf("id" to i + 1, "text" to title, "actionType" to 1, "action" to "", "qid" to null)
            },
        )

        private fun historyJson(record: ChatRecord) = messageJson(record) + mapOf("id" to record.id, "answers" to null)

        private fun messageJson(record: ChatRecord): Map<String, Any?> = mapOf(
            "time" to record.time, "nick" to if (record.from == "user") "Абонент" else "Бот", "txt" to record.text,
            "attachments" to null, "from" to record.from, "type" to "basic", "widgets" to null,
            "txtFormatType" to "plain", "chatType" to 0,
        )

        private fun info(type: String, data: Any?): String =
            GSON.toJson(mapOf("id" to UUID.randomUUID().toString(), "type" to type, "data" to data))
    }

    private companion object {
        val GSON = BackendStandIn.GSON
        /** The answer buttons of the operator's questions, by id. */
        val ANSWERS = mapOf(1 to "Да", 2 to "Нет")
    }
}
