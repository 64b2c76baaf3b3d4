/*
 * Wraps an OkHttp web socket for sending strings. openWSConnection passes wsListener as the
 * socket's listener, sendMessage sends text on the IO scope, and closeWSConnection cancels pending
 * sends before closing. Connection state is read from wsListener through LiveData, SharedFlow or
 * isConnected.
 */
package net.calmelor.library.core_common.websocket

import androidx.lifecycle.LiveData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * Простой веб сокет для передачи строк
 */
open class WebSocket @Inject constructor() {

  /**
   * SupervisorJob keeps the scope alive when a child coroutine fails or is cancelled.
   */
  private val job = SupervisorJob()
  private val scope = CoroutineScope(Dispatchers.IO + job)

  private val wsListener = WSListener(scope)
  internal var ws: okhttp3.WebSocket? = null
  val wsConnection: LiveData<WSConnection> = wsListener.connection
  val wsConnectionAsFlow: SharedFlow<WSConnection> = wsListener.connectionAsFlow

  fun openWSConnection(url: String) {
    val request = Request.Builder()
      .url(url)
      .build()
    ws = OkHttpClient().newWebSocket(request, wsListener)
  }

  /**
   * Send message via WS.
   */
  fun sendMessage(msg: String) {

    val exceptionHandler = CoroutineExceptionHandler { _, _ ->
      Timber.tag("WebSocket").w("Error on send message in WS")
    }
    scope.launch(exceptionHandler) {
      // Does nothing while ws is null, that is, before openWSConnection has been called.
      ws?.send(msg)
      Timber.d("WS sending message: $msg")
    }
  }

  fun closeWSConnection() {
    // Cancels pending sends but not job itself, so the scope still works after reopening.
    scope.coroutineContext.cancelChildren()
    ws?.close(WS_NORMAL_CLOSURE_CODE, null)
  }

  fun isConnected(): Boolean {
    return wsListener.isConnected()
  }

}
