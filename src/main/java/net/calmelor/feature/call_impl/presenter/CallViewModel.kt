/*
 * Backs a call screen: call callbacks post the status, title and media type to LiveData, and
 * openEntrance sends a door-open request for the call's entrance. The entrance UID is read from
 * VoipManager when the view model is created, replaced by the current call's UID when that is
 * non-empty, and used by both the open request and checkButtonPermission. An open attempt posts
 * loading, then success or error to callOpen, and records its result and steps in EventCallLog.
 * Every LiveData write uses postValue, so callbacks and coroutines may post from any thread.
 */
package net.calmelor.feature.call_impl.presenter

import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty
import com.calmelor.extensions.utils.Resource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.calmelor.feature.call_impl.api.TdCrmApiService
import net.calmelor.feature.call_impl.utils.eventStream.Action
import net.calmelor.feature.call_impl.voiplib.EventCallLog
import net.calmelor.library.core_common.utils.withOS
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.voiplib.service.VoipManager

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

class CallViewModel @Inject constructor(
    private val tdCrmApiService: TdCrmApiService,
    private val remoteConfigApi: RemoteConfigApi,
    private val appConfig: AppConfig,
) : ViewModel() {

    /**
     * Goes through loading, then success or error. The Response payload is always null here.
     */
    private val _callOpen = MutableLiveData<Resource<Response<Any>>>()
    private val _callStatus = MutableLiveData<CallConnectedStatus>()
    private val _callTitle = MutableLiveData<String>()
    private val _enableBtnBan = MutableLiveData<Boolean>()
    private val _callMediaSource = MutableLiveData<CallMediaType>()

    /**
     * Empty strings become null, so this holds either null or a non-empty UID.
     */
    private var cachedEntranceUid: String? = VoipManager.entranceUid?.takeIf { it.isNotEmpty() }

    init {
        if (cachedEntranceUid.isNullOrEmpty()) {
            EventCallLog.addAction(Action.MISSING_ENTRANCE_UID)
        }
    }

    internal val callOpen: LiveData<Resource<Response<Any>>> get() = _callOpen
    internal val callStatus: LiveData<CallConnectedStatus> get() = _callStatus
    internal val callTitle: LiveData<String> get() = _callTitle
    internal val enableBtnBan: LiveData<Boolean> get() = _enableBtnBan
    internal val callMediaSource: LiveData<CallMediaType> get() = _callMediaSource

    /**
     * Takes the entrance UID of the current call when it is not empty.
     */
    private fun mergeEntranceUidFromCurrentCall() {
        // A null or empty UID from the call leaves the cached value unchanged, so a UID seen
        // earlier survives a call that lacks one.
        val fromCall = VoipManager.currentCall?.entranceUid?.takeIf { it.isNotEmpty() }
        if (!fromCall.isNullOrEmpty()) {
            cachedEntranceUid = fromCall
        }
    }

    internal fun openEntrance() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(CallViewModel::class.simpleName.orEmpty()).w("Error on open entrance")
            }
        ) {
            // Loading is posted before any check, so the UI shows progress even when the attempt
            // fails at once.
            _callOpen.postValue(Resource.loading(null))
            EventCallLog.addAction(Action.BTN_OPEN_PRESET_AT)

            mergeEntranceUidFromCurrentCall()

            // Without a current call the attempt fails, even when a UID is cached.
            if (VoipManager.hasCurrentCall) {
                openByApi()
            } else {
                failOpenEntrance("No call")
            }
        }
    }

    private suspend fun openByApi() {
        // The fallback may be an empty string, which the check below rejects.
        val entranceUid = cachedEntranceUid
            ?: VoipManager.entranceUid

        if (entranceUid.isNullOrEmpty()) {
            EventCallLog.addAction(Action.OPEN_WITH_MISSING_ENTRANCE_UID)
            failOpenEntrance("Empty uuid")
            return
        }

        try {
            // Both steps run on the IO dispatcher. Any exception from either, including a non-2xx
            // HttpException, reaches the catch below.
            withContext(Dispatchers.IO) {
                VoipManager.markCallAsAnsweredIfNeed()

                openEntrance(entranceUid)
            }

            // Posted only after withContext returns, so only when the request got a 2xx answer.
            _callOpen.postValue(Resource.success(null))

            EventCallLog.addOpenResult(OPEN_RESULT_SUCCESS)
            EventCallLog.addAction(Action.BTN_OPEN_RESULT_AT)
        } catch (e: Exception) {
            EventCallLog.addOpenResult(OPEN_RESULT_FAILURE)
            EventCallLog.addAction(Action.BTN_OPEN_RESULT_AT)
            // The reason only reaches the log. The UI always gets an error with an empty message.
            failOpenEntrance(e.message ?: "Unknown")
        }
    }

    private fun failOpenEntrance(message: String?) {
        _callOpen.postValue(Resource.error(String.empty(), null))

        Timber.tag(TAG).d("Open call entrance error: $message")
    }

    /**
     * A call-specific open URL takes priority. Without one, the request by UUID is sent, whether
     * or not the call is active. A non-2xx answer is thrown as an HttpException.
     */
    private suspend fun openEntrance(uuid: String) {
        // Read at request time, so the URL belongs to whatever call is current then.
        val callOpenUrl = VoipManager.currentCall?.openUrl
        val response = if (callOpenUrl == null) {
            tdCrmApiService.openDeviceRelayByUuid(uuid)
        } else {
            tdCrmApiService.openDeviceRelayByUrl(callOpenUrl)
        }
        // Example: a 403 answer throws here, and openByApi then records failure and posts an
        // error.
        if (!response.isSuccessful) throw HttpException(response)
    }

    internal fun checkButtonPermission() {
        // With no UID, it returns without a request and the ban flag stays untouched.
        val uuid = cachedEntranceUid
            ?: VoipManager.entranceUid
            ?: return

        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(CallViewModel::class.simpleName.orEmpty()).w("Error on check button permission")
            }
        ) {
            try {
                val res = tdCrmApiService.getEntranceByUuid(uuid)
                // Only access false together with reason "PAYMENT" sets the flag. Other answers
                // change nothing, and false is never posted.
                if (!res.openButton.access && res.openButton.reason == "PAYMENT") {
                    _enableBtnBan.postValue(true)
                }
            } catch (e: Exception) {
                // A failed check is only logged, so the button stays as it was.
                Timber.tag(TAG).w(e, "Check call open button permission error")
            }
        }
    }

    fun onCallIncoming() {
        mergeEntranceUidFromCurrentCall()
        // An incoming call starts on the image until the stream reports it has loaded.
        _callMediaSource.postValue(CallMediaType.CALL_MEDIA_IMAGE)
        _callStatus.postValue(CallConnectedStatus.CALL_STATUS_INCOMING)
        // The title is posted only when the call has an address.
        VoipManager.currentCall?.address?.let { _callTitle.postValue(it) }
    }

    fun onCallOutgoing() {
        // Unlike the incoming and connected callbacks, this one does not refresh the entrance UID
        // or the title.
        _callStatus.postValue(CallConnectedStatus.CALL_STATUS_OUTGOING)
    }


    fun onCallConnected() {
        mergeEntranceUidFromCurrentCall()
        _callStatus.postValue(CallConnectedStatus.CALL_STATUS_CONNECTED)
        VoipManager.currentCall?.address?.let { _callTitle.postValue(it) }
    }

    fun onStreamLoadingStateChange(isLoading: Boolean) {
        withOS(Build.VERSION_CODES.LOLLIPOP) {
            // Example: isLoading true shows the image, and false switches to video.
            _callMediaSource.postValue(if (isLoading) CallMediaType.CALL_MEDIA_IMAGE else CallMediaType.CALL_MEDIA_VIDEO)
        }
    }

    fun onCallReleased() {
        _callStatus.postValue(CallConnectedStatus.CALL_STATUS_RELEASED)
    }

    private companion object {
        /**
         * Values written by EventCallLog.addOpenResult for each finished open attempt.
         */
        private const val OPEN_RESULT_SUCCESS = "success"

        private const val OPEN_RESULT_FAILURE = "failure"

        private val TAG = CallViewModel::class.java.simpleName
    }
}
