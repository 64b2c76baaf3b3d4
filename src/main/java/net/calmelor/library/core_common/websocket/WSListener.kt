/*
 * Turns OkHttp WebSocket callbacks into WSConnection states and publishes each state twice: as a
 * LiveData value posted to the main thread and as an emission on a shared flow. Every callback
 * logs, maps its arguments to a state (close codes go through getClosureResult), posts it, then
 * launches a coroutine in the given scope to emit the same state, with a handler that logs
 * failures. isConnected reads the LiveData's current value, so it sees only states already
 * delivered to the main thread.
 */
package net.calmelor.library.core_common.websocket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calmelor.extensions.empty
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

class WSListener(private val scope: CoroutineScope) : WebSocketListener() {
    private val _connection = MutableLiveData<WSConnection>()
    val connection: LiveData<WSConnection> = _connection

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and a state
     * emitted while nobody collects is lost; the LiveData keeps the latest state instead.
     */
    private val _connectionAsFlow = MutableSharedFlow<WSConnection>()
    val connectionAsFlow: SharedFlow<WSConnection>
        get() = _connectionAsFlow.asSharedFlow()

    private companion object {
        private const val TAG = "WSListener"
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        Timber.tag(TAG).d("Connected to websocket ${webSocket.request().url}")
        // OkHttp calls listeners on its own threads, so postValue is used; if several posts happen
        // before the main thread runs, only the last one is delivered.
        _connection.postValue(WSConnection.Opened)
        // emit is a suspend call, so it runs in a coroutine of the given scope rather than on the
        // OkHttp callback thread.
        scope.launch(CoroutineExceptionHandler { _, exception ->
            Timber.tag(WSListener::class.simpleName ?: "").w(exception.message ?: String.empty())
        }) {
            _connectionAsFlow.emit(WSConnection.Opened)
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        Timber.tag(TAG).w(t,"Error with ws connection")
        // The code is null when the failure had no HTTP response, such as a connect error.
        _connection.postValue(WSConnection.Failed(t, response?.code))
        scope.launch(CoroutineExceptionHandler { _, exception ->
            Timber.tag(WSListener::class.simpleName ?: "").w(exception.message ?: String.empty())
        }) {
            _connectionAsFlow.emit(WSConnection.Failed(t, response?.code))
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        Timber.tag(TAG).d("Disconnected from websocket by client, code: $code, reason: $reason")
        // Code 1000 maps to Closed; any other, e.g. 1001 with reason "going away", becomes
        // IncorrectlyClosed(1001, "going away").
        val closureResult = getClosureResult(code, reason)
        _connection.postValue(closureResult)
        scope.launch(CoroutineExceptionHandler { _, exception ->
            Timber.tag(WSListener::class.simpleName ?: "").w(exception.message ?: String.empty())
        }) {
            _connectionAsFlow.emit(closureResult)
        }
    }

    /**
     * For a server-initiated close, OkHttp can call this and later onClosed, so observers may
     * receive a closure state twice.
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        Timber.tag(TAG).d("Disconnected from websocket by server, code: $code, reason: $reason")
        val closureResult = getClosureResult(code, reason)
        _connection.postValue(closureResult)
        scope.launch(CoroutineExceptionHandler { _, exception ->
            Timber.tag(WSListener::class.simpleName ?: "").w(exception.message ?: String.empty())
        }) {
            _connectionAsFlow.emit(closureResult)
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        Timber.tag(TAG).d("New message: $text")
        _connection.postValue(WSConnection.ReceivedMessage(text))
        scope.launch(CoroutineExceptionHandler { _, exception ->
            Timber.tag(WSListener::class.simpleName ?: "").w(exception.message ?: String.empty())
        }) {
            _connectionAsFlow.emit(WSConnection.ReceivedMessage(text))
        }
    }

    fun isConnected(): Boolean {
        // A received message replaces Opened as the latest state, so it also counts as connected.
        return _connection.value is WSConnection.Opened || _connection.value is WSConnection.ReceivedMessage
    }

    // 1000 is the normal closure status code
    private fun getClosureResult(code: Int, reason: String): WSConnection =
        if (code == 1000) WSConnection.Closed
        else WSConnection.IncorrectlyClosed(code, reason)
}
