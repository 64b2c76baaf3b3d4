/*
 * Turns channel search results into UI state for the channels search page. When the view model is
 * built, init starts one coroutine in viewModelScope that collects the scenario's channel flow for
 * the lifetime of that scope. A success posts the list and stops the loading indicator, a failure
 * posts the error message, and null or no-internet results change nothing. Loading state comes
 * straight from the loading use case's flow.
 */
package net.calmelor.feature.tv_impl.presentation.pages.search.channels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.domain.scenario.TvSearchScenario
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.loading.SearchLoadingUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber

class TvSearchChannelsViewModel @Inject constructor(
    private val tvSearchScenario: TvSearchScenario,
    private val searchLoading: SearchLoadingUseCase
) : ViewModel() {

    private val _tvChannels = MutableLiveData<UIState<List<TvChannel>>>()
    val tvChannels: LiveData<UIState<List<TvChannel>>> = _tvChannels

    /**
     * Only onSuccess stops loading here, so a failure or no-internet result leaves this value
     * unchanged.
     */
    val loading = searchLoading.loading.asLiveData()

    init {
        uiTransform()
    }

    private fun uiTransform() {
        // Errors from the channel flow are only logged, the coroutine is not restarted
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Timber.tag(TvSearchChannelsViewModel::class.simpleName ?: "").w("Error on ui transform")
            }
        }
        // One launch from init means the flow is collected once per view model.
        viewModelScope.launch(EmptyCoroutineContext + handler) {
            tvSearchScenario.tvChannels.collect { result ->
                result?.let {
                    when (it) {
                        is Result.Success -> onSuccess(it.value)
                        is Result.Failure -> onFailure(it.errorMessage)
                        is Result.NoInternet -> Unit
                    }
                }
            }
        }
    }

    /**
     * Suspending because stopLoading is suspend; a null list posts nothing and keeps loading
     * running.
     */
    private suspend fun onSuccess(channels: List<TvChannel>?) {
        channels?.let {
            // postValue lets this run off the main thread, but if several values are posted before
            // delivery, observers get only the last one.
            _tvChannels.postValue(UIState.Success(channels))
            searchLoading.stopLoading()
        }
    }

    private fun onFailure(error: String?) {
        // The message may be null and is passed through unchanged.
        _tvChannels.postValue(UIState.Failure(error))
    }
}
