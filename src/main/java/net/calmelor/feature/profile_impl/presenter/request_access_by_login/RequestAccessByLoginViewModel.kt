/*
 * Runs role confirmation by login and password and publishes the outcome as LiveData. confirmLogin
 * first posts Loading, then calls the confirm use case in a coroutine. It turns Success, Failure
 * and NoInternet results into confirmData values, the onNoInternet event and analytics events.
 * validateData is separate and only updates isDataValid, starting from false.
 */
package net.calmelor.feature.profile_impl.presenter.request_access_by_login

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.immutable

import javax.inject.Inject

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import net.calmelor.component.personalization_api.data.RoleConfirmByLoginResponse
import net.calmelor.feature.profile_impl.data.analytics.GetAccessEvents
import net.calmelor.feature.profile_impl.data.analytics.Params
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.common.presentation.livedata.SingleLiveEvent

class RequestAccessByLoginViewModel @Inject constructor(

) : BaseProfileViewModel() {

    /**
     * Holds Loading, Success, Failure, or null after a no-internet result, so observers must
     * handle null.
     */
    private val _confirmData = MutableLiveData<UIState<RoleConfirmByLoginResponse>>()
    val confirmData = _confirmData.immutable

    private val _isDataValid = MutableLiveData(false)
    val isDataValid = _isDataValid.immutable

    val onNoInternet = SingleLiveEvent<Unit?>()

    fun confirmLogin(login: String, password: String) {
        _confirmData.postValue(UIState.Loading)
        // The handler gets no message or errorAction, so an exception thrown here is only logged,
        // and nothing is posted after Loading.
        viewModelScope.launch(EmptyCoroutineContext + CoroutineErrorHandler(CoroutineExceptionHandler.Key)) {
            val result = personalizationFeatureApi.confirmRoleByLoginUseCase().invoke(login, password)

            if (result is Result.Success) {
                // A success with a null value tracks nothing and posts nothing.
                result.value?.let {
                    trackAnalyticsEvent(
                            GetAccessEvents.PROFILE_GET_ACCESS_BY_LOGIN_SUCCESS,
                            bundleOf(Params.ACCESS_USER_ID.value to it.userId)
                    )
                    _confirmData.postValue(UIState.Success(it))
                }
            }

            if (result is Result.Failure) {
                result.apply {
                    val message = errorMessage
                    val bodyMessage = errorBodyMessage
                    // Only code 400 skips the failure analytics event; every other code, 403
                    // included, tracks it.
                    if(errorCode != 400) {
                        trackAnalyticsEvent(GetAccessEvents.PROFILE_GET_ACCESS_BY_LOGIN_FAIL)
                    }
                    _confirmData.postValue(when (errorCode) {
                        // A 403 is reported as success with a placeholder id, for example
                        // UIState.Success(RoleConfirmByLoginResponse(-1)).
                        403 -> {
                            UIState.Success(RoleConfirmByLoginResponse(DEFAULT_USER_ID))
                        }
                        else -> {
                            UIState.Failure(bodyMessage)
                        }
                    })
                }
            }

            if (result is Result.NoInternet) {
                onNoInternet.call()
                // Clears the previous state after the event fires, so Loading is not left showing.
                _confirmData.postValue(null)
            }
        }
    }

    fun validateData(login: String, password: String) {
        // Trimming makes whitespace-only input count as empty: login "a" with password "  " posts
        // false.
        _isDataValid.postValue((login.trim().isNotEmpty() && password.trim().isNotEmpty()))
    }

    companion object {

        /**
         * Placeholder user id that marks a 403 response as a success.
         */
        const val DEFAULT_USER_ID = -1
    }

}
