/*
 * Backs the yard intercom authorization dialog by opening a WebSocket whose URL is the webpush
 * endpoint followed by the stored activation hash. Connection state is exposed as LiveData from
 * that socket, and incoming text is parsed into a WebSocketActivationResponse. The hash lives only
 * in ActivationDataStorage, so every read reflects the current storage. revokeHash asks the
 * transport card API to revoke the hash, then wipes the stored activation data. Analytics calls
 * pass straight through to AnalyticsApi.
 */
package net.calmelor.feature.yard_impl.presentation.auth.intercom.dialog

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.feature.transport_card_api.TransportCardFeatureApi
import net.calmelor.feature.yard_data_api.api.data.ActivationDataStorage
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.keys.WebSocketActivationResponse
import net.calmelor.library.core_common.websocket.WSConnection
import net.calmelor.library.core_common.websocket.WebSocket
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber

class YardAuthWSViewModel @Inject constructor(
    private val transportCardFeatureApi: TransportCardFeatureApi,
    private val activationDataStorage: ActivationDataStorage,
    private val analytics: Provider<AnalyticsApi>,
    remoteConfig: RemoteSettingsConfigManager
) : ViewModel() {
    /**
     * Holds no copy: each get and set goes straight to ActivationDataStorage.
     */
    private var activationHash: String?
        get() = activationDataStorage.activationHash
        set(value) {
            activationDataStorage.activationHash = value
        }

    private var webSocket = WebSocket()
    /**
     * Exposes the socket's own LiveData, taken from the instance created above.
     */
    val wsConnectionState: LiveData<WSConnection> = webSocket.wsConnection

    val yardKeyIdentificationTime = remoteConfig.getYardKeyIdentificationTime()

    internal fun openWSConnection() {
        webSocket.openWSConnection(Endpoints.getWebpushWsUrl() + activationHash)
    }

    internal fun closeWSConnection() {
        webSocket.closeWSConnection()
    }

    internal fun revokeHash() {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Timber.tag(YardAuthWSViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
        }) {
            // The remote revoke runs only for a non-null hash, but local data is cleared either
            // way, after revoke has returned.
            activationHash?.let { revoke(it) }
            clearActivationData()
        }
    }

    private suspend fun revoke(hash: String) {
        // Errors are logged and swallowed here so the clearing step in revokeHash still runs.
        try {
            transportCardFeatureApi.revokeHash().revokeHash(hash)
        } catch (e: Exception) {
            Timber.i(e, "Revoke hash error")
        }
    }

    private fun clearActivationData() {
        activationDataStorage.clearSavedData()
    }

    /**
     * Returns null for a null message or text that Gson cannot parse, so callers must handle a
     * missing response.
     */
    internal fun parseWSMessage(messageText: String?): WebSocketActivationResponse? {
        return try {
            messageText?.let {
                Gson().fromJson(it, WebSocketActivationResponse::class.java)
            }
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "Error on parse ws new message: $messageText")
            null
        }
    }

    internal fun trackEvent(event: AnalyticsEvent, bundle: Bundle = Bundle()) {
        // The Provider is asked for AnalyticsApi on every call.
        analytics.get().trackApi().trackEvent(event, bundle)
    }

    internal fun trackScreen(event: ScreenEvent) {
        // The handler logs a failure rather than letting it crash the app.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Timber.tag(YardAuthWSViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
        }) {
            analytics.get().trackApi().trackScreen(event)
        }
    }

    companion object {
        private const val TAG = "YardAuthWSViewModel"
    }
}
