/*
 * Sends an access confirmation code for a user and exposes the outcome through confirmResult. It
 * posts Loading, then Success or Failure from the use case result, and logs analytics when the
 * code is entered and on success or failure. When there is no internet connection, it clears the
 * result and fires onNoInternet instead.
 */
package net.calmelor.feature.profile_impl.presenter.confirm_access_code

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import net.calmelor.feature.profile_impl.data.analytics.GetAccessEvents
import net.calmelor.feature.profile_impl.data.analytics.Params
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.user_session_api.UserSessionFeatureApi

import timber.log.Timber

class ConfirmAccessCodeViewModel @Inject constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi
) : BaseProfileViewModel() {

    val onNoInternet = SingleLiveEvent<Unit?>()

    /**
     * Starts as null and goes back to null on NoInternet, so observers can treat null as meaning
     * no outcome to show.
     */
    private val _confirmResult = MutableLiveData<UIState<Unit>?>(null)
    val confirmResult = _confirmResult.getImmutable()

    /**
     * userId may be null and goes unchanged into every analytics bundle and into the use case
     * call.
     */
    fun sendConfirmByCode(userId: Int?, code: Int) {
        trackAnalyticsEvent(
            GetAccessEvents.PROFILE_ACCESS_CONFIRM_CODE_ENTER,
            bundleOf(
                Params.ACCESS_USER_ID.value to userId
            )
        )
        // Only logs the exception message under the class tag. If the profile lookup or the use
        // case throws, confirmResult is left at Loading.
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(ConfirmAccessCodeViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())
        }

        viewModelScope.launch(handler) {
            // postValue is asynchronous and keeps only the latest pending value, so an observer
            // may miss Loading if the outcome is posted before the main thread dispatches.
            _confirmResult.postValue(UIState.Loading)
            // A null profileId becomes a null accountId, which is still passed to the use case.
            val accountId = userSessionFeatureApi.profileInfo.invoke().profileId?.toInt()
            when (
                val result =
                    personalizationFeatureApi.confirmRoleByCodeUseCase().invoke(
                        accountId,
                        userId,
                        code
                    )
            ) {
                is Result.Success -> {
                    _confirmResult.postValue(UIState.Success(Unit))
                    trackAnalyticsEvent(
                        GetAccessEvents.PROFILE_GET_ACCESS_BY_CODE_SUCCESS,
                        bundleOf(
                            Params.ACCESS_USER_ID.value to userId
                        )
                    )
                }
                is Result.Failure -> {
                    _confirmResult.postValue(UIState.Failure(result.errorBodyMessage))
                    trackAnalyticsEvent(
                        GetAccessEvents.PROFILE_GET_ACCESS_BY_CODE_FAIL,
                        bundleOf(
                            Params.ACCESS_USER_ID.value to userId
                        )
                    )
                }
                is Result.NoInternet -> {
                    // Clears Loading rather than posting a Failure, leaving the offline notice to
                    // onNoInternet.
                    _confirmResult.postValue(null)
                    onNoInternet.call()
                }
            }
        }
    }
}
