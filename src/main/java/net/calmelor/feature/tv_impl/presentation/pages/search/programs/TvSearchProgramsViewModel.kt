/*
 * Turns the search scenario's program results into UI state for the programs tab. Creating the
 * model starts collecting the scenario's flow in viewModelScope: a success posts the list and
 * stops the shared loading indicator, a failure posts its message, and the other results are
 * ignored. loading exposes the loading use case's flow as LiveData.
 */
package net.calmelor.feature.tv_impl.presentation.pages.search.programs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.feature.tv_impl.data.UiTvProgram
import net.calmelor.feature.tv_impl.domain.scenario.TvSearchScenario
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.loading.SearchLoadingUseCase
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber

class TvSearchProgramsViewModel @Inject constructor(
    private val tvSearchScenario: TvSearchScenario,
    private val searchLoading: SearchLoadingUseCase
) : ViewModel() {

    val programs: LiveData<UIState<List<UiTvProgram>>>
        get() = _programs
    private val _programs = MutableLiveData<UIState<List<UiTvProgram>>>()

    /**
     * asLiveData collects the flow only while the LiveData has an active observer.
     */
    val loading: LiveData<Boolean> = searchLoading.loading.asLiveData()

    init {
        uiTransform()
    }

    /**
     * The handler only logs, and an exception ends the collection, so no later results reach
     * _programs.
     */
    private fun uiTransform() {
        // ошибки только логируются
        viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, _ ->
            Timber.tag(TvSearchProgramsViewModel::class.simpleName.orEmpty())
                .w("Error on ui transform")
        }) {
            tvSearchScenario.tvPrograms.collect { liveHandler ->
                when (liveHandler) {
                    is Result.Success -> onSuccess(liveHandler.value)
                    is Result.Failure -> onFailure(liveHandler.errorMessage)
                    is Result.NoInternet -> Unit
                    // A null result and NoInternet change neither the state nor the loading flag.
                    null -> Unit
                }
            }
        }
    }

    private suspend fun onSuccess(programs: List<UiTvProgram>?) {
        // A null list posts nothing and leaves loading running.
        programs?.let {
            _programs.postValue(UIState.Success(it))
            searchLoading.stopLoading()
        }
    }

    private fun onFailure(error: String?) {
        // The loading flag is left unchanged here, because only onSuccess stops it.
        _programs.postValue(UIState.Failure(error))
    }
}
