/*
 * Tracks a chat broker connection as observable LiveData: listener callbacks and the connect,
 * reconnect and disconnect calls post a ConnectionState, and errors go to a separate error stream.
 * The last connect arguments are kept so reconnect can repeat that connect without the caller
 * passing them again. brokerConnector has to be assigned before the connect calls reach the
 * broker; while it is null they only change the posted state.
 */
package net.calmelor.feature.chat_impl.domain.chat.handlers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import net.calmelor.feature.chat_impl.data.ChatType
import net.calmelor.feature.chat_impl.data.dto.ConnectionState
import net.calmelor.feature.chat_impl.domain.chat.client.BrokerConnector
import net.calmelor.feature.chat_impl.domain.chat.listeners.ConnectionListener

internal class ConnectionHandler() : ConnectionListener {

    /**
     * Starts as CONNECTION so observers see a connecting state before any callback arrives.
     */
    private val _connectionState = MutableLiveData<ConnectionState>(ConnectionState.CONNECTION)
    val connectionState: LiveData<ConnectionState> = _connectionState

    private val _connectionError = MutableLiveData<Exception?>()
    val connectionError: LiveData<Exception?> = _connectionError

    private var savedQid: String? = null
    private var savedStartBlockId: String? = null
    private var savedFlatId: Long? = null
    private var savedAuthParams: JsonObject? = null
    var brokerConnector: BrokerConnector? = null

    override fun onConnected() {
        _connectionState.postValue(ConnectionState.CONNECTED)
    }

    override fun onTechnicalProblem() {
        setConnectionState(ConnectionState.TECHNICAL_PROBLEM)
    }

    override fun onError(error: Exception) {
        setConnectionState(ConnectionState.CONNECTION_ERROR)
        _connectionError.postValue(error)
    }

    override fun onNoConnection() {
        setConnectionState(ConnectionState.NO_INTERNET)
    }

    suspend fun connect(qid: String,
        startBlockId: String,
        chatType: ChatType,
        flatId: Long?) {
        setConnectionState( ConnectionState.CONNECTION)
        savedQid = qid
        savedStartBlockId = startBlockId
        savedFlatId = flatId
        // Clearing the auth params makes reconnect fall back to these qid arguments.
        savedAuthParams = null
        // If brokerConnector is null, only the state changes and no connection is attempted.
        brokerConnector?.connect(qid, startBlockId, chatType, flatId)
    }

    suspend fun connect(authParams: JsonObject, chatType: ChatType) {
        setConnectionState( ConnectionState.CONNECTION)
        savedAuthParams = authParams
        brokerConnector?.connect(authParams, chatType)
    }

    suspend fun reconnect(chatType: ChatType) {
        setConnectionState( ConnectionState.RECONNECTION)
        // disconnect does not clear savedAuthParams; only the qid connect does, so until then it wins
        // over the qid path.
        if (savedAuthParams != null) {
            brokerConnector?.connect(savedAuthParams!!, chatType)
        } else {
            brokerConnector?.connect(savedQid, savedStartBlockId, chatType, savedFlatId)
        }
    }

    internal fun disconnect() {
        // Posting null resets both observables, so observers see no state and no error until the
        // next connect.
        _connectionState.postValue(null)
        _connectionError.postValue(null)
        brokerConnector?.disconnect()
    }

    fun onLostConnection() {
        _connectionState.postValue(ConnectionState.NO_INTERNET)
    }

    private fun setConnectionState(connectionState: ConnectionState) {
        // value reflects only the last delivered state, so a value that was posted but not yet
        // delivered does not count as equal here, and the same state can be posted twice.
        if (_connectionState.value != connectionState) {
            _connectionState.postValue(connectionState)
        }
    }
}
