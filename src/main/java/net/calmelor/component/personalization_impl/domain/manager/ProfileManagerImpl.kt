/*
 * Runs the switch of the signed-in user to another contract and publishes its progress as a
 * ContractChangeState flow. A change starts either from a user id, resolved through
 * ChangeRoleUseCase, or from a ready AuthSession, and both paths mark the state PENDING and set
 * the auth type to a pending marker. On success the session data is cleared, the new session is
 * stored, and addresses and the user session are synced. When the sync job ends the remote config
 * is fetched, and only a successful fetch restores the saved auth type, reports SUCCESS and shows
 * the final toast. Callers read the state through observeContractChange and reset it with
 * setContractChangeAvailable.
 */
package net.calmelor.component.personalization_impl.domain.manager

import android.app.Application
import android.widget.Toast

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import net.calmelor.android.component.personalization_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.personalization_api.data.ContractChangeState
import net.calmelor.component.personalization_api.usecase.ChangeRoleUseCase
import net.calmelor.component.personalization_api.usecase.LoadPersonalizationAddressesUseCase
import net.calmelor.component.personalization_api.usecase.ProfileManager
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.services_api.ServicesLibraryApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi

import timber.log.Timber

@Singleton
internal class ProfileManagerImpl @Inject constructor(
    private val application: Application,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val resourceProvider: ResourceProvider.Extension,
    private val changeRoleUseCase: ChangeRoleUseCase,
    private val loadPersonalizationAddressesUseCase: LoadPersonalizationAddressesUseCase,
    private val userSessionNetworkFeatureApi: UserSessionNetworkFeatureApi,
    private val callFeatureApi: CallFeatureApi,
    private val notificationsFeatureApi: NotificationsFeatureApi,
    private val servicesFeatureApi: ServicesLibraryApi,
    private val remoteConfigManager: RemoteSettingsConfigManager,
) : ProfileManager {

    companion object {
        private const val TAG = "TAG"

        private const val REAUTH_PENDING = "reauth_pending"
    }

    /**
     * Starts as AVAILABLE; being a StateFlow, each new collector first gets the latest value.
     */
    private val _contractChangeState = MutableStateFlow(ContractChangeState.AVAILABLE)
    private var withToast = true
    /**
     * Read once at construction and replaced on every pending change, so it holds the auth type in
     * force before the latest change began.
     */
    private var authTypePrevious = userSessionFeatureApi.authorizationUserInfo.invoke().authType

    /**
     * UNDISPATCHED runs the emit at once on the calling thread, and a MutableStateFlow emit does
     * not suspend, so the state is set before this call returns.
     */
    private fun setContractChangeState(state: ContractChangeState) = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) {
        _contractChangeState.emit(state)
    }

    private fun onContractChangePending() {
        setContractChangeState(ContractChangeState.PENDING)
        // The current auth type must be saved before it is overwritten with REAUTH_PENDING, or the
        // success path would restore the marker instead.
        authTypePrevious = userSessionFeatureApi.authorizationUserInfo.invoke().authType
        userSessionFeatureApi.userSessionUpdater().updateAuthType(REAUTH_PENDING)
    }

    private fun onContractChangeError() {
        setContractChangeState(ContractChangeState.ERROR)
    }

    private fun onContractChangeNoInternet() {
        setContractChangeState(ContractChangeState.NO_INTERNET)
    }

    private fun onContractChangeSuccess(authSession: AuthSession) {
        // Clears the old session data before syncAuth writes the new session, so nothing from the
        // previous contract is kept.
        userSessionFeatureApi.userSessionDataCleaner().clear()

        CoroutineScope(Dispatchers.IO).launch {
            notificationsFeatureApi.resetNotifications().resetAll()
        }

        syncAuth(authSession)
        syncAddresses()
        // invokeOnCompletion also fires when syncData cancels itself after a failed sync, so the
        // remote config is fetched in either case.
        syncData().invokeOnCompletion {
            remoteConfigManager.fetchRemoteConfig(object : ResultCallback {
                override fun onSuccess() {
                    userSessionFeatureApi.userSessionUpdater().updateAuthType(authTypePrevious)
                    onDataSyncSuccess()
                    Timber.tag(TAG).i("Remote config successfully updated by profile change")
                }

                override fun onError(error: Exception?) {
                    // A null error leaves the state unchanged, so it stays PENDING.
                    error?.let {
                        onDataSyncError()
                        Timber.tag(TAG).e(it, "Failed to update remote config by profile change")
                    }
                }
            })
        }
    }

    private fun onDataSyncError() {
        setContractChangeState(ContractChangeState.ERROR)
    }

    private fun onDataSyncSuccess() {
        CoroutineScope(Dispatchers.IO).launch {
            callFeatureApi.tdAuthenticator().auth()
        }
        showToast(resourceProvider.string(R.string.profile_contract_action_changed))
        setContractChangeState(ContractChangeState.SUCCESS)
    }

    private fun syncAuth(authSession: AuthSession) {
        try {
            userSessionFeatureApi.userSessionUpdater().updateUserAuthSession(authSession)
        } catch (e: Exception) {
            Timber.w(e, "Error on sync authSession")
        }
    }

    private fun syncAddresses() = CoroutineScope(Dispatchers.IO).launch {
        loadPersonalizationAddressesUseCase()
    }

    private fun syncData() =
        CoroutineScope(Dispatchers.IO).launch {
            val syncUserSessionResult = userSessionNetworkFeatureApi.userSessionManager().syncUserSession(true)
            if (!syncUserSessionResult) {
                cancelCoroutineContext("Fail on sync UserSession")
            }
        }

    private fun showToast(text: String) = CoroutineScope(Dispatchers.Main).launch {
        // withToast is read when the coroutine runs on Main, so a later changeContract call can
        // switch off a toast queued by an earlier one.
        if (withToast) Toast.makeText(application.baseContext, text, Toast.LENGTH_LONG).show()
    }

    override fun changeContract(userId: Int, withToast: Boolean) {
        this.withToast = withToast

        showToast(resourceProvider.string(R.string.profile_contract_action_changing))

        CoroutineScope(Dispatchers.IO).launch {
            onContractChangePending()

            // A Success whose value is null matches no further step, leaving the state PENDING and
            // the auth type at REAUTH_PENDING.
            when (val authSession = changeRoleUseCase(userId)) {
                is Result.Failure -> run {
                    onContractChangeError()
                    // Cancels this launch's own job with the error message; the state has already
                    // been set to ERROR.
                    cancelCoroutineContext(authSession.errorMessage)
                }

                is Result.NoInternet -> run {
                    onContractChangeNoInternet()
                    cancelCoroutineContext()
                }

                is Result.Success -> authSession
                    .value
                    ?.let {
                        onContractChangeSuccess(it)
                    }
            }
        }
    }

    override fun changeContract(authSession: AuthSession, withToast: Boolean) {
        this.withToast = withToast

        CoroutineScope(Dispatchers.IO).launch {
            onContractChangePending()

            // Only exceptions thrown directly by onContractChangeSuccess land here; failures
            // inside the coroutines it launches are not caught by this block.
            try {
                onContractChangeSuccess(authSession)
            } catch (error: Exception) {
                onContractChangeError()
                cancelCoroutineContext(error.message)
            }
        }
    }

    override fun setContractChangeAvailable() {
        // Set at once: a sheet opened after a change collects the state right after this call,
        // and a SUCCESS still held would close it.
        _contractChangeState.value = ContractChangeState.AVAILABLE
    }

    /**
     * Never returns on its own, because collecting a StateFlow does not complete; the caller ends
     * it by cancelling its coroutine.
     */
    override suspend fun observeContractChange(onContractChange: (ContractChangeState) -> Unit) {
        _contractChangeState.collect { state -> onContractChange(state) }
    }

    /**
     * Cancels the receiver's job with a CancellationException carrying the message, which may be
     * null.
     */
    private fun CoroutineScope.cancelCoroutineContext(message: String? = null) {
        coroutineContext.cancel(CancellationException(message))
    }
}
