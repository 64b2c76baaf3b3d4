/*
 * ViewModel for the intercom step of yard authorization. It logs analytics when created and
 * exposes the user's flat address. revokeHash revokes any stored activation hash through the
 * transport card API, clears stored activation data, then optionally starts a new authorization
 * for the user's flat id. Start progress is posted through startAuthStatus as one-shot SingleEvent
 * values: loading, then success or failure. The activation hash is kept in ActivationDataStorage
 * rather than in this ViewModel.
 */
package net.calmelor.feature.yard_impl.presentation.auth.intercom

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.feature.transport_card_api.TransportCardFeatureApi
import net.calmelor.feature.yard_data_api.api.data.ActivationDataStorage
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.keys.StartActivation
import net.calmelor.library.core_common.utils.liveData.SingleEvent
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber

class YardAuthIntercomViewModel @Inject constructor(
    private val activationDataStorage: ActivationDataStorage,
    private val transportCardFeatureApi: TransportCardFeatureApi,
    private val userSession: UserSessionFeatureApi,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    /**
     * Each status is wrapped in a SingleEvent so an observer can handle it once, for example after
     * a configuration change.
     */
    private val _startAuthStatus = MutableLiveData<SingleEvent<StartActivation>>()
    val startAuthStatus: LiveData<SingleEvent<StartActivation>> get() = _startAuthStatus.immutable

    /**
     * Only logs the error. It covers failures that revoke and startAuth do not catch themselves,
     * such as failures in clearActivationData.
     */
    private val revokeAuthExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable, "Error on revoke auth in yard")
    }

    init {
        trackEvent(AnalyticsEvent.YARD_AUTH_DOMOFON_KEY)
        trackScreen(ScreenEvent.YARD_AUTH_DOMOFON_KEY)
    }

    /**
     * Returns an empty string when there is no address or no flat string.
     */
    fun getAddress(): String = userSession.addressUserInfo.invoke().address?.flatString ?: String.empty()

    private fun getFlatId() = userSession.addressUserInfo.invoke().address?.flatId

    /**
     * Has no backing field, so every read and write goes through ActivationDataStorage.
     */
    private var activationHash: String?
        get() = activationDataStorage.activationHash
        set(value) {
            activationDataStorage.activationHash = value
        }

    // Revokes the saved hash, clears activation data and optionally starts a new authorization
    internal fun revokeHash(authAfterRevoke: Boolean) {
        viewModelScope.launch(revokeAuthExceptionHandler) {
            // With no stored hash the revoke call is skipped, but clearing still runs.
            activationHash?.let {
                revoke(it)
            }
            // startAuth runs after the clear, so the new hash it saves is not removed by it.
            clearActivationData()
            if (authAfterRevoke) {
                startAuth(getFlatId())
            }
        }
    }

    private suspend fun revoke(hash: String) {
        // Errors are logged and swallowed, so a failed revoke does not stop clearing or a new
        // start.
        try {
            transportCardFeatureApi.revokeHash().revokeHash(hash)
        } catch (e: Exception) {
            Timber.i(e, "Revoke hash error")
        }
    }

    private suspend fun startAuth(flatId: String?) {
        // A null or empty flat id posts failure directly, with no loading state and no network
        // call.
        if (flatId.isNullOrEmpty()) {
            setStartAuthStatus(StartActivation.failure())
            return
        }
        try {
            setStartAuthStatus(StartActivation.loading())
            val response = transportCardFeatureApi.startYardAuth().start(flatId)
            // The hash is saved before success is posted, so a later revokeHash can revoke it.
            activationHash = response.hash
            setStartAuthStatus(StartActivation.success(response))
        } catch (e: Exception) {
            setStartAuthStatus(StartActivation.failure())
            Timber.i(e, "Start activation error")
        }
    }

    private fun setStartAuthStatus(activation: StartActivation) {
        // postValue can be called from any thread. Several posts made before the main thread runs
        // may collapse into the last one.
        _startAuthStatus.postValue(SingleEvent(activation))
    }

    private fun clearActivationData() {
        activationDataStorage.clearSavedData()
    }

    internal fun trackEvent(event: AnalyticsEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackEvent(event, bundle)
    }

    internal fun trackScreen(event: ScreenEvent) {
        // Tracking errors are only logged, tagged with this class's name.
        viewModelScope.launch(CoroutineExceptionHandler { _, err -> Timber.tag(YardAuthIntercomViewModel::class.simpleName ?: "").w(err.message ?: String.empty()) }) {
            analytics.get().trackApi().trackScreen(event)
        }
    }
}
