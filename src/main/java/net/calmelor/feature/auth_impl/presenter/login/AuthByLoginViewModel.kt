/*
 * Drives the login-and-password screen: it tracks whether both fields are filled, runs the login
 * use case with the device id, exposes the progress as UI state, stores a returned session and
 * sends analytics events. login posts Loading, then one Success or Failure for each Result the use
 * case emits, with failure text from the mapper named authByLoginErrorMapper. saveAuth is a
 * separate call, so the caller decides when a successful session is stored.
 */
package net.calmelor.feature.auth_impl.presenter.login

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.getImmutable

import java.sql.SQLException

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import kotlinx.coroutines.launch

import net.calmelor.analytics.DeviceInfo
import net.calmelor.feature.auth_api.data.LoginFormState
import net.calmelor.feature.auth_impl.analytics.AuthEvent
import net.calmelor.feature.auth_impl.analytics.AuthParam
import net.calmelor.feature.auth_impl.domain.mappers.AuthErrorMapper
import net.calmelor.feature.auth_impl.domain.usecases.AuthByLoginUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.authorization.AuthSession

import timber.log.Timber

class AuthByLoginViewModel @Inject constructor(
    private val authByLoginUseCase: AuthByLoginUseCase,
    @Named("authByLoginErrorMapper")
    private val authErrorMapper: AuthErrorMapper,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val deviceInfo: DeviceInfo,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    private val _loginForm = MutableLiveData(LoginFormState(false, false))
    val loginForm = _loginForm

    private val _authSession = MutableLiveData<UIState<AuthSession>>()
    val authSession: LiveData<UIState<AuthSession>>
        get() = _authSession.getImmutable()

    internal fun loginDataChanged(login: String, password: String) {
        // A field counts as filled once it is non-empty, so whitespace-only input passes; for
        // example ("a", "") gives LoginFormState(true, false).
        _loginForm.value =
            LoginFormState(login.isNotEmpty(), password.isNotEmpty())
    }

    internal fun login(login: String, password: String) {
        viewModelScope.launch {
            // Loading is posted before the device id is read and before the use case starts.
            _authSession.postValue(UIState.Loading)
            val uniqueDeviceId = deviceInfo.getUniqueDeviceId()
            // collect suspends the coroutine until the use case's stream ends, and each emitted
            // result replaces the previous session state.
            authByLoginUseCase(login, password, uniqueDeviceId).collect { data ->
                when (data) {
                    is Result.Success -> {
                        _authSession.postValue(UIState.Success(data.value))
                    }

                    is Result.Failure -> {
                        // The error code from the failure becomes the display text through the
                        // injected mapper.
                        val failText = authErrorMapper.map(data.errorCode)
                        _authSession.postValue(UIState.Failure(failText))
                    }

                    is Result.NoInternet -> {
                        // No error code exists in this case, so the mapper is called without an
                        // argument.
                        val failText = authErrorMapper.map()
                        _authSession.postValue(UIState.Failure(failText))
                    }
                }
            }
        }
    }

    internal fun saveAuth(authSession: AuthSession) {
        // Only SQLException is caught and logged as a warning under this class's simple name; any
        // other exception reaches the caller.
        try {
            userSessionFeatureApi.userSessionUpdater().updateUserAuthSession(authSession)
        } catch (ex: SQLException) {
            Timber.tag(AuthByLoginViewModel::class.java.simpleName)
                .w(ex, "Error on sync authSession")
        }
    }

    internal fun trackWarningText(param: String) {
        // The given text kind is sent under the TYPE parameter key of the warning-shown event.
        val bundle = bundleOf(AuthParam.TYPE.value to param)
        trackEvent(AuthEvent.AUTH_WARNING_TEXT_SHOW, bundle)
    }

    internal fun trackEvent(event: AuthEvent, bundle: Bundle = Bundle()){
        // The provider is asked for AnalyticsApi on each tracked event rather than once at
        // construction.
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }
}
