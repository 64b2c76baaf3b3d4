/*
 * Runs phone authorization for the address-selection step, keeps a session it is given, and
 * forwards analytics events. authByPhone posts Loading to authSession and then collects the use
 * case's flow. A success goes to authSession, while a failure or a lack of connectivity goes to
 * errorState instead. The screen must observe both streams to learn the outcome.
 */
package net.calmelor.feature.auth_impl.presenter.address

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import java.sql.SQLException
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.analytics.DeviceInfo
import net.calmelor.feature.auth_impl.analytics.AuthEvent
import net.calmelor.feature.auth_impl.domain.usecases.AuthByPhoneUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.error.ErrorState
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import timber.log.Timber

class SelectAddressViewModel @Inject constructor(
    private val authByPhoneUseCase: AuthByPhoneUseCase,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val deviceInfo: DeviceInfo,
    private val analytics: Provider<AnalyticsApi>,
    private val authSessionErrorState: AuthSessionErrorState,
    var remoteConfigManager: RemoteSettingsConfigManager,
) : ViewModel() {

    /**
     * Starts as null, so observers can tell "no request yet" apart from Loading. A failed request
     * leaves this at Loading, because failures are posted only to errorState.
     */
    private val _authSession = MutableLiveData<UIState<AuthSession>?>(null)
    val authSession = _authSession.immutable

    private val _errorState = MutableLiveData<ErrorState>()
    val errorState = _errorState.immutable

    internal fun authByPhone(authId: String, userId: String) {
        // Failures of the launched coroutine are only logged
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(SelectAddressViewModel::class.simpleName ?: "")
                .w(exception.message ?: String.empty())
        }
        // Any exception thrown while collecting reaches the handler and is only logged, so
        // authSession can stay at Loading with no error posted.
        viewModelScope.launch(EmptyCoroutineContext + exceptionHandler) {
            _authSession.postValue(UIState.Loading)

            val flow = authByPhoneUseCase.invoke(
                authId,
                userId,
                deviceInfo.getUniqueDeviceId()
            )

            // Each emitted result is handled in turn. Because postValue can merge values posted in
            // quick succession, observers may see only the last one.
            flow.collect {
                when (it) {
                    is Result.Success -> {
                        _authSession.postValue(UIState.Success(it.value))
                    }
                    is Result.Failure -> {
                        it.errorMessage
                        // The failure's message is not passed on; the error shown comes entirely
                        // from authSessionErrorState.
                        _errorState.postValue(authSessionErrorState.createFailureState())
                    }
                    is Result.NoInternet -> {
                        _errorState.postValue(ErrorState.NoInternet)
                    }
                }
            }
        }
    }


    internal fun saveAuth(authSession: AuthSession) {
        try {
            // Only SQLException is caught here, so any other exception from the updater reaches
            // the caller.
            userSessionFeatureApi.userSessionUpdater().updateUserAuthSession(
                authSession = authSession
            )
        } catch (e: SQLException) {
            Timber.tag("SelectAddressViewModel").w(e, "Error on sync authSession")
        }
    }

    /**
     * The analytics Provider is resolved anew on every call.
     */
    internal fun trackEvent(
        event: AuthEvent,
        bundle: Bundle = Bundle(),
    ) = analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
}
