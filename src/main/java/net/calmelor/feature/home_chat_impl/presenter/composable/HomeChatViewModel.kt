/*
 * Fetches the home chat URL for the building held in the user session once, when the view model is
 * created, and publishes it through homeChatUrlState. The state starts as Loading and changes only
 * when the use case returns a Success with a non-null value; any other outcome leaves it at
 * Loading.
 */
package net.calmelor.feature.home_chat_impl.presenter.composable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.calmelor.common.data.Result
import net.calmelor.feature.home_chat_impl.data.HomeChatUrl
import net.calmelor.feature.home_chat_impl.domain.GetUrlHomeChatUseCase
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber

internal class HomeChatViewModel @Inject constructor(
    private val urlHomeChatUseCase: GetUrlHomeChatUseCase,
    private val userSessionFeatureApi: UserSessionFeatureApi
) : ViewModel() {

    private val _homeChatUrlState = MutableStateFlow<UIState<HomeChatUrl>>(UIState.Loading)
    internal val homeChatUrlState: StateFlow<UIState<HomeChatUrl>> = _homeChatUrlState

    /**
     * Returns an empty string when the session has no address or the address has no building id.
     */
    fun getBuildingId(): String = userSessionFeatureApi.addressUserInfo.invoke().address?.buildingId ?: ""

    init {
        getHomeChatData()
    }

    /**
     * This handler logs exceptions thrown inside the coroutine as warnings, so they are not
     * rethrown.
     */
    private fun getHomeChatData() = viewModelScope.launch(CoroutineExceptionHandler { _, err ->
        Timber.tag(HomeChatViewModel::class.simpleName ?: "").w(err.message ?: String.empty())
    }) {
        val result = urlHomeChatUseCase.invoke(getBuildingId())
        if (result is Result.Success) {
            result.value?.let { url -> _homeChatUrlState.emit(UIState.Success(url)) }
        }
    }
}
