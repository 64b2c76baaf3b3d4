/*
 * Carries WebRTC signaling as JSON text over an OkHttp WebSocket. Each outgoing SDP, ICE candidate
 * or voice flag is wrapped in an object with a fresh random transaction id. The listener parses
 * incoming text and routes it by its top-level key to the constructor callbacks, which therefore
 * run on OkHttp's listener thread. isConnected and webSocket are volatile because the listener
 * changes them while callers read them, and a close or failure clears the socket so that open can
 * be called again.
 */
package net.calmelor.skyplayer.webrtc

import com.google.gson.Gson
import java.util.UUID
import net.calmelor.skyplayer.webrtc.models.voice.WebRtcVoiceState
import net.calmelor.skyplayer.webrtc.models.voice.WebRtcVoiceStateError
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import timber.log.Timber

/**
 * Сокет обмена сообщениями между клиентом и сервером камеры
 */
// codebeat:disable[TOO_MANY_FUNCTIONS]
class WebRtcSocket(
    private val onNewOffer: (sessionDescription: SessionDescription) -> Unit,
    private val onNewAnswer:(sessionDescription: SessionDescription) -> Unit,
    private val onNewCandidate: (iceCandidate: IceCandidate) -> Unit,
    private val onNewVoiceState: (state: WebRtcVoiceState) -> Unit,
    private val onWebSocketFailure: (message: String?) -> Unit
) {

    // region -- Fields
    @Volatile
    private var isConnected: Boolean = false
    /**
     * Set by open as soon as connecting starts, before onOpen, and cleared only by onClosed or
     * onFailure. While it is null, SDP and candidate sends are silently dropped.
     */
    @Volatile
    private var webSocket: WebSocket? = null
    // endregion

    /**
     * Подключение к сокету
     * @param url - адрес сокета
     */
    fun open(url: String) {
        // A socket that is still connecting, connected or closing blocks a second connection.
        if (isConnected || webSocket != null) {
            Timber.tag(TAG).d("Already connected")
            return
        }

        // Each open call builds a new client.
        val client = OkHttpClient()
        val request = Request
            .Builder()
            .url(url)
            .build()

        Timber.tag(TAG).d("Connecting...")
        // newWebSocket returns at once and connects asynchronously, so isConnected becomes true
        // only later, in onOpen.
        webSocket = client.newWebSocket(request, wsListener)
    }

    /**
     * Закрытие сокета
     */
    fun close() {
        Timber.tag(TAG).d("Closing...")
        // This only starts the closing handshake, and webSocket stays set until onClosed. An open
        // call in that window returns early as already connected.
        webSocket?.close(NORMAL_CLOSURE_CODE, null)
    }

    /**
     * Отправка SDP
     */
    fun sendSdp(sdp: SessionDescription) {
        // Produces, for example, {"transaction":"<uuid>","sdp":{"type":"offer","sdp":"v=0..."}};
        // canonicalForm gives the lowercase type name that handleSDP parses back.
        val sdpObject = JSONObject().apply {
            put("type", sdp.type.canonicalForm())
            put("sdp", sdp.description)
        }
        val mainObject = JSONObject().apply {
            put("transaction", uuidV4())
            put("sdp", sdpObject)
        }

        val string = mainObject.toString()
        Timber.tag(TAG).d("Send sdp $string")
        webSocket?.send(string)
    }

    /**
     * Отправка ice-кандидатов
     */
    fun sendIceCandidate(candidate: IceCandidate) {
        val candidateObject = JSONObject().apply {
            put("candidate", candidate.sdp)
            put("sdpMid", candidate.sdpMid)
            put("sdpMLineIndex", candidate.sdpMLineIndex)
        }
        // sdpMLineIndex is written as a number, and handleIceCandidate reads it back with getInt.
        val mainObject = JSONObject().apply {
            put("transaction", uuidV4())
            put("candidate", candidateObject)
        }

        val string = mainObject.toString()
        Timber.tag(TAG).d("Send candidate $string")
        webSocket?.send(string)
    }

    /**
     * Отправка состояния голосового потока
     */
    fun sendVoiceState(send: Boolean) {
        val voiceObject = JSONObject().apply {
            put("send", send)
        }
        val mainObject = JSONObject().apply {
            put("transaction", uuidV4())
            put("voice", voiceObject)
        }

        val string = mainObject.toString()
        Timber.tag(TAG).d("Send voice state $string")
        // The field is copied to a local so that an onFailure clearing it between the null check
        // and send cannot change which socket is used. Unlike SDP and candidates, a missing socket
        // here is reported to onNewVoiceState.
        val ws = webSocket
        if (ws != null)
            ws.send(string)
        else
            setErrorVoiceState()
    }

    // region -- Handlers
    /**
     * Обработчик сообщений сокета
     */
    private val wsListener = object: WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            isConnected = true
            Timber.tag(TAG).d("Connected")
            super.onOpen(webSocket, response)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            isConnected = false
            this@WebRtcSocket.webSocket = null
            Timber.tag(TAG).d("Closed $reason")
            super.onClosed(webSocket, code, reason)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            // response is null when no HTTP response exists, so the failure callback can receive a
            // null message.
            isConnected = false
            this@WebRtcSocket.webSocket = null
            Timber.tag(TAG).d(t, "Failure ${response?.message}")
            onWebSocketFailure.invoke(response?.message)
            super.onFailure(webSocket, t, response)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Timber.tag(TAG).d("New message $text")
            // Missing keys, wrong value types and unknown SDP types throw here. Catching them
            // drops the single message and keeps the exception out of OkHttp's listener.
            try {
                handleSignalingMessage(text)
            } catch (e: Exception) {
                Timber.tag(TAG).d(e, "New message wrong handle")
            }
        }
    }

    /**
     * Маршрутизация сообщений
     */
    private fun handleSignalingMessage(jsonString: String) {
        val message = JSONObject(jsonString)
        // Only the first key found is handled, in the order sdp, candidate, voice. A message with
        // none of these keys is ignored.
        when {
            message.has("sdp") -> handleSDP(message.getJSONObject("sdp"))
            message.has("candidate") -> handleIceCandidate(message.getJSONObject("candidate"))
            message.has("voice") -> handleVoiceState(message.getJSONObject("voice"))
        }
    }

    /**
     * Обработка SDP
     */
    private fun handleSDP(sdp: JSONObject) {
        val description = sdp.getString("sdp")
        // Преобразуем тип из канонической формы для использования в SessionDescription()
        val typeCanonicalForm = SessionDescription.Type.fromCanonicalForm(sdp.getString("type"))
        when(typeCanonicalForm) {
            SessionDescription.Type.OFFER -> onNewOffer.invoke(SessionDescription(typeCanonicalForm, description))
            SessionDescription.Type.ANSWER -> onNewAnswer.invoke(SessionDescription(typeCanonicalForm, description))
            else -> {}
        }
    }

    /**
     * Обработка Ice-кандидатов
     */
    private fun handleIceCandidate(candidate: JSONObject) {
        // The "candidate" field becomes the IceCandidate's sdp argument, which mirrors how
        // sendIceCandidate wrote it.
        onNewCandidate.invoke(
            IceCandidate(
                candidate.getString("sdpMid"),
                candidate.getInt("sdpMLineIndex"),
                candidate.getString("candidate")
            )
        )
    }

    /**
     * Обработка состояния голосового потока
     */
    private fun handleVoiceState(voice: JSONObject) {
        // A voice object that Gson cannot map is reported as not sending with INTERNAL_ERROR, so
        // the callback still receives a state.
        val newState = try {
            Gson().fromJson(voice.toString(), WebRtcVoiceState::class.java)
        } catch (e: Exception) {
            WebRtcVoiceState(false, WebRtcVoiceStateError.INTERNAL_ERROR)
        }

        onNewVoiceState.invoke(newState)
    }

    /**
     * Ошибка при отправке состояния голосового потока
     */
    private fun setErrorVoiceState() {
        // Reached only from sendVoiceState when there is no socket.
        onNewVoiceState.invoke(WebRtcVoiceState(false, WebRtcVoiceStateError.INTERNAL_ERROR))
    }
    // endregion

    /**
     * Случайный UUID версии 4 для поля transaction
     */
    private fun uuidV4(): String {
        // A new id is made for every message, and nothing here matches replies against it.
        return UUID.randomUUID().toString()
    }

    companion object {
        /**
         * 1000 is the standard WebSocket close code for normal closure.
         */
        private const val NORMAL_CLOSURE_CODE = 1000
        private const val TAG = "WEBRTC_SOCKET"
    }
}
// codebeat:enable[TOO_MANY_FUNCTIONS]
